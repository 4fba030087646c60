package com.rendaro.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rendaro.app.App;

import unnamed.AppAnalytics;

/**
 * Reports a dismissed notification to analytics.
 */
public final class NotificationDismissedReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // A null intent, or one without the notification type extra, logs nothing.
        if (intent != null) {
            String notificationType = intent.getStringExtra("key_notification_type");
            if (notificationType != null) {
                AppAnalytics analytics = App.Companion.getInstance().getAnalytics();
                analytics.logNotificationDismissed(notificationType);
            }
        }
    }
}
