// Stand-in for com.google.firebase:firebase-auth's result and user types (not served).
package com.google.firebase.auth

import android.net.Uri

class FirebaseUser(val uid: String, val email: String?, val displayName: String?, val photoUrl: Uri?)

class AdditionalUserInfo(val isNewUser: Boolean)

class AuthResult(val user: FirebaseUser?, val additionalUserInfo: AdditionalUserInfo?)

class SignInMethodQueryResult(val signInMethods: MutableList<String>?)

/** token identifies the account at its provider; email and displayName come along when known. */
open class AuthCredential(val provider: String, val token: String, val email: String? = null, val displayName: String? = null)

object EmailAuthProvider {
    const val PROVIDER_ID = "password"
}

open class FirebaseAuthException(val errorCode: String, message: String) : Exception(message)

class FirebaseAuthUserCollisionException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

class FirebaseAuthInvalidUserException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)
