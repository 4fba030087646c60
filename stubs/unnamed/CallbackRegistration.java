// Stand-in for facebook-login's registered login callback: the login activity's result goes to the
// served LoginManager, which answers the app's FacebookCallback.
package unnamed;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;

public final class CallbackRegistration implements CallbackManagerImpl.Callback {
    private final CallbackWrapper wrapper;

    public CallbackRegistration(FacebookLoginManager manager, CallbackWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return LoginManager.getInstance().onActivityResult(resultCode, data, wrapper.callback);
    }
}
