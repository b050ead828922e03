/*
 * Adds the DownloadService coroutine that starts an episode download on the IO dispatcher. It
 * builds a Fetch request whose target is the cache path for the episode id, makes sure the shared
 * listener is registered, and enqueues the request with the two logging callbacks. It then writes
 * the episode JSON, caches every available show image, and stores a notification builder keyed by
 * the audio URL.
 */
package au.com.evtebex.services.download

import android.os.Environment
import androidx.core.app.NotificationCompat
import au.com.evtebex.BaseApplication
import au.com.evtebex.R
import au.com.evtebex.models.Episode
import au.com.evtebex.utilities.cache
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Download the episode on the IO dispatcher when external storage is mounted.
 *
 * 1. Enqueue the audio file.
 * 2. Save the episode's JSON.
 * 3. Cache the show's images.
 * 4. Keep a notification builder for the download.
 */
internal suspend fun DownloadService.downloadEpisode(episode: Episode) = withContext(Dispatchers.IO) {
    // When storage is not mounted nothing happens at all: no request, no JSON and no notification
    // entry, and the call returns silently.
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        val request = Request(episode.audioUrl, cache(episode.id))
        request.priority = Priority.HIGH

        // The listener set is checked first so that repeated downloads register the shared
        // listener only once.
        if (!downloader.listenerSet.contains(listener)) {
            downloader.addListener(listener)
        }

        downloader.enqueue(
                request,
                DownloadRequestLogger,
                DownloadErrorLogger
        )
        // The JSON is written straight after enqueueing, before the audio finishes, so it can
        // briefly exist without its MP3; clean deletes any JSON whose MP3 is missing.
        saveJSON(episode)

        val builder = NotificationCompat
                .Builder(BaseApplication.context, "DOWNLOAD_SERVICE_PODCASTONE_CHANNEL")
                .setSmallIcon(R.drawable.ic_downloaded)
                .setContentTitle(episode.title)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setSound(null)
        // Every image size is optional; the safe-call chain skips any missing size instead of
        // failing.
        episode.show.images?.square?.url?.cache()
        episode.show.images?.squareSmall?.url?.cache()
        episode.show.images?.squareMedium?.url?.cache()
        episode.show.images?.squareLarge?.url?.cache()
        episode.show.images?.banner?.url?.cache()
        episode.show.images?.bannerSmall?.url?.cache()
        episode.show.images?.bannerMedium?.url?.cache()
        episode.show.images?.bannerLarge?.url?.cache()
        episode.show.images?.background?.url?.cache()
        episode.show.images?.backgroundSmall?.url?.cache()
        episode.show.images?.backgroundLarge?.url?.cache()
        // The builder is stored under the audio URL, not the episode id, so lookups must use that
        // same URL.
        notifications[episode.audioUrl] = builder
    }
}
