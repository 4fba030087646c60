/*
 * Collects a password for an email held in a shared AuthViewModel, then creates or signs in a
 * Firebase account. Each keystroke is pushed to the view model, whose PASSWORD validation sets the
 * submit button's activated flag that submit() checks. On submit, a sign-in-methods lookup for the
 * stored email picks creation or sign-in, and the outcome goes to an AuthCompleteListener holding
 * this fragment. Errors return through showAuthError, and any emission of the view model's result
 * posts an open-app fragment result.
 */
package com.rendaro.auth.emailpass

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.setFragmentResult
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.auth.FirebaseAuth
import com.rendaro.R
import com.rendaro.auth.AuthViewModel
import com.rendaro.auth.ErrorType
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import unnamed.AuthCompleteListener
import unnamed.BaseFragment
import unnamed.FragmentAuthPasswordBinding
import unnamed.InputEvent
import unnamed.ViewUtils
import unnamed.showMessage

class PasswordFragment : BaseFragment() {
    private lateinit var binding: FragmentAuthPasswordBinding
    /**
     * Shared through sharedStateViewModel, so the email and password held here outlive this
     * fragment's view.
     */
    val viewModel: AuthViewModel by sharedStateViewModel()
    private lateinit var appEventsLogger: AppEventsLogger
    private val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appEventsLogger = AppEventsLogger.newLogger(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAuthPasswordBinding.inflate(inflater, container, false)
        // Any value on result, whatever its content, sends an empty Bundle under
        // "key_request_open_app" and removes the loading overlay.
        viewModel.result.observe(viewLifecycleOwner) {
            setFragmentResult("key_request_open_app", Bundle())
            ViewUtils.hide(binding.layoutLoading)
        }
        return binding.root
    }

    override fun onDestroy() {
        // An empty password stops the shared view model from keeping the typed password after this
        // fragment is gone.
        viewModel.onInputEvent(InputEvent.Password("", InputType.PASSWORD))
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.editTextPassword) {
            requestFocus()
            requireContext().run {
                val imm = getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.showSoftInput(this@with, InputMethodManager.SHOW_IMPLICIT)
            }

            // Set before the watcher is added, so restoring the stored password does not send an
            // input event.
            setText(viewModel.password)

            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any edit clears a previously shown field error.
                    binding.inputLayoutPassword.error = null
                    viewModel.onInputEvent(InputEvent.Password(s.toString(), InputType.PASSWORD))
                }
            })
        }
        binding.buttonSubmit.setOnClickListener { submit() }

        viewModel.inputValidationLiveData.observe(viewLifecycleOwner) { (inputType, isValid) ->
            when (inputType) {
                InputType.PASSWORD -> {
                    // isActivated, unlike isEnabled, leaves the button clickable, so submit() has
                    // to check this flag itself.
                    binding.buttonSubmit.isActivated = isValid
                }

                else -> { /** ignored*/
                }
            }
        }
    }

    fun showAuthError(error: Pair<ErrorType, String>) {
        val (errorType, errorMessage) = error
        when (errorType) {
            // Other error types leave the field untouched, but the loader is still hidden below.
            ErrorType.FIELD_ERROR -> binding.inputLayoutPassword.error = errorMessage
            ErrorType.TOAST_ERROR -> {
                binding.inputLayoutPassword.error = null
                requireContext().showMessage(errorMessage, binding.root)
            }

            else -> {}
        }
        binding.layoutLoading.visibility = View.GONE
    }

    fun submit() {
        // Does nothing unless the last PASSWORD validation marked the input valid.
        if (binding.buttonSubmit.isActivated) {
            with(requireContext()) {
                val imm = getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.editTextPassword.windowToken, 0)
            }
            binding.layoutLoading.visibility = View.VISIBLE

            // The lookup gets the untrimmed email while the Firebase calls get it trimmed; the
            // password is used exactly as typed.
            viewModel.fetchSignInMethods(viewModel.email, { accountExists, _ ->
                val email = viewModel.email.trim()
                val password = viewModel.password

                // With no existing account one is created and the listener gets 0; otherwise
                // sign-in runs and it gets 1.
                if (!accountExists) {
                    firebaseAuth.createUserWithEmailAndPassword(email, password)
                        .addOnCompleteListener(
                            AuthCompleteListener(this@PasswordFragment, email, 0)
                        )

                } else {
                    firebaseAuth.signInWithEmailAndPassword(email, password)
                        .addOnCompleteListener(
                            AuthCompleteListener(this@PasswordFragment, email, 1)
                        )
                }
            }, {
                // A failed lookup shows the general error as a message and hides the loading
                // overlay.
                showAuthError(
                    Pair(
                        ErrorType.TOAST_ERROR,
                        getString(R.string.auth_error_general)
                    )
                )
            })
        }
    }
}
