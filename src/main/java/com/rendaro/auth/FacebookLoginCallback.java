package com.rendaro.auth;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.firebase.auth.FacebookAuthProvider;

/**
 * The Facebook login's callback: a token signs in to Firebase; a cancel or an error ends the login.
 */
public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    private final AuthFragment fragment;

    public FacebookLoginCallback(AuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(LoginResult result) {
        fragment.loginWithCredential(FacebookAuthProvider.getCredential(result.getAccessToken().getToken()),
                AuthMethod.FACEBOOK, null, null, null);
    }

    @Override
    public void onCancel() {
        fragment.loginInProgress = false;
        fragment.hideLoading();
    }

    @Override
    public void onError(FacebookException error) {
        fragment.loginFailed();
    }
}
