package com.rendaro.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.rendaro.R
import com.rendaro.app.App
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseFragment
import unnamed.StatisticsFragmentBinding
import unnamed.UserSession

/**
 * The statistics screen, opened by the feed's swipe: the streak's days, today's health points
 * against the daily goal (which can be changed here), the milestone reached and the next one, and
 * sharing the milestone reached.
 */
class StatisticsFragment : BaseFragment() {
    private var binding: StatisticsFragmentBinding? = null
    private val viewModel: StatisticsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.instance.analytics.logStatisticsOpened()
        viewModel.refresh()
        // A new goal may already be reached by today's points: load again, which saves the streak.
        setFragmentResultListener("key_request_update_daily_goal") { _, _ -> viewModel.refresh() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: StatisticsFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_statistics, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.closeButton.setOnClickListener { findNavController().navigateUp() }
        binding.changeGoalButton.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.statisticsFragment) {
                findNavController().navigate(R.id.action_global_goalDialogFragment)
            }
        }
        binding.shareButton.setOnClickListener { shareMilestone() }
        // Until the statistics are loaded only the progress shows.
        binding.loadingView.visibility = View.VISIBLE
        viewModel.streakUpdatedEvent.observe(viewLifecycleOwner) { showStatistics() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        App.instance.analytics.logStatisticsClosed()
    }

    private fun showStatistics() {
        val binding = binding ?: return
        val streakDays = viewModel.streakDays
        val healthPoints = viewModel.healthPoints
        val goal = UserSession.userInfo?.goal ?: 0
        binding.loadingView.visibility = View.GONE
        binding.streakDaysText.text = resources.getQuantityString(R.plurals.statistics_streak_days, streakDays, streakDays)
        binding.healthPointsText.text = getString(R.string.statistics_health_points, healthPoints)
        binding.goalText.text = getString(R.string.statistics_daily_goal, goal)
        binding.goalProgressBar.max = goal
        binding.goalProgressBar.progress = minOf(healthPoints, goal)

        val currentMilestone = StreakMilestone.getCurrentMilestone(streakDays)
        val nextMilestone = StreakMilestone.getNextMilestone(streakDays)
        binding.currentMilestoneText.text = milestoneText(currentMilestone)
        binding.nextMilestoneText.text = getString(R.string.next_milestone_title, nextMilestone.count, getString(nextMilestone.titleResId))
        binding.streakProgressBar.max = nextMilestone.daysCount
        binding.streakProgressBar.progress = streakDays
        binding.streakCountText.text = getString(R.string.streak_next_milestone_count, streakDays, nextMilestone.daysCount)
        // Nothing to share before the first milestone (a one-day streak).
        binding.shareButton.isEnabled = currentMilestone != StreakMilestone.DAY0
    }

    private fun milestoneText(milestone: StreakMilestone): String =
        getString(R.string.streak_days_title, milestone.count, getString(milestone.titleResId))

    /** Opens the share sheet with the milestone reached and a link from the remote config's share list. */
    private fun shareMilestone() {
        val navController = findNavController()
        if (navController.currentDestination?.id != R.id.statisticsFragment) return
        val curMilestoneText = milestoneText(StreakMilestone.getCurrentMilestone(viewModel.streakDays))
        val textToShare = getString(R.string.share_milestone_text, curMilestoneText)
        navController.navigate(
            R.id.action_statisticsFragment_to_dialogShare,
            bundleOf("textToShare" to textToShare, "url" to shareUrl())
        )
    }

    /** A random link of the remote config's share list; without one, the app's store page. */
    private fun shareUrl(): String =
        App.instance.remoteConfig.getGifUrls().randomOrNull()
            ?: "https://play.google.com/store/apps/details?id=${requireContext().packageName}"
}
