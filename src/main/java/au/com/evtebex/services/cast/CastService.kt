package au.com.evtebex.services.cast

import android.os.SystemClock
import au.com.evtebex.BaseApplication
import au.com.evtebex.services.player.Playable
import com.google.android.gms.cast.framework.CastContext
import kotlin.math.max
import kotlin.math.min

/**
 * The queue handed to a Cast receiver while one is connected. The Cast framework here gives no
 * remote media client, so the queue, the current index and the position are kept here: the
 * position runs on at the playback rate while playing, and playing only starts while a CastSession
 * is connected. Positions are in milliseconds.
 */
class CastService(
    private val castContext: CastContext = BaseApplication.castContext
) {
    private var items: List<Playable> = listOf()
    private var index = 0
    private var playbackRate = 1f
    private var playing = false
    private var hasStarted = false
    private var seekPositionOnFirstStart: Long? = null

    /**
     * The position when the clock was last read, and the clock time (elapsedRealtime) of that read.
     */
    private var anchorPosition = 0L
    private var anchorTime = 0L

    private val isConnected: Boolean
        get() = castContext.sessionManager.currentCastSession != null

    val isPlaying: Boolean
        get() = playing

    /**
     * Where the current episode is, clamped to its length; null for a station or an empty queue.
     */
    val position: Long?
        get() {
            val episode = (items.getOrNull(index) as? Playable.Episode)?.item ?: return null
            return min(currentPosition(), (episode.durationSeconds * 1000).toLong())
        }

    /**
     * Replaces the queue and starts the item at index from its beginning when a receiver is
     * connected.
     */
    fun load(items: List<Playable>, index: Int) {
        this.items = ArrayList(items)
        this.index = index.coerceIn(0, max(items.size - 1, 0))
        reset()
        if (isConnected) start()
    }

    fun play() {
        if (isConnected && items.isNotEmpty()) start()
    }

    fun pause() {
        anchor(currentPosition())
        playing = false
    }

    fun stop() {
        pause()
        items = listOf()
        index = 0
        reset()
    }

    fun next() {
        if (index < items.size - 1) skipTo(index + 1)
    }

    fun previous() {
        if (index > 0) skipTo(index - 1)
    }

    /**
     * Moves to the item at index from its beginning, keeping the play state.
     */
    fun skipTo(index: Int) {
        if (index !in items.indices) return
        this.index = index
        reset()
        if (playing) start()
    }

    /**
     * Removes the item at index; the current item stays current unless it is the one removed.
     */
    fun remove(index: Int) {
        if (index !in items.indices) return
        items = items.toMutableList().apply { removeAt(index) }
        if (index < this.index) {
            this.index -= 1
        } else if (index == this.index) {
            this.index = min(this.index, max(items.size - 1, 0))
            reset()
            if (playing && items.isNotEmpty()) start() else if (items.isEmpty()) playing = false
        }
    }

    fun seekTo(position: Long) {
        anchor(max(position, 0L))
    }

    fun setPlaybackRate(rate: Float) {
        anchor(currentPosition())
        playbackRate = rate
    }

    /**
     * Where the current item starts when it first plays; ignored once it has started.
     */
    fun setSeekPositionOnFirstStart(position: Long) {
        if (!hasStarted) seekPositionOnFirstStart = position
    }

    private fun start() {
        if (!hasStarted) {
            seekPositionOnFirstStart?.let { anchor(max(it, 0L)) }
            seekPositionOnFirstStart = null
            hasStarted = true
        }
        anchor(currentPosition())
        playing = true
    }

    private fun reset() {
        hasStarted = false
        seekPositionOnFirstStart = null
        anchor(0L)
    }

    private fun anchor(position: Long) {
        anchorPosition = position
        anchorTime = SystemClock.elapsedRealtime()
    }

    private fun currentPosition(): Long =
        if (playing) {
            anchorPosition + ((SystemClock.elapsedRealtime() - anchorTime) * playbackRate).toLong()
        } else {
            anchorPosition
        }
}
