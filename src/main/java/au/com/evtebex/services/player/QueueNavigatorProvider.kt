/*
 * Supplies a TimelineQueueNavigator that builds each queue window's description from the service's
 * items, adding now-playing data for stations. Skip commands go to the service's previous/next
 * track handlers instead of the default timeline navigation.
 */
package au.com.evtebex.services.player

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator

class QueueNavigatorProvider(private val service: PlayerService) :
    () -> TimelineQueueNavigator {

    override fun invoke(): TimelineQueueNavigator {
        return object : TimelineQueueNavigator(service.mediaSession) {

            override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
                // The call sign comes from the first audio stream of a station item; a non-station
                // or out-of-range window gives null.
                val callSign = (service.items.getOrNull(windowIndex) as? Playable.Station)
                    ?.item
                    ?.audioStreams
                    ?.firstOrNull()?.callSign
                // Without a call sign or matching state entry, nowPlaying stays null and metadata
                // is built with a null station.
                val nowPlaying = callSign?.let { service.state.value?.nowPlaying?.get(it) }

                // Falls back to an empty metadata description, so a missing item never yields
                // null.
                return service.items.getOrNull(windowIndex)
                    ?.let { it.getMediaMetaData(nowPlaying?.data?.stations?.firstOrNull()) }
                    ?.description
                    ?: MediaMetadataCompat.Builder().build().description
            }

            override fun onSkipToPrevious(player: Player) {
                service.previousTrack()
            }

            override fun onSkipToNext(player: Player) {
                service.nextTrack()
            }
        }
    }
}
