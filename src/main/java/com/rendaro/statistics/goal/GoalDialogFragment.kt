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

class GoalDialogFragment : DialogFragment() {
    /**
     * Cleared in onDestroyView so the fragment does not hold the destroyed view.
     */
    private var binding: DialogFragmentGoalBinding? = null
    private val viewModel: GoalDialogViewModel by viewModel()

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
        this.binding!!.goalProgress.progress = UserSession.currentUser!!.goal
        this.binding!!.tvProgressValue.text = getString(
            R.string.xp_amount,
            this.binding!!.goalProgress.progress
        )
        // Minutes are goal / 5, e.g. 50 gives 10.
        val goalMinutes: Int = this.binding!!.goalProgress.progress / 5
        this.binding!!.tvGoalMinutesValue.text =
            getString(R.string.goal_training_minutes, goalMinutes)
        this.binding!!.goalProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Keep the goal at least 25 and snap it to steps of 10
                if (progress < 25) {
                    // Setting progress re-enters this listener with 25.
                    binding!!.goalProgress.progress = 25
                }
                // Checks the bar's current value, which may already be clamped; 25 is exempt so
                // the minimum stays reachable.
                if (binding!!.goalProgress.progress % 10 != 0 && binding!!.goalProgress.progress != 25) {
                    // Rounds to the nearest 10 (34 to 30, 35 to 40); the reentrant call then
                    // updates the labels.
                    binding!!.goalProgress.progress = (progress + 5) / 10 * 10
                } else {
                    // Labels change only once the value is 25 or a multiple of 10.
                    binding!!.tvProgressValue.text = getString(
                        R.string.xp_amount,
                        binding!!.goalProgress.progress
                    )
                    val goalMinutes: Int = binding!!.goalProgress.progress / 5
                    binding!!.tvGoalMinutesValue.text =
                        getString(R.string.goal_training_minutes, goalMinutes)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        this.binding!!.dialogCloseButton.setOnClickListener { v: View? -> dismiss() }
        this.binding!!.dialogUpgradeButton.setOnClickListener { v: View? ->
            val goal: Int = binding!!.goalProgress.getProgress()
            viewModel.updateDailyGoal(goal)
            // The observer is bound to the view's lifecycle.
            viewModel.goalUpdatedEvent.observe(viewLifecycleOwner, DailyGoalUpdatedListener(this))
        }
    }
}
