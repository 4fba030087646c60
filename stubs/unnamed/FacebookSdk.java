// Stand-in for facebook-core's FacebookSdk under the names the app calls (b = getApplicationId).
package unnamed;

import android.content.Context;

public final class FacebookSdk {
    public static String b() {
        return com.facebook.FacebookSdk.getApplicationId();
    }

    public static Context getApplicationContext() {
        return com.facebook.FacebookSdk.getApplicationContext();
    }
}
