/*
 * Full-screen dialog that lists every WorkoutPlanType, with the user's current plan moved to the
 * front. Picking a plan closes the dialog, publishes the plan key as a fragment result, opens the
 * plan detail destination with the key as "planKey" and logs the click. The view binding is only
 * valid between onCreateView and onDestroyView. Cancelling the dialog logs that the plan list was
 * closed.
 */
package com.rendaro.plan

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.rendaro.R
import com.rendaro.app.App
import unnamed.BaseDialogFragment
import com.rendaro.databinding.DialogFragmentWorkoutPlanBinding
import unnamed.UserSession
import unnamed.WorkoutPlanAdapter
import java.util.Collections

class WorkoutPlanDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * List position that the user's current plan is swapped into.
         */
        private const val defaultIndex = 0
    }

    private var binding: DialogFragmentWorkoutPlanBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        App.instance.analytics.logTrainingPlansClosed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentWorkoutPlanBinding.inflate(layoutInflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val list = mutableListOf(*WorkoutPlanType.values())

        val userInfo = UserSession.userInfo
        // A missing user or the BASIC plan keeps the enum order as it is.
        if (userInfo != null && userInfo.plan != WorkoutPlanType.BASIC.key) {

            // indexOfFirst gives -1 when the stored plan matches no key, for example when it is
            // null, and then the order is left alone.
            val planIndex = list.indexOfFirst { userInfo.plan == it.key }

            // Move the user's current plan to the top of the list
            if (planIndex != -1) {
                // This is a swap, not a shift: with plans [A, B, C, D] and current plan C at index
                // 2 the list becomes [C, B, A, D].
                Collections.swap(list, defaultIndex, planIndex)
            }

        }

        val adapter = WorkoutPlanAdapter(requireContext(),
            list.toList(),
            userInfo?.plan) {

            // The dialog is popped before navigating, so the detail destination takes its place on
            // the back stack instead of sitting above it.
            findNavController().popBackStack()

            setFragmentResult(requestKey = "key_request_plan_selected"
                , result = bundleOf("key_bundle_workout_plan" to it.key))

            findNavController().navigate(
                R.id.action_global_workoutPlanDetailFragment,
                Bundle().apply {
                    putString("planKey", it.key)
                }, null)

            App.instance.analytics.logTrainingPlanClicked(it.key)
        }

        binding!!.recyclerView.adapter = adapter
        // This dismisses without cancelling, so onCancel and its close event run only for back
        // presses or outside taps.
        binding!!.closeButton.setOnClickListener { findNavController().popBackStack() }
    }
}
