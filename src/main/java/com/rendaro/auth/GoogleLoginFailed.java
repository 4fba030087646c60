package com.rendaro.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the Google account's e-mail could not be looked up: the login ends with an error.
 */
public final class GoogleLoginFailed implements Function0<Unit> {
    private final AuthFragment fragment;

    public GoogleLoginFailed(AuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.loginFailed();
        return Unit.INSTANCE;
    }
}
