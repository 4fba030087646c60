// Stand-in for facebook-login's wrapper around the app's FacebookCallback.
package unnamed;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

public final class CallbackWrapper {
    public final FacebookCallback<LoginResult> callback;

    public CallbackWrapper(FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }
}
