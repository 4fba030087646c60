// Stand-in for facebook-login's LoginLogger (internal in the served SDK): the login events go to
// facebook-core's AppEventsLogger.
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

public final class LoginLogger {
    public static final ParamsBuilder paramsBuilder = new ParamsBuilder();
    /**
     * Always null in this stub; facebook-login's LoginLogger reads it from the installed Facebook
     * app's version.
     */
    public final String facebookVersion = null;
    public final EventLogger eventLogger;

    public LoginLogger(Context context) {
        eventLogger = new EventLogger(AppEventsLogger.newLogger(context, FacebookSdk.getApplicationId()));
    }

    public static final class ParamsBuilder {
        public Bundle build(String authId) {
            Bundle bundle = new Bundle();
            bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
            bundle.putString("0_auth_logger_id", authId);
            return bundle;
        }
    }

    public static final class EventLogger {
        private final AppEventsLogger logger;

        EventLogger(AppEventsLogger logger) {
            this.logger = logger;
        }

        public void logEvent(Bundle params, String eventName) {
            logger.logEvent(eventName, params);
        }
    }
}
