/*
 * Extends the transport controls with read-only playback state, listener registration, media
 * loading, playback rate and release. It also exposes the underlying Player for callers that need
 * direct access.
 */
package au.com.evtebex.services.player.player

import au.com.evtebex.services.player.PlaybackRate

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource

interface Playing : PlayControlling {
    val player: Player

    val isPlaying: Boolean

    val position: Long

    val duration: Long

    val bufferPosition: Long

    val bufferPercentage: Int

    val isEmpty: Boolean

    val currentIndex: Int

    val previousIndex: Int

    val nextIndex: Int

    val hasNext: Boolean

    val hasPrevious: Boolean

    val hasPlayableContent: Boolean

    fun addListener(listener: Player.Listener)

    fun removeListener(listener: Player.Listener)

    /**
     * By default the player resets to the new source's default position.
     */
    fun setMediaSource(mediaSource: MediaSource, resetPosition: Boolean = true)

    fun setPlaybackRate(rate: PlaybackRate)

    fun canPlayAtIndex(index: Int): Boolean

    fun release()
}
