/*
 * Wraps ExoPlayer's PlayerNotificationManager to drive the playback notification. The constructor
 * creates the notification channel on Android O and later, builds the manager with every skip and
 * seek action off, and starts it detached from any player. Callers attach a player with
 * showNotificationForPlayer, then switch the action set and accent colour with setIsPlaying for
 * episodes or setIsPlayingLive for stations. The inner DescriptionAdapter reads the title, text
 * and content intent from a MediaControllerCompat on the session token. It loads the large icon
 * asynchronously with Glide on serviceScope and caches the last bitmap by its artwork URI.
 */
package au.com.evtebex.services.player

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import au.com.evtebex.R
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Station
import au.com.evtebex.services.player.extensions.toUri
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.util.Assertions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationManager(
    private val context: Context,
    sessionToken: MediaSessionCompat.Token,
    notificationListener: PlayerNotificationManager.NotificationListener
) {

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the scope. Launched work
     * starts on the main thread and moves to IO only inside resolveUriAsBitmap.
     */
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)

    private val notificationManager: PlayerNotificationManager

    init {
        // The controller supplies the metadata and session activity that the adapter shows, so it
        // uses the same token that is handed to the manager below.
        val mediaController = MediaControllerCompat(context, sessionToken)

        notificationManager = createWithNotificationChannel(
            context,
            "playback_channel",
            R.string.playback_channel_name,
            R.string.playback_channel_description,
            1,
            DescriptionAdapter(mediaController),
            notificationListener
        ).apply {
            setUseNextAction(false)
            setUsePreviousAction(false)
            setUseFastForwardAction(false)
            setUseRewindAction(false)
            setMediaSessionToken(sessionToken)
            setSmallIcon(R.drawable.ic_logo_notification)
        }
        // Detaching the player keeps the notification hidden until showNotificationForPlayer is
        // called.
        hideNotification()
    }

    /**
     * Passing null detaches the player, which removes any posted notification.
     */
    fun hideNotification() {
        notificationManager.setPlayer(null)
    }

    fun showNotificationForPlayer(player: Player) {
        notificationManager.setPlayer(player)
    }

    /**
     * For an on-demand episode, this enables next, previous, play/pause and the chronometer.
     * Fast-forward and rewind appear only for a positive increment, so an increment of 0 hides
     * both. The colour comes from the show's colour string, or else the app's primary colour, and
     * Color.parseColor throws IllegalArgumentException on a malformed string.
     */
    fun setIsPlaying(increment: Long, episode: Episode) {
        notificationManager.setUseNextAction(true)
        notificationManager.setUsePreviousAction(true)
        notificationManager.setUsePlayPauseActions(true)
        notificationManager.setUseChronometer(true)
        notificationManager.setUseFastForwardAction(increment > 0)
        notificationManager.setUseRewindAction(increment > 0)
        notificationManager.setColor(episode.show.colourPrimary?.let { Color.parseColor(it) } ?: context.getColor(R.color.primary))
    }

    /**
     * For a live station, only play/pause is shown, with no skip or seek actions and no
     * chronometer. The colour falls back the same way as in setIsPlaying.
     */
    fun setIsPlayingLive(station: Station) {
        notificationManager.setUseNextAction(false)
        notificationManager.setUsePreviousAction(false)
        notificationManager.setUseFastForwardAction(false)
        notificationManager.setUseRewindAction(false)
        notificationManager.setUsePlayPauseActions(true)
        notificationManager.setUseChronometer(false)
        notificationManager.setColor(station.backgroundColour?.let { Color.parseColor(it) } ?: context.getColor(R.color.primary))
    }

    /**
     * Makes the manager rebuild the notification, so the adapter reads the title, text and icon
     * again, for example after the session metadata changes.
     */
    fun invalidate() {
        notificationManager.invalidate()
    }

    // Creates a low-importance channel without a badge before building the notification manager.
    private fun createWithNotificationChannel(
        context: Context,
        channelId: String,
        channelName: Int,
        channelDescription: Int,
        notificationId: Int,
        mediaDescriptionAdapter: PlayerNotificationManager.MediaDescriptionAdapter,
        notificationListener: PlayerNotificationManager.NotificationListener
    ): PlayerNotificationManager {
        // Notification channels exist only from API 26, and older versions build the manager
        // without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val systemNotificationManager = Assertions.checkNotNull(
                context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            )
            val channel = NotificationChannel(
                channelId,
                context.getString(channelName),
                android.app.NotificationManager.IMPORTANCE_LOW
            )
            channel.setShowBadge(false)
            // A resource id of zero means the channel gets no description.
            if (channelDescription != 0) {
                channel.description = context.getString(channelDescription)
            }
            systemNotificationManager.createNotificationChannel(channel)
        }
        // The builder gets the same channelId, so its notifications are posted to the channel
        // created above.
        return PlayerNotificationManager.Builder(context, notificationId, channelId)
            .setMediaDescriptionAdapter(mediaDescriptionAdapter)
            .setNotificationListener(notificationListener)
            .build()
    }

    /**
     * Supplies the notification content on request. The two cache fields persist between calls, so
     * repeated getCurrentLargeIcon calls for the same artwork reuse one bitmap.
     */
    private inner class DescriptionAdapter(
        private val controller: MediaControllerCompat
    ) : PlayerNotificationManager.MediaDescriptionAdapter {

        var currentIconUri: Uri? = null
        var currentBitmap: Bitmap? = null

        /**
         * Returns empty text when the session has no metadata or no title.
         */
        override fun getCurrentContentTitle(player: Player): String {
            return controller.metadata?.description?.title?.toString() ?: ""
        }

        override fun createCurrentContentIntent(player: Player): PendingIntent? =
            controller.sessionActivity

        override fun getCurrentContentText(player: Player) =
            controller.metadata?.description?.subtitle?.toString() ?: ""

        override fun getCurrentLargeIcon(
            player: Player,
            callback: PlayerNotificationManager.BitmapCallback
        ): Bitmap? {
            // The artwork URI comes only from the PlayerService's current metadata, and any other
            // context gives a null URI.
            val service = context as? PlayerService
            val currentMediaCompat = service?.currentMediaCompat
            val iconUri = if (service != null && currentMediaCompat != null) {
                currentMediaCompat
                    .getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI)
                    .toUri()
            } else {
                null
            }
            // When the URI has changed or nothing is cached, this starts a load and returns null,
            // so the notification shows no icon until callback.onBitmap delivers one. Otherwise it
            // returns the cached bitmap. For example, a second call for the same URI after its
            // load has finished returns currentBitmap directly.
            return if (iconUri?.toString() != "" && (currentIconUri != iconUri || currentBitmap == null)) {
                // Cache the bitmap for the current song so that successive calls to
                // `getCurrentLargeIcon` don't cause the bitmap to be recreated.
                currentIconUri = iconUri
                serviceScope.launch {
                    val bitmap = iconUri?.let {
                        resolveUriAsBitmap(it)
                    }
                    // A newer call may have replaced currentIconUri while this load was running.
                    // Dropping the stale result keeps the previous track's artwork off the
                    // notification.
                    if (currentIconUri == iconUri) {
                        currentBitmap = bitmap
                        // A failed load leaves currentBitmap null, so the next call for the same
                        // URI tries again.
                        currentBitmap?.let { callback.onBitmap(it) }
                    }
                }
                null
            } else {
                currentBitmap
            }
        }

        /**
         * Runs Glide's blocking get() on the IO dispatcher at a square size of
         * NOTIFICATION_LARGE_ICON_SIZE with glideOptions. Any exception yields null instead of
         * failing the coroutine.
         */
        private suspend fun resolveUriAsBitmap(uri: Uri): Bitmap? {
            return withContext(Dispatchers.IO) {
                // Block on downloading artwork.
                try {
                    Glide.with(context).applyDefaultRequestOptions(glideOptions)
                        .asBitmap()
                        .load(uri)
                        .submit(
                            NOTIFICATION_LARGE_ICON_SIZE,
                            NOTIFICATION_LARGE_ICON_SIZE
                        ).get()
                } catch (e: Exception) {
                    null
                }
            }
        }
    }
}
