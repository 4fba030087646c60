package com.rendaro.workout.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.rendaro.R
import com.rendaro.app.App
import com.rendaro.statistics.StreakMilestone
import com.rendaro.workout.model.WorkoutTraining
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import unnamed.AppPreferences
import unnamed.BaseFragment
import unnamed.AppAnalytics
import unnamed.FragmentWorkoutSummaryBinding
import unnamed.ShareClickListener
import unnamed.StreakFormatter
import unnamed.SummaryAnimationListener
import unnamed.UserSession
import unnamed.ViewClickListener
import unnamed.WorkoutViewModel
import unnamed.putPreference

class WorkoutSummaryFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var viewModel: WorkoutViewModel
    private var binding: FragmentWorkoutSummaryBinding? = null

    /**
     * Falls back to a goal of 25 when no user info is loaded yet.
     */
    private var goal: Int = UserSession.userInfo?.goal ?: 25
    private var progressValue = 0
    private var totalValue = 0
    private var xpGained = 0
    private var milestoneReached = false
    private var animatorSet: AnimatorSet? = null
    var showRatingScreen = false
    /**
     * Read once when the fragment is constructed. The modulo checks below throw
     * ArithmeticException if this is zero.
     */
    private val ratingXpInterval =
        App.instance.remoteConfig.remoteConfig.getLong("rating_screen_show_xp_interval").toInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity and built from the "key_workout_trainings"
        // extra. A missing extras bundle throws here.
        viewModel =
            requireActivity().getViewModel { parametersOf((requireActivity().intent.extras!!.getSerializable("key_workout_trainings") as List<WorkoutTraining>)) }
        viewModel.updateUserInfo()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_summary, null, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // end() jumps the running animators to their final values before the set is cancelled.
        animatorSet?.end()
        animatorSet?.cancel()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loading layout stays visible until updateUiLiveData first emits.
        binding!!.loadingLayout.infoLayout.visibility = View.VISIBLE

        viewModel.updateUiLiveData.observe(viewLifecycleOwner, Observer {

            binding!!.loadingLayout.infoLayout.visibility = View.GONE

            xpGained = viewModel.xpGained
            binding!!.xpGainedLayout.visibility = if (xpGained > 0) View.VISIBLE else View.GONE
            binding!!.xpGainedText.text = xpGained.toString()

            binding!!.userPointsText.text = viewModel.userPointsBeforeUpdate.toString()
            totalValue = viewModel.goal
            // Today's points before this workout's were added.
            progressValue = viewModel.goal - xpGained

            var currentPoints = viewModel.userPointsBeforeUpdate
            UserSession.userInfo?.let {
                currentPoints = it.healthPoints
            }

            // Stays 0 when UserSession has no user info, because currentPoints keeps the
            // pre-update value.
            val pointsDelta = currentPoints - viewModel.userPointsBeforeUpdate
            // Offer the rating prompt only while the rate button was never clicked
            showRatingScreen = if (!AppPreferences.preferences.getBoolean("key_rate_button_clicked", false)) {
                if (pointsDelta >= 100 || currentPoints < 100) {
                    // True when pointsDelta's remainder exceeds currentPoints' remainder. With an
                    // interval of 50, going from 40 to 60 gives 20 % 50 = 20 > 60 % 50 = 10, so
                    // the prompt shows. Going from 60 to 70 gives 10 > 20, so it does not.
                    pointsDelta % ratingXpInterval > currentPoints % ratingXpInterval
                } else {
                    // With a gain under 100 and a total of at least 100, the prompt always shows.
                    true
                }
            } else {
                false
            }

            val currentStreak = viewModel.currentStreak
            val nextStreak = StreakMilestone.getNextMilestone(currentStreak)
            val currentMilestone = StreakMilestone.getCurrentMilestone(currentStreak)
            binding!!.streakProgressBar.max = nextStreak.daysCount
            binding!!.streakProgressBar.progress = currentStreak
            binding!!.streakCountText.text = getString(
                R.string.streak_next_milestone_count,
                currentStreak,
                nextStreak.daysCount
            )
            binding!!.nextMilestoneText.text = getString(
                R.string.next_milestone_title,
                nextStreak.count,
                getString(nextStreak.titleResId)
            )
            val shareTextDescription = getString(
                R.string.streak_days_title,
                currentMilestone.count,
                getString(currentMilestone.titleResId)
            )
            binding!!.shareButton.setOnClickListener(ShareClickListener(this, shareTextDescription))

            if (totalValue >= goal) {
                binding!!.streakDescriptionText.text = getString(R.string.streak_reached_description, StreakFormatter.format(currentStreak))
                // The milestone is shown only on the exact day count of the current milestone.
                // Otherwise its layout is hidden and sharing is disabled.
                if (currentMilestone.daysCount == currentStreak && progressValue < goal) {
                    milestoneReached = true
                } else {
                    binding!!.milestoneLayout.visibility = View.GONE
                    binding!!.shareButton.isEnabled = false
                }
            } else {
                binding!!.milestoneLayout.visibility = View.GONE
                binding!!.streakDescriptionText.text = getString(R.string.streak_loading_description)
                binding!!.streakProgressText.text =
                    getString(R.string.summary_streak_info_progress, totalValue, goal)
            }

            // Both values are scaled by 100 so the animator below moves in small steps. For
            // example, a goal of 25 gives max 2500, and one point is 100 progress units.
            binding!!.goalProgressBar.max = goal * 100
            binding!!.goalProgressBar.progress = progressValue * 100

            val listOfAnimations = arrayListOf<Animator>()

            val checkMarkAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 200L
                interpolator = LinearInterpolator()
                addUpdateListener (SummaryAnimationListener(this@WorkoutSummaryFragment, 0))
                startDelay = 600L
            }

            listOfAnimations.add(checkMarkAnimator)

            // Starts at the same 130dp offset that is applied to titleView and subtitleText at the
            // end of onViewCreated, and animates to 0.
            val showContentAnimator = ValueAnimator.ofFloat(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    130F,
                    requireContext().resources.displayMetrics
                )
                    .toInt().toFloat(), 0f
            ).apply {
                duration = 300L
                addUpdateListener(SummaryAnimationListener(this@WorkoutSummaryFragment, 1))
                startDelay = 600L
            }
            listOfAnimations.add(showContentAnimator)

            if (xpGained > 0) {
                val gainedXpAnimator =
                    ObjectAnimator.ofFloat(binding!!.xpGainedLayout, View.ALPHA, 0f, 1f).apply {
                        duration = 200
                        interpolator = LinearInterpolator()
                        startDelay = 600L
                    }
                listOfAnimations.add(gainedXpAnimator)
            }

            val tryTranslationAnimator = ObjectAnimator.ofFloat(binding!!.resultLayout, View.ALPHA, 0f, 1f).apply {
                duration = 200L
                interpolator = LinearInterpolator()
                startDelay = 600L
            }

            listOfAnimations.add(tryTranslationAnimator)

            // The goal bar is faded in and animated only while progressValue is below goal.
            // Otherwise it keeps the values set above.
            if (progressValue < goal) {
                val progressAlphaAnimation = ObjectAnimator.ofFloat(binding!!.goalProgressLayout, View.ALPHA, 0f, 1f).apply {
                    duration = 200L
                    interpolator = LinearInterpolator()
                    startDelay = 500L
                }

                listOfAnimations.add(progressAlphaAnimation)

                // Animates from the pre-update value to totalValue, both in the ×100 scale.
                val progressAnimation =
                    ObjectAnimator.ofInt(
                        binding!!.goalProgressBar,
                        "progress",
                        progressValue * 100,
                        totalValue * 100
                    ).apply {
                        duration = 1000L
                        interpolator = LinearInterpolator()
                    }
                listOfAnimations.add(progressAnimation)
            }

            // milestoneReached is never reset to false, so it stays true for later emissions.
            if (milestoneReached) {
                val milestoneAlphaAnimation = ObjectAnimator.ofFloat(binding!!.milestoneLayout, View.ALPHA, 0f, 1f).apply {
                    duration = 200L
                    interpolator = LinearInterpolator()
                    startDelay = 1000L
                }
                listOfAnimations.add(milestoneAlphaAnimation)
            }

            animatorSet = AnimatorSet().apply {
                // Played one after another, so each startDelay counts from the end of the previous
                // animator. This adds up to several seconds in total.
                playSequentially(*listOfAnimations.toTypedArray())
            }.apply {
                start()
            }

            // A single training logs only exercise completion. The intro-passed flag is written
            // only for multi-training runs in intro mode.
            if (viewModel.workoutTrainings.size == 1) {
                (App.instance.analytics as AppAnalytics).logExerciseFinished(viewModel.workoutTrainings[0].key)
            } else {
                if (viewModel.isIntroWorkout) {
                    AppPreferences.preferences.putPreference("key_intro_passed", true)
                }
                (App.instance.analytics as AppAnalytics).logSummaryFinished()
            }
        })

        binding!!.titleView.translationY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 130F, requireContext().resources.displayMetrics).toInt().toFloat()
        binding!!.subtitleText.translationY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 130F, requireContext().resources.displayMetrics).toInt().toFloat()

        binding!!.subtitleText.text = if (viewModel.isIntroWorkout) getString(R.string.summary_subtitle_intro) else getString(R.string.summary_subtitle)
        binding!!.doneButton.setOnClickListener(ViewClickListener(this, 6))
    }
}
