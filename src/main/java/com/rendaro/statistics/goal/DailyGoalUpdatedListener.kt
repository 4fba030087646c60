/*
 * Closes the goal dialog after a save: posts an empty fragment result to the opener, then
 * navigates up.
 */
package com.rendaro.statistics.goal

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

class DailyGoalUpdatedListener(private val fragment: GoalDialogFragment) :
    Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        // The bundle is empty; the request key alone is the signal.
        fragment.setFragmentResult(
            "key_request_update_daily_goal",
            bundleOf()
        )
        fragment.findNavController().navigateUp()
    }
}
