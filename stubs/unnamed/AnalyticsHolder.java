// Stand-in for firebase-analytics-ktx's holder of the shared FirebaseAnalytics (not served).
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHolder {
    public static volatile FirebaseAnalytics instance;
    public static final Object lock = new Object();
}
