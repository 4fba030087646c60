/*
 * Takes the user's e-mail and moves on to the password screen. Each keystroke sends the text to
 * the shared AuthViewModel as an InputEvent. The model's validation answer for EMAIL sets the next
 * button's activated state, and on click that state alone decides between navigating and showing
 * an error.
 */
package com.rendaro.auth.emailpass

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.rendaro.R
import com.rendaro.auth.AuthViewModel
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import unnamed.BaseFragment
import unnamed.FragmentAuthEmailBinding
import unnamed.InputEvent

/**
 * The e-mail step of e-mail sign-in. The next button goes on to the password step once the view
 * model finds the e-mail valid; before that it shows why the e-mail cannot be used.
 */
class EmailFragment : BaseFragment() {
    private lateinit var binding: FragmentAuthEmailBinding
    private val viewModel: AuthViewModel by sharedStateViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAuthEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field is filled before the watcher is added, so restoring the saved e-mail sends no
        // input event.
        binding.editTextEmail.setText(viewModel.email)
        binding.editTextEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears the error shown so far.
                binding.inputLayoutEmail.error = null
                viewModel.onInputEvent(InputEvent.Email(s.toString(), InputType.EMAIL))
            }
        })
        // Answers for other input types are ignored on this screen.
        viewModel.inputValidationLiveData.observe(viewLifecycleOwner) { (inputType, isValid) ->
            if (inputType == InputType.EMAIL) binding.buttonNext.isActivated = isValid
        }
        binding.buttonNext.setOnClickListener {
            // Validity is kept in isActivated rather than isEnabled, so the button stays clickable
            // and can explain what is wrong.
            if (binding.buttonNext.isActivated) {
                findNavController().navigate(R.id.action_emailFragment_to_passwordFragment)
            } else {
                // A blank e-mail, such as "   ", gets the empty message; anything else that failed
                // validation gets the invalid one.
                binding.inputLayoutEmail.error = getString(
                    if (viewModel.email.isBlank()) R.string.auth_error_email_empty else R.string.auth_error_email_invalid
                )
            }
        }
    }
}
