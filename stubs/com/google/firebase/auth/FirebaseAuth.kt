// Stand-in for com.google.firebase:firebase-auth (not served): accounts kept in memory for this
// process, e-mail/password accounts and credential sign-in, and the signed-in user.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {

    private class Account(val user: FirebaseUser, val password: String?, val provider: String)

    /**
     * Accounts live only in this process's memory, unlike Firebase, which keeps them on its
     * servers.
     */
    private val accounts = LinkedHashMap<String, Account>()

    var currentUser: FirebaseUser? = null
        private set

    @Synchronized
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        // Accepts any email and password, unlike Firebase, which rejects malformed emails and
        // passwords under six characters.
        if (accounts.containsKey(email)) {
            return Tasks.forException(FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."))
        }
        val user = FirebaseUser(UUID.randomUUID().toString(), email, null, null)
        accounts[email] = Account(user, password, EmailAuthProvider.PROVIDER_ID)
        return signedIn(user, true)
    }

    @Synchronized
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val account = accounts[email]
            ?: return Tasks.forException(FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."))
        if (account.password != password) {
            return Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid."))
        }
        return signedIn(account.user, false)
    }

    /** The provider's token names the account: the same token signs the same user in again. */
    @Synchronized
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val key = credential.provider + ":" + credential.token
        val existing = accounts[key]
        if (existing != null) return signedIn(existing.user, false)
        val user = FirebaseUser(UUID.randomUUID().toString(), credential.email, credential.displayName, null)
        accounts[key] = Account(user, null, credential.provider)
        return signedIn(user, true)
    }

    @Synchronized
    fun fetchSignInMethodsForEmail(email: String): Task<SignInMethodQueryResult> {
        val methods = accounts.values.filter { it.user.email == email }.map { it.provider }.distinct()
        return Tasks.forResult(SignInMethodQueryResult(methods.toMutableList()))
    }

    fun signOut() {
        currentUser = null
    }

    private fun signedIn(user: FirebaseUser, isNewUser: Boolean): Task<AuthResult> {
        currentUser = user
        return Tasks.forResult(AuthResult(user, AdditionalUserInfo(isNewUser)))
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
