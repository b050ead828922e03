/*
 * Wraps one ExoPlayer instance behind the Playing interface and builds it lazily, with buffer
 * durations read from settings preferences, media audio attributes and a fixed ten-second seek
 * step. Every property and control call delegates straight to that player, so the first access to
 * any of them builds it, and the stored preferences are read only at that moment. Callers load
 * media through setMediaSource, which also prepares the player. They then drive playback with
 * play, pause and seeking, and call release when finished.
 */
package au.com.evtebex.services.player.player

import android.content.Context
import android.content.SharedPreferences

import au.com.evtebex.BaseApplication
import au.com.evtebex.koin_modules.provideSettingsPreferences
import au.com.evtebex.services.player.PlaybackRate
import au.com.evtebex.services.player.value
import au.com.evtebex.ui.debug.maxBuffer
import au.com.evtebex.ui.debug.minBuffer
import au.com.evtebex.ui.debug.resumeBuffer
import au.com.evtebex.ui.debug.startBuffer

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultAllocator

class ApplicationPlayer(
    private val context: Context = BaseApplication.context,
    private val sharedPreferences: SharedPreferences = provideSettingsPreferences(BaseApplication.instance)
) : Playing {

    /**
     * Built on first use, so buffer preferences changed afterwards have no effect on this
     * instance.
     */
    override val player: SimpleExoPlayer by lazy {
        val allocator = DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE)

        // The values are clamped so the minimum is never below the start or resume thresholds and
        // the maximum is never below the minimum, an ordering DefaultLoadControl's builder
        // requires. For example, min 2000, start 2500, resume 5000 and max 4000 give a minimum of
        // 5000 and a maximum of 5000.
        val minBuffer =
            maxOf(sharedPreferences.minBuffer, sharedPreferences.startBuffer, sharedPreferences.resumeBuffer)
        val maxBuffer =
            maxOf(sharedPreferences.maxBuffer, sharedPreferences.startBuffer, sharedPreferences.resumeBuffer, sharedPreferences.minBuffer)

        val builder = DefaultLoadControl.Builder()
            .setAllocator(allocator)
            .setBufferDurationsMs(
                minBuffer,
                maxBuffer,
                sharedPreferences.startBuffer,
                sharedPreferences.resumeBuffer
                )

        SimpleExoPlayer.Builder(context)
            .setTrackSelector(DefaultTrackSelector(context))
            .setLoadControl(builder.build())
            .setAudioAttributes(defaultAudioAttributes, true)
            .setHandleAudioBecomingNoisy(true)
            .setSeekBackIncrementMs(SKIP_INCREMENT)
            .setSeekForwardIncrementMs(SKIP_INCREMENT)
            .build()
    }

    /**
     * Reflects the intent to play, so it stays true while the player is still buffering.
     */
    override val isPlaying: Boolean
        get() = player.playWhenReady

    override val position: Long
        get() = player.currentPosition

    override val duration: Long
        get() = player.duration

    override val bufferPosition: Long
        get() = player.bufferedPosition

    override val bufferPercentage: Int
        get() = player.bufferedPercentage

    override val isEmpty: Boolean
        get() = player.currentTimeline.isEmpty

    override val currentIndex: Int
        get() = player.currentWindowIndex

    override val previousIndex: Int
        get() = player.previousWindowIndex

    override val nextIndex: Int
        get() = player.nextWindowIndex

    override val hasNext: Boolean
        get() = player.hasNext()

    override val hasPrevious: Boolean
        get() = player.hasPrevious()

    /**
     * True when paused, or when more than 1000 ms is buffered ahead of the playhead; for example,
     * position 5000 with 5800 buffered while playing gives false.
     */
    override val hasPlayableContent: Boolean
        get() = isPlaying.not() || (bufferPosition - position) > 1000

    override fun addListener(listener: Player.Listener) = player.addListener(listener)

    override fun removeListener(listener: Player.Listener) = player.removeListener(listener)

    /**
     * Preparing right after setting the source makes the player start loading it.
     */
    override fun setMediaSource(mediaSource: MediaSource, resetPosition: Boolean) {
        player.setMediaSource(mediaSource, resetPosition)
        player.prepare()
    }

    override fun canPlayAtIndex(index: Int): Boolean = isEmpty || index > player.currentTimeline.windowCount

    override fun seekToPosition(position: Long) = player.seekTo(position)

    override fun seekToIndex(index: Int) = player.seekTo(index, C.TIME_UNSET)

    override fun play() {
        player.playWhenReady = true
    }

    override fun pause() {
        player.playWhenReady = false
    }

    override fun stop() = player.stop()

    /**
     * Guarded so a call on the last item does nothing.
     */
    override fun next() {
        if (player.hasNext().not()) return
        player.next()
    }

    override fun previous() {
        if (player.hasPrevious().not()) return
        player.previous()
    }

    override fun rewind() {
        seekToPosition(player.currentPosition - SKIP_INCREMENT)
    }

    override fun fastForward() {
        seekToPosition(player.currentPosition + SKIP_INCREMENT)
    }

    override fun setPlaybackRate(rate: PlaybackRate) {
        player.playbackParameters = PlaybackParameters(rate.value)
    }

    override fun release() = player.release()

    companion object {
        // Ten seconds in milliseconds, shared by the builder's seek increments and by rewind and
        // fastForward.
        const val SKIP_INCREMENT: Long = 10000
    }
}
