// Stand-in for facebook-login's LoginManager internals that the app inlines (the served LoginManager
// keeps them private): its settings, the permission check, the activity-result launcher, the login
// logger holder and the completion log. The settings come from the served LoginManager.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginTargetApp;

import java.util.Map;
import java.util.UUID;

public final class FacebookLoginManager {
    public final LoginBehavior loginBehavior;
    public final DefaultAudience defaultAudience;
    public final String authType;
    public final LoginTargetApp targetApp;

    public FacebookLoginManager() {
        LoginManager manager = LoginManager.getInstance();
        loginBehavior = manager.getLoginBehavior();
        defaultAudience = manager.getDefaultAudience();
        authType = manager.getAuthType();
        targetApp = manager.getLoginTargetApp();
    }

    /** Logs how a login ended (LoginManager.logCompleteLogin). */
    public static void completeLogin(Activity activity, LoginClient.Result.Code code, Map<String, String> loggingExtras,
                                     Exception exception, boolean wasLoginActivityTried, LoginClient.Request request) {
        // Only writes the result code and any exception message to the Android log, ignoring the
        // activity, extras, request and tried flag; facebook-login's logCompleteLogin records the
        // outcome as an event through its LoginLogger instead.
        Log.i("FacebookLogin", "login complete: " + code + (exception == null ? "" : " " + exception.getMessage()));
    }

    public static final class PermissionChecker {
        public static boolean isPublishPermission(String permission) {
            return permission != null && (permission.startsWith("publish") || permission.startsWith("manage")
                    || "ads_management".equals(permission) || "create_event".equals(permission)
                    || "rsvp_event".equals(permission));
        }
    }

    /** Starts the login activity through the host activity's result registry. */
    public static final class LoginLauncher {
        public final ActivityReference ref;
        private final CallbackManagerImpl callbackManager;

        public LoginLauncher(Activity activity, CallbackManagerImpl callbackManager) {
            this.ref = ((ComponentActivity) activity)::getActivityResultRegistry;
            this.callbackManager = callbackManager;
        }

        public void startActivityForResult(Intent intent) {
            int requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
            ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = ref.getActivityResultRegistry().register(
                    "facebook-login-" + UUID.randomUUID(),
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        callbackManager.onActivityResult(requestCode, result.getResultCode(), result.getData());
                        launcher[0].unregister();
                    });
            launcher[0].launch(intent);
        }
    }

    public static final class LoggerHolder {
        public static final LoggerHolder INSTANCE = new LoggerHolder();

        public LoginLogger get(Context context) {
            // Builds a new LoginLogger on every call, whereas facebook-login's holder keeps one
            // logger and hands it back.
            return new LoginLogger(context);
        }
    }
}
