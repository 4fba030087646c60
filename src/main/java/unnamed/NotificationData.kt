package unnamed

import com.rendaro.notification.NotificationType

/**
 * One notification to post: its type (channel and id) and its texts.
 */
data class NotificationData(
    val type: NotificationType,
    val title: CharSequence?,
    val body: CharSequence?
)
