/*
 * Extension helpers on Playable dispatch by subtype to build metadata, read the slug, and split a
 * mixed list back into its episodes or its stations.
 */
@file:JvmName("PlayableKt")

package au.com.evtebex.services.player

import android.support.v4.media.MediaMetadataCompat
import au.com.evtebex.models.Episode
import au.com.evtebex.models.NowPlayingStation
import au.com.evtebex.models.Station
import au.com.evtebex.services.player.extensions.mediaMetadata

/**
 * Episodes use only actualDuration, and stations use only nowPlaying and isCast, so the other
 * arguments are ignored.
 */
fun Playable.getMediaMetaData(nowPlaying: NowPlayingStation?, actualDuration: Long? = null, isCast: Boolean = false): MediaMetadataCompat {
    return when (this) {
        is Playable.Episode -> item.mediaMetadata(actualDuration)
        is Playable.Station -> item.mediaMetadata(nowPlaying, isCast)
    }
}

val Playable.slug: String get() = when (this) {
    is Playable.Episode -> this.item.slug
    is Playable.Station -> this.item.slug
}

val List<Playable>.episodes: List<Episode>
    get() {
        // Items that are not episodes are dropped and the order is kept, so [episode A, station S,
        // episode B] gives [A, B].
        return mapNotNull { it as? Playable.Episode }.map { it.item }
    }

val List<Playable>.stations: List<Station>
    get() {
        return mapNotNull { it as? Playable.Station }.map { it.item }
    }
