package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.rendaro.R
import com.rendaro.auth.AuthMethod
import com.rendaro.auth.ErrorType
import com.rendaro.auth.emailpass.PasswordFragment

/**
 * Ends the password step's Firebase call: mode 0 after creating the account, 1 after signing in. A
 * success loads or makes the user's record; a wrong password is shown on the field, anything else
 * as a message.
 */
class AuthCompleteListener(
    private val fragment: PasswordFragment,
    private val email: String,
    private val mode: Int
) : OnCompleteListener<AuthResult> {

    override fun onComplete(task: Task<AuthResult>) {
        val user = if (task.isSuccessful) task.result.user else null
        if (user != null) {
            fragment.viewModel.onLogin(mode == 0, user.uid, email, user.displayName, user.photoUrl, AuthMethod.EMAIL_PASSWORD)
        } else if (task.exception is FirebaseAuthInvalidCredentialsException) {
            fragment.showAuthError(Pair(ErrorType.FIELD_ERROR, fragment.getString(R.string.auth_error_wrong_password)))
        } else {
            fragment.showAuthError(Pair(ErrorType.TOAST_ERROR, fragment.getString(R.string.auth_error_general)))
        }
    }
}
