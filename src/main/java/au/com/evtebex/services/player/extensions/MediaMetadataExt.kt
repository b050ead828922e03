package au.com.evtebex.services.player.extensions

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import au.com.evtebex.models.Category
import au.com.evtebex.models.Episode
import au.com.evtebex.models.ListenedEpisode
import au.com.evtebex.models.NowPlayingStation
import au.com.evtebex.models.Show
import au.com.evtebex.models.Station
import au.com.evtebex.models.uri
import au.com.evtebex.services.download.DownloadService
import au.com.evtebex.services.download.DownloadServicing
import au.com.evtebex.services.player.PlayerService
import au.com.evtebex.services.player.episodes
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource

/**
 * The browse flags (MediaItem.FLAG_BROWSABLE = 1, MediaItem.FLAG_PLAYABLE = 2) travel in the
 * metadata under this key until the item is built.
 */
const val METADATA_KEY_UAMP_FLAGS = "au.com.evtebex.services.player.METADATA_KEY_UAMP_FLAGS"

private const val CONTENT_STYLE_BROWSABLE_HINT = "android.media.browse.CONTENT_STYLE_BROWSABLE_HINT"
private const val CONTENT_STYLE_PLAYABLE_HINT = "android.media.browse.CONTENT_STYLE_PLAYABLE_HINT"

/**
 * Builds the browser item with the flags stored in the metadata; hint is the content style its
 * children are shown in (1 list, 2 grid).
 */
fun MediaMetadataCompat.preferredMediaItemType(hint: Int): MediaBrowserCompat.MediaItem {
    val description = this.description
    val extras = Bundle(description.extras ?: Bundle()).apply {
        putInt(CONTENT_STYLE_BROWSABLE_HINT, hint)
        putInt(CONTENT_STYLE_PLAYABLE_HINT, hint)
    }
    val item = MediaDescriptionCompat.Builder()
        .setMediaId(description.mediaId)
        .setTitle(description.title)
        .setSubtitle(description.subtitle)
        .setDescription(description.description)
        .setIconUri(description.iconUri)
        .setIconBitmap(description.iconBitmap)
        .setMediaUri(description.mediaUri)
        .setExtras(extras)
        .build()
    return MediaBrowserCompat.MediaItem(item, getLong(METADATA_KEY_UAMP_FLAGS).toInt())
}

/**
 * A copy of this metadata under another media id.
 */
fun MediaMetadataCompat.set(mediaId: String): MediaMetadataCompat =
    MediaMetadataCompat.Builder(this)
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
        .build()

/**
 * Episodes and stations become playable items, shows and categories browsable ones; anything else
 * is left out.
 */
fun List<Any>.getMediaMetaData(): List<MediaMetadataCompat> = mapNotNull {
    when (it) {
        is Episode -> it.mediaMetadata(null)
        is Station -> it.mediaMetadata(null, false)
        is Show -> it.mediaMetadata()
        is Category -> it.mediaMetadata()
        else -> null
    }
}

/**
 * A duration the player does not know yet (0 or C.TIME_UNSET) falls back to the episode's own.
 */
fun Episode.mediaMetadata(actualDuration: Long?): MediaMetadataCompat {
    val image = show.images?.squareLarge?.url ?: show.images?.squareMedium?.url ?: show.images?.square?.url
    return MediaMetadataCompat.Builder().apply {
        putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)
        putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
        putString(MediaMetadataCompat.METADATA_KEY_ARTIST, show.name)
        putString(MediaMetadataCompat.METADATA_KEY_ALBUM, show.name)
        putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, audioUrl)
        putLong(
            MediaMetadataCompat.METADATA_KEY_DURATION,
            actualDuration?.takeIf { it > 0 } ?: (durationSeconds * 1000).toLong()
        )
        image?.let {
            putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, it)
            putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, it)
        }
        putLong(METADATA_KEY_UAMP_FLAGS, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE.toLong())
    }.build()
}

/**
 * The title is the track now playing when known, else the station's name. The media URI is the
 * stream (the Chromecast one when casting), which MediaSession compares to skip repeats.
 */
fun Station.mediaMetadata(nowPlaying: NowPlayingStation?, isCast: Boolean): MediaMetadataCompat {
    val stream = audioStreams?.firstOrNull()
    val url = if (isCast) stream?.chromecastStream ?: stream?.url else stream?.url
    val image = nowPlaying?.currentTrack?.imageUrl?.takeIf { it.isNotBlank() } ?: images?.square ?: images?.logo
    return MediaMetadataCompat.Builder().apply {
        putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, slug)
        putString(MediaMetadataCompat.METADATA_KEY_TITLE, nowPlaying?.playingNow() ?: name)
        putString(MediaMetadataCompat.METADATA_KEY_ARTIST, name)
        putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, url)
        image?.let {
            putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, it)
            putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, it)
        }
        putLong(METADATA_KEY_UAMP_FLAGS, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE.toLong())
    }.build()
}

/**
 * The media id is the show's slug, which the router browses as a show.
 */
private fun Show.mediaMetadata(): MediaMetadataCompat = MediaMetadataCompat.Builder().apply {
    putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, slug)
    putString(MediaMetadataCompat.METADATA_KEY_TITLE, name)
    (images?.squareMedium?.url ?: images?.square?.url)?.let {
        putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, it)
    }
    putLong(METADATA_KEY_UAMP_FLAGS, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE.toLong())
}.build()

/**
 * The media id is "categories/<slug>", which the router browses as a category.
 */
private fun Category.mediaMetadata(): MediaMetadataCompat = MediaMetadataCompat.Builder().apply {
    putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "categories/$slug")
    putString(MediaMetadataCompat.METADATA_KEY_TITLE, name)
    (images?.squareMedium?.url ?: images?.square?.url)?.let {
        putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, it)
    }
    putLong(METADATA_KEY_UAMP_FLAGS, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE.toLong())
}.build()

/**
 * One progressive source per episode, tagged with the episode id as PlayerService.addTo does.
 */
fun ConcatenatingMediaSource.add(
    episodes: List<Episode>,
    dataSource: DataSource.Factory,
    downloadService: DownloadServicing?,
    emailSha: String
) {
    addMediaSources(episodes.map { episode ->
        val mediaItem = MediaItem.fromUri(episode.uri(downloadService, emailSha)).buildUpon()
            .setMediaId(episode.id)
            .setTag(episode.id)
            .build()
        ProgressiveMediaSource.Factory(dataSource).createMediaSource(mediaItem)
    })
}

/**
 * A listened episode only holds ids and progress, so the full episode is looked up among those
 * already loaded (the player's queue, the media browser's playlists, the downloads) and given this
 * progress. Null when none is loaded.
 */
fun ListenedEpisode.toEpisode(): Episode? {
    val service = PlayerService.instance.value
    val known = sequence {
        service?.let {
            yieldAll(it.items.episodes)
            it.router.playlists.values.forEach { playlist -> yieldAll(playlist) }
        }
        DownloadService.instance?.episodes?.let { yieldAll(it) }
    }
    return known.firstOrNull { it.id == id }?.copy(
        progress = progress,
        playheadPosition = playheadPosition,
        playedDateTime = playedDateTime,
        isMarkedAsPlayed = isMarkedAsPlayed
    )
}
