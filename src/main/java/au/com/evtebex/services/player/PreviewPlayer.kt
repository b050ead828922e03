/*
 * Plays one audio URL on its own ExoPlayer and reports progress as a 0-to-1 fraction through
 * LiveData. load stops any current playback and prepares a progressive source without starting it.
 * play registers a focus-change callback, starts a 250 ms polling timer, then sets playWhenReady.
 * The timer posts each update to the main thread. stop runs when the caller asks, when progress
 * reaches the end, or when focus is lost for good; it rewinds, cancels the timer and sets progress
 * to null.
 */
package au.com.evtebex.services.player

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.evtebex.BaseApplication
import au.com.evtebex.services.player.extensions.setOnFocusChangeListener
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Plays audio previews directly with its own player, outside the player service.
 */
class PreviewPlayer(val context: Context?) {
    private var timer: Timer? = null

    /**
     * context!! throws at construction if the context is null.
     */
    internal val player = SimpleExoPlayer.Builder(context!!)
        .setTrackSelector(DefaultTrackSelector(context))
        .build()

    private val dataSource = DefaultDataSourceFactory(context!!, Util.getUserAgent(context!!, "au.com.evtebex"))

    private val _progress = MutableLiveData<Float?>()
    val progress: LiveData<Float?> get() = _progress

    private val _audioUrl = MutableLiveData<String?>()
    val audioUrl: LiveData<String?> get() = _audioUrl

    fun load(audioUrl: String?) {
        stop()

        audioUrl?.let {
            val mediaSource = ProgressiveMediaSource.Factory(dataSource)
                .createMediaSource(MediaItem.fromUri(Uri.parse(it)))

            player.setMediaSource(mediaSource, false)
            player.prepare()
        }

        // Published even when null, after any new source is set.
        _audioUrl.value = audioUrl
    }

    fun play() {
        BaseApplication.audioManager().setOnFocusChangeListener { onFocusChange(it) }

        observePlayback()

        player.playWhenReady = true
    }

    fun stop() {
        player.playWhenReady = false
        player.seekTo(0)

        stopObservingPlayback()
        player.stop()
        _progress.value = null
    }

    private fun observePlayback() {
        // Cancels the previous timer first, so repeated play calls never stack timers.
        stopObservingPlayback()
        timer = Timer()
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        val total = player.duration.toFloat()
                        // A duration of 20000 ms and a position of 5000 ms give 0.25; a
                        // non-positive duration, such as one not yet known, gives 0.
                        val position = if (total > 0) (player.currentPosition / total) else 0f
                        _progress.value = position

                        // Stops by itself once the position reaches the duration.
                        if (position >= 1) {
                            stop()
                        }
                    }
                }
            }
        }, 250, 250)
    }

    private fun stopObservingPlayback() {
        timer?.cancel()
        timer = null
    }

    private fun onFocusChange(focusChange: Int) {
        when (focusChange) {
            // Only permanent focus loss stops playback; transient losses are ignored.
            AudioManager.AUDIOFOCUS_LOSS -> stop()
        }
    }
}
