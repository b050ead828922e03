/*
 * Turns ExoPlayer events into plain callbacks. A state change sets isReady, fires onStartStation
 * when playWhenReady turns on, and shows or hides content. A timeline change checks whether the
 * player's window count matches the concatenated source size, and onReady fires only while that
 * match holds.
 */
package au.com.evtebex.services.player.listeners

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ConcatenatingMediaSource

class PlayerEventListener(private val mediaSource : ConcatenatingMediaSource) : Player.Listener {

	/**
	 * Gates onReady.
	 */
	var isSameSize = false
	var isReady = false

	/**
	 * playWhenReady from the previous state change, used to detect the false-to-true edge.
	 */
	private var wasPlaying = false

	var onReady : () -> Unit = {}
	var onError : () -> Unit = {}
	var onStartStation : () -> Unit = {}
	var onStreamStart: () -> Unit = {}
	var onDisplayContent : () -> Unit = {}
	var onHideContent : () -> Unit = {}
	var onStateEnded : () -> Unit = {}

	override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

		isReady = (playbackState == Player.STATE_READY)

		if (!wasPlaying && playWhenReady) {
			onStartStation.invoke()
		}
		when (playbackState) {
			Player.STATE_IDLE -> {
				onHideContent.invoke()
			}
			Player.STATE_BUFFERING, Player.STATE_READY -> {
				onDisplayContent.invoke()
				// onReady can fire repeatedly, on every buffering or ready state and on every
				// timeline change while the sizes match.
				onReadyIfPossible()
			}
			Player.STATE_ENDED -> {
				onStateEnded.invoke()
			}
		}

		wasPlaying = playWhenReady
	}

	override fun onPlayerError(error: PlaybackException) {
		super.onPlayerError(error)
		onError.invoke()
	}

	override fun onPositionDiscontinuity(reason: Int) {
		super.onPositionDiscontinuity(reason)
		if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
			onStreamStart.invoke()
		}
	}

	override fun onTimelineChanged(timeline: Timeline, reason: Int) {
		super.onTimelineChanged(timeline, reason)

		// Example: 3 sources and 3 windows give true; an empty source gives false even with 0
		// windows.
		isSameSize = mediaSource.size > 0 && timeline.windowCount == mediaSource.size

		onReadyIfPossible()
	}

	fun onReadyIfPossible(){
		if (isSameSize){
			onReady.invoke()
		}
	}
}
