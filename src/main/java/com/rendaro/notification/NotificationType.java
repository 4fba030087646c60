/*
 * Defines the notification kinds, each with a payload key, a channel id and an optional fixed
 * notification id. Lookup goes through a key map filled in the static block, then a scan of
 * channel ids, then falls back to GENERAL_NOTIFICATION.
 */
package com.rendaro.notification;

import java.util.LinkedHashMap;

import unnamed.AlarmScheduler;

public enum NotificationType {
    /**
     * The general type has no fixed notification id, so its getter returns null.
     */
    GENERAL_NOTIFICATION("general", "channel_general", null),
    REMINDER_NOTIFICATION("reminder", "channel_reminder", 5250),
    BENEFIT_NOTIFICATION("benefit", "channel_benefits", 5251),
    PROMOTION_NOTIFICATION("promotion", "channel_promotions", 5252);

    private final String key;
    private final String channelId;
    private final Integer notificationId;

    public static final class Companion {
        // Unknown or missing keys fall back to the general type. Pushes name their type by key
        // or by channel id, so a channel id finds its type too.
        public final NotificationType findByKey(String key) {
            NotificationType notificationType = mapByKey.get(key);
            for (NotificationType type : values()) {
                // A match found here only counts when the map lookup missed. For example,
                // "channel_reminder" misses the map and matches REMINDER_NOTIFICATION here,
                // "reminder" hits the map directly, and an unknown or null key ends as general.
                if (notificationType == null && type.channelId.equals(key)) notificationType = type;
            }
            return notificationType == null ? NotificationType.GENERAL_NOTIFICATION : notificationType;
        }
    }

    public static final NotificationType fromKey(String key) {
        return Companion.findByKey(key);
    }

    public final String getChannelId() {
        return channelId;
    }

    public final String getKey() {
        return key;
    }

    public final Integer getNotificationId() {
        return notificationId;
    }

    private  NotificationType(String key, String channelId, Integer notificationId) {
        this.key = key;
        this.channelId = channelId;
        this.notificationId = notificationId;
    }

    public static final Companion Companion = new Companion();

    public static final LinkedHashMap<String, NotificationType> mapByKey;
    static {
        NotificationType[] values = NotificationType.values();
        int capacity = AlarmScheduler.mapCapacity(values.length);
        // Capacity comes from AlarmScheduler.mapCapacity for the constant count but is never below
        // 16; this block runs after the constants exist, so values() is already complete.
        LinkedHashMap<String, NotificationType> destination = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (NotificationType it : values) {
            String key = it.key;
            destination.put(key, it);
        }
        mapByKey = destination;
    }
}
