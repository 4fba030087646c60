/*
 * Sign-in callback bound to one FirebaseAuth instance. On success it null-checks both arguments
 * and passes the zzzy value to the listener's G method first. Only after that does it call
 * FirebaseAuth.h with the auth instance, the listener, the value and the flags true and false.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzzy;
import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseLoginCallback implements AuthCallback {
    public final FirebaseAuth firebaseAuth;

    public FirebaseLoginCallback(FirebaseAuth firebaseAuth) {
        this.firebaseAuth = firebaseAuth;
    }

    @Override
    public final void onSignInSuccess(zzzy zzzyVar, AuthTaskListener authTaskListener) {
        // A null argument makes Preconditions.checkNotNull throw before the listener or
        // FirebaseAuth is touched.
        Preconditions.checkNotNull(zzzyVar);
        Preconditions.checkNotNull(authTaskListener);
        authTaskListener.G(zzzyVar);
        FirebaseAuth.h(this.firebaseAuth, authTaskListener, zzzyVar, true, false);
    }
}
