package com.rendaro.workout.ui

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf

/**
 * Back during the workout asks the training on screen to pause and offer to leave (it ignores the
 * request while paused); once the workout has finished, Back closes it.
 */
class WorkoutBackPressedCallback(private val activity: WorkoutActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (activity.finished) {
            activity.finishWithResult()
        } else {
            activity.navHostFragment.childFragmentManager.setFragmentResult("key_request_back_pressed", bundleOf())
        }
    }
}
