/*
 * Keeps the service's foreground state in step with the player notification. An ongoing post
 * promotes the service, a non-ongoing post demotes it and keeps the notification, and a
 * cancellation demotes it. The isForegroundService flag records the state, so repeated posts don't
 * promote or demote twice.
 */
package au.com.evtebex.services.player

import android.app.Notification
import android.content.Intent
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ui.PlayerNotificationManager

class NotificationListenerFactory(private val service: PlayerService) : () -> PlayerNotificationManager.NotificationListener {
    override fun invoke(): PlayerNotificationManager.NotificationListener = object : PlayerNotificationManager.NotificationListener {
        override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
            // Only the player notification (id 1) is handled
            if (notificationId != 1) {
                return
            }

            if (ongoing && !service.isForegroundService) {
                // The service is started before startForeground, which must follow soon after a
                // foreground start.
                ContextCompat.startForegroundService(service.applicationContext, Intent(service.applicationContext, service::class.java))

                service.startForeground(notificationId, notification)
                service.isForegroundService = true
            } else if (!ongoing && service.isForegroundService) {
                // Passing false leaves the notification showing after leaving the foreground.
                service.stopForeground(false)
                service.isForegroundService = false
            }
        }

        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            if (notificationId != 1) {
                return
            }

            // Passing true also removes the notification.
            service.stopForeground(true)
            service.isForegroundService = false
        }
    }
}
