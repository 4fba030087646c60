package com.rendaro.auth;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs once the Google account's e-mail has been looked up: the account's ID token signs in to
 * Firebase, with the account's e-mail, name and photo.
 */
public final class GoogleAccountLogin implements Function2<Boolean, List<String>, Unit> {
    private final AuthFragment fragment;
    private final GoogleSignInAccount account;

    public GoogleAccountLogin(AuthFragment fragment, GoogleSignInAccount account) {
        this.fragment = fragment;
        this.account = account;
    }

    @Override
    public Unit invoke(Boolean accountExists, List<String> signInMethods) {
        fragment.loginWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null), AuthMethod.GOOGLE,
                account.getEmail(), account.getDisplayName(), account.getPhotoUrl());
        return Unit.INSTANCE;
    }
}
