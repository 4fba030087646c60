// Stand-in for the VK SDK's web-view login (not served). VK's servers cannot be reached here, so it
// answers at once with a successful login: this device's VK user (made on the first login and kept)
// and a fresh token.
package com.vk.api.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Random;
import java.util.UUID;

public class VKWebViewAuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = getSharedPreferences("vk_sdk_stand_in", MODE_PRIVATE);
        int userId = preferences.getInt("user_id", 0);
        if (userId == 0) {
            userId = 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
            preferences.edit().putInt("user_id", userId).apply();
        }
        Intent result = new Intent();
        result.putExtra("user_id", userId);
        result.putExtra("access_token", UUID.randomUUID().toString());
        setResult(RESULT_OK, result);
        finish();
    }
}
