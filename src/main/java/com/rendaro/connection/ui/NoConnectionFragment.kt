/*
 * Shows a no-connection screen that swallows back presses until the user taps the action button or
 * ConnectionLiveData reports a connection. In either case the blocking callback is removed first.
 * The screen is then left through navigateUp when hosted in a NavHostFragment, and otherwise
 * through the activity's back handling.
 */
package com.rendaro.connection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import unnamed.BaseFragment
import unnamed.ConnectionLiveData
import unnamed.FragmentNoConnectionBinding

class NoConnectionFragment : BaseFragment() {

    private var binding: FragmentNoConnectionBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentNoConnectionBinding.inflate(layoutInflater).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not kept; binding!! is only valid between onCreateView
        // and this point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val connection = ConnectionLiveData(requireContext())
        val callback = NoConnectionBackCallback()
        binding!!.actionButton.setOnClickListener {
            // Removal must come before onBackPressed, otherwise the still-enabled callback would
            // swallow this very press and the screen would stay.
            callback.remove()
            requireActivity().onBackPressed()
        }
        connection.observe(viewLifecycleOwner) { isConnected: Boolean ->
            if (isConnected) {
                callback.remove()
                if (parentFragment is NavHostFragment) {
                    findNavController().navigateUp()
                } else
                    requireActivity().onBackPressed()
            }
        }
        // swallows back presses while there is no connection
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    private class NoConnectionBackCallback :
        OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }
}
