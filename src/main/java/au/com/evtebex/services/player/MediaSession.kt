/*
 * Wraps a MediaSessionCompat for live stations: while currentStation is set, metadata is
 * republished only when its media URI changes. Each playback state is rebuilt with an unknown
 * position and the timestamp of the first state seen. With no station, both calls pass straight
 * through.
 */
package au.com.evtebex.services.player

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import au.com.evtebex.models.Station

class MediaSession(context: Context, tag: String) : MediaSessionCompat(context, tag) {

    var currentStation: Station? = null
        set(value) {
            // Only a different station resets the timestamp, so the next playback state captures a
            // fresh one.
            if (value != field) {
                field = value
                lastPositionUpdateTime = 0
            }
        }

    var stationMetaData: MediaMetadataCompat? = null
    var lastPositionUpdateTime: Long = 0

    override fun setMetadata(metadata: MediaMetadataCompat?) {
        if (currentStation == null) {
            stationMetaData = null
            super.setMetadata(metadata)
        } else {
            // While a station plays, only publish metadata when the media URI changes
            val stationMetaData = stationMetaData
            // A null metadata has no URI, so it still replaces a cached non-null URI.
            if (stationMetaData == null || stationMetaData.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI) != metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)) {
                this.stationMetaData = metadata
                super.setMetadata(metadata)
            }
        }
    }

    override fun setPlaybackState(state: PlaybackStateCompat) {
        if (currentStation == null) {
            super.setPlaybackState(state)
        } else {
            // Zero means not yet captured; later states reuse this first timestamp.
            if (lastPositionUpdateTime == 0L) {
                lastPositionUpdateTime = state.lastPositionUpdateTime
            }
            super.setPlaybackState(PlaybackStateCompat.Builder()
                .setActions(state.actions)
                .setActiveQueueItemId(state.activeQueueItemId)
                .setBufferedPosition(state.bufferedPosition)
                .setState(state.state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, state.playbackSpeed, lastPositionUpdateTime)
                .setExtras(state.extras)
                .build()
            )
        }
    }
}
