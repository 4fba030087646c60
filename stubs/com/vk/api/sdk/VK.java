// Stand-in for the VK SDK's entry point (com.vk:android-sdk-core, not served): apiManager (unset
// until configured), authManager, and getAppId(context), the app id from the resource
// com_vk_sdk_AppId. A login result comes back under request code 282.
package com.vk.api.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;

public final class VK {
    public static final int AUTH_REQUEST_CODE = 282;

    public static VKApiManager apiManager;
    public static Object authManager = new Object();

    public static int getAppId(Context context) {
        int id = context.getResources().getIdentifier("com_vk_sdk_AppId", "integer", context.getPackageName());
        return id == 0 ? 0 : context.getResources().getInteger(id);
    }

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, VKAuthCallback callback) {
        if (requestCode != AUTH_REQUEST_CODE) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("access_token") != null) {
            callback.onLogin(new VKAccessToken(data.getIntExtra("user_id", 0), data.getStringExtra("access_token"),
                    data.getStringExtra("email")));
        } else {
            callback.onLoginFailed(VKAuthCallback.AUTH_CANCELED);
        }
        return true;
    }
}
