package com.rendaro.statistics.goal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import com.rendaro.R
import com.rendaro.databinding.DialogFragmentGoalBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.UserSession

/** The lowest daily goal, in XP. */
const val MIN_GOAL = 25

/**
 * The seek bar's goal for a position: at least 25, then multiples of 10 (the nearest one: 34 gives
 * 30, 35 gives 40).
 */
fun goalStep(progress: Int): Int = when {
    progress < MIN_GOAL -> MIN_GOAL
    progress == MIN_GOAL || progress % 10 == 0 -> progress
    else -> (progress + 5) / 10 * 10
}

/** The minutes of training a goal takes: 5 XP a minute, e.g. 50 gives 10. */
fun goalMinutes(goal: Int): Int = goal / 5

/**
 * The daily goal dialog: the seek bar shows the goal in XP and minutes; Save stores it
 * (updateDailyGoal) and tells the opener (DailyGoalUpdatedListener), Close leaves it as it was.
 */
class GoalDialogFragment : DialogFragment() {
    /**
     * Cleared in onDestroyView so the fragment does not hold the destroyed view.
     */
    @JvmField
    var binding: DialogFragmentGoalBinding? = null
    val viewModel: GoalDialogViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        this.binding = DialogFragmentGoalBinding.inflate(inflater, container, false)
        return this.binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding!!.goalProgress.progress = UserSession.userInfo!!.goal
        showGoal(this.binding!!.goalProgress.progress)
        this.binding!!.goalProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Keep the goal at least 25 and snap it to steps of 10: setting the progress
                // re-enters this listener with the step, which then updates the labels.
                val step = goalStep(progress)
                if (step != progress) {
                    binding!!.goalProgress.progress = step
                } else {
                    showGoal(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        this.binding!!.dialogCloseButton.setOnClickListener(GoalDialogClickListener(this, 1))
        this.binding!!.dialogUpgradeButton.setOnClickListener(GoalDialogClickListener(this, 0))
        // Observed once, bound to the view's lifecycle: a second tap on Save adds no second close.
        viewModel.goalUpdatedEvent.observe(viewLifecycleOwner, DailyGoalUpdatedListener(this))
    }

    private fun showGoal(goal: Int) {
        binding!!.tvProgressValue.text = getString(R.string.xp_amount, goal)
        binding!!.tvGoalMinutesValue.text = getString(R.string.goal_training_minutes, goalMinutes(goal))
    }
}
