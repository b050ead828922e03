/*
 * Receives Firebase Cloud Messaging pushes and turns each into a system notification that opens
 * LinkActivity with a view URL. onMessageReceived hands the message's notification part and data
 * map to handleNotification, which builds the destination, wraps it in an immutable PendingIntent
 * and posts only when both title and body exist. Any exception there is logged and swallowed, so a
 * bad message never crashes the service.
 */
package au.com.evtebex.services.messaging

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build

import au.com.evtebex.BaseApplication
import au.com.evtebex.R
import au.com.evtebex.ui.link.LinkActivity

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import timber.log.Timber

class MessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * Used both as the data key holding the podcast slug and as the intent extra name carrying
         * the notification's click action.
         */
        const val DEEP_LINK_KEY = "slug"
        private const val CHANNEL_ID = "MESSAGING_SERVICE_CHANNEL"
        private const val DEEP_LINK = "https://www.listen-hub.example"
    }

    /**
     * Only the arrival of a new token is logged, not the token value.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("Received new messaging token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d(remoteMessage.toString())
        handleNotification(remoteMessage.notification, remoteMessage.data)
    }

    private fun handleNotification(notification: RemoteMessage.Notification?, data: MutableMap<String, String>) {
        try {

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // A slug value abc gives DEEP_LINK + "/podcasts/abc"; without a slug the bare
            // DEEP_LINK is opened.
            val destination = if (data[DEEP_LINK_KEY] != null) {
                "${DEEP_LINK}/podcasts/${data[DEEP_LINK_KEY]}"
            } else DEEP_LINK

            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(destination)
            intent.component = ComponentName(this, LinkActivity::class.java)
            // With both flags, a LinkActivity already on top receives the intent through
            // onNewIntent instead of a new instance, and activities above an existing instance are
            // cleared.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

            intent.putExtra(DEEP_LINK_KEY, notification?.clickAction)

            // FLAG_IMMUTABLE is required for PendingIntents from Android 12 onward.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

            if (notification?.title != null && notification?.body != null) {
                // From API 26 a notification is only shown when posted to a channel.
                val builder = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT))
                    Notification.Builder(this, CHANNEL_ID)
                } else Notification.Builder(this))
                    .setContentTitle(notification.title)
                    .setSmallIcon(R.drawable.ic_logo_notification)
                    .setColor(BaseApplication.context.getColor(R.color.primary))
                    .setAutoCancel(false)
                    .setShowWhen(true)
                    .setUsesChronometer(true)
                    .setContentIntent(pendingIntent)
                    .setContentText(notification.body)
                // The fixed id 1 makes each new notification replace the one shown before it.
                notificationManager.notify(1, builder.build())
            }
        } catch (exception: Exception) {
            Timber.e(exception, "Could not show notification for message")
        }
    }
}
