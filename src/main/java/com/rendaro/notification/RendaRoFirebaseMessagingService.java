/*
 * Turns each incoming push into a local notification. A data payload takes priority and may borrow
 * its title or body from the notification part. A notification-only message uses its own fields.
 * Neither path shows anything unless both a title and a body are found.
 */
package com.rendaro.notification;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import unnamed.NotificationData;

/**
 * Receives Firebase Cloud Messaging messages and shows them as notifications
 */
public final class RendaRoFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (!remoteMessage.getData().isEmpty()) {
            // The data "channelId" value may be either a type key or a channel id, since findByKey
            // accepts both; if it is missing, the type is general.
            NotificationType type = NotificationType.Companion.findByKey(remoteMessage.getData().getOrDefault("channelId", null));
            String title = remoteMessage.getData().getOrDefault("title", null);
            // A title present in the data overrides the notification title; only a missing one
            // falls back.
            title = title == null ? remoteMessage.getNotification() != null ? remoteMessage.getNotification().getTitle() : null : title;
            String body = remoteMessage.getData().getOrDefault("body", null);
            body = body == null ? remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : null : body;
            if (title != null && body != null) {
                NotificationUtils.show(getBaseContext(), new NotificationData(type, title, body));
            }
        } else {
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            if (notification != null) {
                // Here the type comes from the notification's own channel id.
                NotificationType type = NotificationType.Companion.findByKey(notification.getChannelId());
                String title = notification.getTitle();
                if (title == null) {
                    return;
                }

                String body = notification.getBody();
                if (body == null) {
                    return;
                }

                NotificationUtils.show(getBaseContext(), new NotificationData(type, title, body));
            }
        }
    }
}
