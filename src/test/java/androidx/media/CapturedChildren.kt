package androidx.media

import android.support.v4.media.MediaBrowserCompat

/** Receives what PlayerService.onLoadChildren sends, as a connected browser would (PlaybackTest). */
class CapturedChildren : MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>("PlaybackTest") {
    var items: List<MediaBrowserCompat.MediaItem>? = null
    val sent: Boolean get() = isDone && items != null

    override fun onResultSent(result: MutableList<MediaBrowserCompat.MediaItem>?) {
        items = result
    }
}
