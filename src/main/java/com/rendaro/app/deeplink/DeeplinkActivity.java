/*
 * Forwards an incoming link to SplashActivity as an intent with the launcher action and category,
 * then finishes so only the splash screen remains. A path containing "app.html" marks a calendar
 * deeplink and logs the full link; a non-blank decoded "referrer" query value becomes the ad
 * deeplink extra. Without link data the splash screen starts with no extras.
 */
package com.rendaro.app.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rendaro.app.App;
import com.rendaro.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppAnalytics;
import unnamed.UrlUtils;

/**
 * Forwards incoming deep links to the splash screen, passing calendar and ad referrer data along.
 */
public final class DeeplinkActivity extends AppCompatActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Uri data = this.getIntent().getData();
        Intent splashIntent = new Intent(this, SplashActivity.class);
        splashIntent.setAction(Intent.ACTION_MAIN);
        splashIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        if (data != null) {
            String path = data.getPath();
            // The match is case-sensitive and may sit anywhere in the path, so both "/x/app.html"
            // and "/app.html/y" qualify.
            if (path != null && kotlin.text.StringsKt.contains(path, "app.html", false)) {
                splashIntent.putExtra("key_is_calendar_deeplink", true);

                AppAnalytics analytics = App.Companion.getInstance().getAnalytics();
                String dataStr = data.toString();
                Intrinsics.checkNotNullExpressionValue(dataStr, "it.toString()");
                analytics.logCalendarDeeplink(dataStr);
            }

            String referrer = data.getQueryParameter("referrer");
            if (referrer != null) {
                String decodedReferrer = UrlUtils.decode(referrer);
                // Null or whitespace-only decoded values are dropped, so no empty ad referrer is
                // forwarded.
                if (decodedReferrer != null && !kotlin.text.StringsKt.isBlank(decodedReferrer)) {
                    splashIntent.putExtra("key_ad_deeplink", decodedReferrer);
                }
            }
        }
        startActivity(splashIntent);
        finish();
    }
}
