// Stand-in for facebook-login's static login result callback: hands the result to the served
// LoginManager with no app callback.
package unnamed;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;

public final class LoginResultHandler implements CallbackManagerImpl.Callback {
    public LoginResultHandler(FacebookLoginManager manager) {
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return LoginManager.getInstance().onActivityResult(resultCode, data, null);
    }
}
