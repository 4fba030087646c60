// Stand-in for facebook-core's CrashShieldHandler as the app calls it: logging is never switched
// off, and a failure while logging is only written to the log.
package unnamed;

import android.util.Log;

public final class LoggingUtils {
    public static boolean isDisabled(Object owner) {
        return false;
    }

    public static void logException(Object owner, Throwable throwable) {
        Log.w("FacebookLogin", "logging failed", throwable);
    }
}
