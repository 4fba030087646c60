/*
 * Plays a short spoken or vibrated instruction sequence before a training, then moves on to the
 * training screen. onViewCreated reads a WorkoutTraining and two flags from the arguments and
 * preloads the needed sounds. It then starts a coroutine tied to the lifecycle that may first show
 * and play a glasses prompt. After that it shows and plays the main instruction, holding each step
 * for three seconds. Finally it navigates to the destination mapped from the training key, passing
 * the duration and shape id.
 */
package com.rendaro.workout.ui

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.rendaro.R
import com.rendaro.trainings.model.TrainingNavigationType
import com.rendaro.trainings.model.TrainingType
import com.rendaro.workout.model.WorkoutTraining
import kotlinx.coroutines.delay
import unnamed.AppPreferences
import unnamed.BaseFragment
import unnamed.FragmentWorkoutInstructionBinding
import unnamed.SoundPlayer
import unnamed.VibrationUtils

class WorkoutInstructionsFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroy; the coroutine below reads it with !!.
     */
    private var binding: FragmentWorkoutInstructionBinding? = null
    private val soundPlayer = SoundPlayer()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWorkoutInstructionBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's sounds only when the fragment itself is destroyed, not when its view
        // alone is torn down.
        soundPlayer.release()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.fade_in)
            .setExitAnim(R.anim.fade_out)
            .setPopEnterAnim(R.anim.slide_out_left)
            .setPopExitAnim(R.anim.fade_in)
            .build()

        // The training argument must be present, otherwise the !! throws here.
        val training = requireArguments().getParcelable<WorkoutTraining>("key_bundle_workout_training")!!
        val isContinue = requireArguments().getBoolean("key_bundle_workout_show_continue")
        val isGlassesRequired = requireArguments().getBoolean("key_bundle_workout_show_glasses_instruction")
        val trainingType = TrainingType.fromKey(training.key)

        // When continuing, a generic "go on" clip replaces the training's own instruction clip.
        val instructionResId = if (isContinue) R.raw.great_go_on else trainingType.instructionSoundResId
        val instructionsResIds = mutableListOf(instructionResId)

        // Palming asks the user to remove glasses, and every other type asks to put them on.
        val glassesSoundResId =
            if (trainingType == TrainingType.PALMING) R.raw.remove_glasses else R.raw.put_glasses
        if (isGlassesRequired) {
            instructionsResIds.add(glassesSoundResId)
        }

        // Loads every clip the sequence may play before the coroutine starts playing them.
        soundPlayer.load(requireContext(), instructionsResIds)

        // Suspends while the fragment is below STARTED, so the timed sequence pauses if the screen
        // leaves the foreground.
        lifecycleScope.launchWhenStarted {
            if (isGlassesRequired) {
                binding!!.instructionText.text = getString(
                    if (trainingType == TrainingType.PALMING) R.string.remove_glasses else R.string.put_glasses
                )
                playSound(glassesSoundResId)
                // Keeps the glasses prompt on screen for three seconds before the instruction text
                // replaces it.
                delay(3000L)
            }

            binding!!.instructionText.text = getString(
                if (isContinue) R.string.instruction_contninue else trainingType.instructionResId
            )

            playSound(instructionResId)
            delay(3000L)

            // Keys absent from the map fall back to the pattern-focus destination.
            val navigationType =
                TrainingNavigationType.MAP_BY_KEY[training.key] ?: TrainingNavigationType.PATTERN_FOCUS

            // shapeId may be null and is passed as it is, together with the duration, under the
            // keys the next screen reads.
            navController.navigate(
                navigationType.navigationId, bundleOf(
                    "key_bundle_training_duration" to training.duration,
                    "key_bundle_workout_shape_id" to training.shapeId
                ),
                navOptions
            )
        }
    }

    // Plays the given sound when training sound is enabled, otherwise vibrates
    private fun playSound(resId: Int) {
        // The preference is read on every call, so a change takes effect at the next clip.
        if (AppPreferences.getTrainingSound()) {
            soundPlayer.play(resId)
        } else {
            with(requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator) {
                VibrationUtils.vibrate(this)
            }
        }
    }
}
