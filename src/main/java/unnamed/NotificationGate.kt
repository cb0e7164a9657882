package unnamed

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Posts the digest notification; each digest replaces the previous one under the same id. */
class NotificationGate(context: Context) {
    val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    fun post(notification: Notification) {
        manager.notify(DIGEST_NOTIFICATION_ID, notification)
    }

    companion object {
        // The same number as the digest's PendingIntent request code.
        const val DIGEST_NOTIFICATION_ID = 4301
    }
}
