// Stand-in for com.google.firebase:firebase-auth's credential providers (not served).
package com.google.firebase.auth

import android.util.Base64
import org.json.JSONObject

object GoogleAuthProvider {
    const val PROVIDER_ID = "google.com"

    /** A Google ID token is a JWT: its subject names the Google account, as Firebase reads it. */
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential {
        val token = idToken ?: accessToken ?: ""
        val claims = token.split('.').takeIf { it.size == 3 }?.let {
            runCatching { JSONObject(String(Base64.decode(it[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING))) }.getOrNull()
        } ?: return AuthCredential(PROVIDER_ID, token)
        return AuthCredential(PROVIDER_ID, claims.optString("sub", token), claims.optString("email").ifEmpty { null },
            claims.optString("name").ifEmpty { null })
    }
}

object FacebookAuthProvider {
    const val PROVIDER_ID = "facebook.com"

    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential = AuthCredential(PROVIDER_ID, accessToken)
}

/** A credential of another OAuth provider; its user id names the account there. */
class OAuthProvider private constructor() {
    class CredentialBuilder(private val providerId: String) {
        private var userId: String = ""
        private var email: String? = null

        fun setUserId(userId: String) = apply { this.userId = userId }

        fun setEmail(email: String?) = apply { this.email = email }

        fun build(): AuthCredential = AuthCredential(providerId, userId, email)
    }

    companion object {
        @JvmStatic
        fun newCredentialBuilder(providerId: String) = CredentialBuilder(providerId)
    }
}
