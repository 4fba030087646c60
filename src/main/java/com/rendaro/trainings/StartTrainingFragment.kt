/*
 * Shows one training, chosen by the key in the navigation arguments. From this screen the user can
 * start it, spend a heart to activate it, or open the daily plan. Two inputs set the screen's
 * state: whether args.activeUntil is -1 (active now), and whether the current user has fewer
 * hearts than the training's activation cost. Activation runs in the view model's scope, lowers
 * the heart count and fires activatedEvent, whose observer opens the workout. A subscription
 * result from another screen also opens the workout. Each opening posts a FragmentDelayedAction to
 * the main looper 50 ms later.
 */
package com.rendaro.trainings

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.rendaro.R
import com.rendaro.app.App
import com.rendaro.plan.WorkoutPlanType
import com.rendaro.trainings.model.TrainingType
import com.rendaro.ui.MainActivity
import com.rendaro.workout.model.WorkoutTraining
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseFragment
import unnamed.DebouncedClickListener
import unnamed.FragmentDelayedAction
import unnamed.FragmentStartTrainingBinding
import unnamed.GestureTouchListener
import unnamed.StartTrainingFragmentArgs
import unnamed.TrainingClickListener
import unnamed.UserSession
import unnamed.WorkoutLogicHelperFactory

class StartTrainingFragment : BaseFragment() {
    private var _binding: FragmentStartTrainingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the getter throws,
     * because onDestroyView clears _binding.
     */
    private val binding get() = _binding!!
    private val viewModel: StartTrainingViewModel by viewModel()
    private val args: StartTrainingFragmentArgs by navArgs()
    private lateinit var trainingType: TrainingType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logged in onCreate, so it runs once per fragment instance and not again when only the
        // view is recreated.
        App.instance.analytics.logStatisticsOpened()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_start_training,
            container,
            false
        )

        // swipe back
        binding.overlay.setOnTouchListener(object : GestureTouchListener(requireContext()) {
            override fun onSwipeRight() {
                findNavController().navigateUp()
            }

            override fun onSwipeLeft() {}
        })

        // Must be set before any listener or startWorkout reads it, since those read this lateinit
        // field.
        trainingType = TrainingType.fromKey(args.trainingKey)

        binding.titleText.text = getString(trainingType.titleResId)

        // Throws if there is no current user. For example, 1 heart against a heartsActivate of 2
        // marks the training as not affordable.
        val notEnoughtHearts = UserSession.userInfo!!.hearts < trainingType.heartsActivate

        // -1 means the training is active now. Any other value is treated as an epoch-millisecond
        // time.
        if (args.activeUntil != -1L) {
            // becomes active at args.activeUntil
            var secondsLeft = (args.activeUntil - System.currentTimeMillis()) / 1_000
            val minutesTotal = secondsLeft / 60
            val hours = minutesTotal / 60
            val minutes = minutesTotal - hours * 60
            val secondsSimple = secondsLeft - hours * 60 * 60 - minutes * 60

            // Only the largest non-zero unit is shown. If activeUntil has already passed,
            // secondsLeft is zero or negative and the seconds branch is taken.
            val activeUntilStr =
                if (hours > 0)
                    requireContext().resources.getQuantityString(
                        R.plurals.in_hours,
                        hours.toInt(),
                        hours
                    )
                else if (minutes > 0)
                    requireContext().resources.getQuantityString(
                        R.plurals.in_minutes,
                        minutes.toInt(),
                        minutes
                    )
                else requireContext().resources.getQuantityString(
                    R.plurals.in_seconds,
                    secondsSimple.toInt(),
                    secondsSimple
                )

            // The plan button is offered only when the training is active now.
            binding.planButton.visibility = GONE
            if (notEnoughtHearts) {
                binding.activateButton.alpha = 0.5f
                binding.activateButton.isEnabled = false
                binding.statusText.text =
                    getString(R.string.not_enoigh_hearts_will_be_active, activeUntilStr)
            } else {
                binding.heartsWarning.visibility = GONE
                binding.statusText.text = getString(R.string.will_be_active, activeUntilStr)
            }
        } else {
            // active now

            binding.planButton.visibility = VISIBLE

            // When the training is active now, activation is hidden if hearts are short; otherwise
            // the start and cancel buttons are hidden instead.
            if (notEnoughtHearts) {
                binding.statusText.text = getString(R.string.not_enough_hearts_start_workout)
                binding.activateButton.visibility = GONE
            } else {
                binding.statusText.text = getString(R.string.workout_is_active)
                binding.startWorkoutButton.visibility = GONE
                binding.cancelButton.visibility = GONE
            }
        }

        // perform action if the button pressed
        binding.planButton.setOnClickListener(
            object : DebouncedClickListener(1_000) {
                override fun onDebouncedClick(v: View) {
                    // If there is no current user, fromKey receives null.
                    val plan =
                        WorkoutPlanType.fromKey(UserSession.userInfo?.plan)

                    val workoutPlan =
                        WorkoutLogicHelperFactory.create(plan).pickDailyTrainings()

                    (requireActivity() as MainActivity).openWorkout(workoutPlan)

                    // postponed task for this fragment
                    Handler(Looper.getMainLooper()).postDelayed(
                        FragmentDelayedAction(this@StartTrainingFragment, 1), 50
                    )
                }
            }
        )

        binding.activateButton.setOnClickListener(
            object : DebouncedClickListener(1_000) {
                override fun onDebouncedClick(v: View) {
                    // The repository is updated before the local count. If updateUserInfo throws,
                    // hearts-- is never reached and the local value stays unchanged.
                    viewModel.viewModelScope.launch {
                        UserSession.userInfo?.apply {
                            viewModel.healthRepository.updateUserInfo(
                                uid!!,
                                healthPoints,
                                hearts - 1
                            )

                            // Then activatedEvent fires, and its observer below opens the workout
                            // and logs the new heart count.
                            hearts--
                            viewModel.activatedEvent.value = Unit
                        }
                    }
                }
            }
        )

        // All three buttons share TrainingClickListener and are told apart by the index 0, 1 or 2.
        binding.startWorkoutButton.setOnClickListener(TrainingClickListener(this, 0))
        binding.cancelButton.setOnClickListener(TrainingClickListener(this, 1))
        binding.moreButton.setOnClickListener(TrainingClickListener(this, 2))

        // heartsActivate serves as both the plural selector and the format argument, e.g. "2
        // hearts".
        binding.activateLabel.text =
            resources.getQuantityString(
                R.plurals.activate_with_hearts,
                trainingType.heartsActivate,
                trainingType.heartsActivate
            )

        // observers

        viewModel.activatedEvent.observe(viewLifecycleOwner) {
            // By this point hearts has already been decremented, so the logged count is the
            // remaining one.
            startWorkout(this)
            App.instance.analytics.logHeartUsed(UserSession.userInfo!!.hearts)
        }

        // received result that the user subscribed
        setFragmentResultListener("key_request_user_subscribed") { _, _ ->
            startWorkout(this)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy; binding must not be touched after this.
        _binding = null
    }

    companion object {
        /**
         * Start workout and post a delayed task for the fragment.
         */
        fun startWorkout(fragment: StartTrainingFragment) {
            (fragment.requireActivity() as MainActivity).openWorkout(
                listOf(
                    WorkoutTraining(
                        fragment.trainingType.key,
                        57_000L
                    )
                )
            )

            // Same 50 ms main-looper delay as the plan path, but with action index 0.
            Handler(Looper.getMainLooper())
                .postDelayed(FragmentDelayedAction(fragment, 0), 50)
        }
    }
}
