/*
 * Routes activity results for the auth screen by the int fixed at construction. A Google sign-in
 * result looks up sign-in methods for the account's e-mail through the AuthViewModel, with success
 * and failure callbacks bound to the fragment. A One Tap result hands its Google ID token straight
 * to the fragment. All throwables from either branch, checked ones included, are rethrown
 * unchanged through sneakyThrow.
 */
package com.rendaro.auth;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the results of the Google sign-in (0) and One Tap sign-in (any other value) activities of {@link AuthFragment}.
 */
public final class AuthResultHandler implements ActivityResultCallback<ActivityResult> {

    public final int action;
    public final AuthFragment fragment;

    public AuthResultHandler(AuthFragment authFragment, int action) {
        this.action = action;
        this.fragment = authFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        try {
            switch (action) {
                case 0: {
                    // A cancelled result, or one without data, returns with the loading indicator
                    // still shown.
                    if (activityResult.getResultCode() != Activity.RESULT_OK || activityResult.getData() == null) {
                        return;
                    }
                    // Loading is hidden only after a usable result arrives, before the account is
                    // read.
                    fragment.hideLoading();
                    Task<GoogleSignInAccount> signedInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(
                            activityResult.getData()
                    );
                    Intrinsics.checkNotNullExpressionValue(
                            signedInAccountFromIntent,
                            "getSignedInAccountFromIntent(data)"
                    );

                    try {
                        // A failed sign-in throws ApiException here; it is logged, the login
                        // ends with an error and fetchSignInMethods is not called.
                        GoogleSignInAccount user = signedInAccountFromIntent.getResult(
                                ApiException.class
                        );
                        AuthViewModel authViewModel = fragment.getAuthViewModel();
                        String emailId = user.getEmail();

                        // GoogleAccountLogin gets the account for the success path; both callbacks
                        // are bound to the same fragment.
                        authViewModel.fetchSignInMethods(
                                emailId,
                                new GoogleAccountLogin(fragment, user),
                                new GoogleLoginFailed(fragment)
                        );

                    } catch (ApiException e) {
                        Log.w("sign_in", "Google sign in failed", e);
                        fragment.loginFailed();
                    }
                    return;
                }
                default: {
                    // A non-OK result is ignored: loading is not hidden and no failure is
                    // reported.
                    if (activityResult.getResultCode() == Activity.RESULT_OK) {
                        SignInClient signInClient = fragment.oneTapClient;
                        if (signInClient == null) {
                            // oneTapClient must be set before this result arrives, or this throws
                            // and the outer catch rethrows it.
                            Intrinsics.throwUninitializedPropertyAccessException("oneTapClient");
                            throw null;
                        }
                        // This call can throw the checked ApiException, which reaches the outer
                        // catch and is rethrown unchanged.
                        SignInCredential signInCredentialFromIntent = signInClient.getSignInCredentialFromIntent(
                                activityResult.getData()
                        );
                        Intrinsics.checkNotNullExpressionValue(
                                signInCredentialFromIntent,
                                "oneTapClient.getSignInCr…alFromIntent(result.data)"
                        );
                        String googleIdToken = signInCredentialFromIntent.getGoogleIdToken();
                        // A credential without an ID token throws NullPointerException here and
                        // never reaches loginWithGoogleToken.
                        Intrinsics.checkNotNull(googleIdToken);
                        fragment.loginWithGoogleToken(googleIdToken);
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // The catch covers both branches, so checked exceptions leave onActivityResult even
            // though its signature declares none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows the given throwable unchanged, checked exceptions such as {@link ApiException} included.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At run time the cast to T has no effect, so the original object is thrown; the
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
