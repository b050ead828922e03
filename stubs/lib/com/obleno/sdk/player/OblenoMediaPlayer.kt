// Stand-in for com.obleno.sdk.player.OblenoMediaPlayer from the Obleno ad SDK (not served by any registry
// here). Ads are not played; this holds the listener interface and player states the app names.
package com.obleno.sdk.player

import com.obleno.sdk.MetadataItem

class OblenoMediaPlayer {

    enum class PlayerState {
        IDLE,
        BUFFERING,
        READY,
        ENDED
    }

    interface PlaybackListener {
        fun onStarted(itemId: String)
        fun onPaused()
        fun onResumed()
        fun onStopped()
        fun onEnded()
        fun onBuffering()
        fun onLoadingChanged(isLoading: Boolean)
        fun onPlayerStateChanged(isPlaying: Boolean, state: PlayerState)
        fun onSeekProcessed()
        fun onPlayerError(e: Exception)
        fun onMetadata(metadata: List<MetadataItem>)
    }
}
