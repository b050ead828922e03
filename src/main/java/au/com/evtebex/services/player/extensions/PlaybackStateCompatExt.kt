/*
 * Defines the action bitmasks advertised to media controllers and reads a PlaybackStateCompat:
 * whether it is prepared or playing, which transport buttons are enabled, a readable state name
 * and the estimated current position.
 */
package au.com.evtebex.services.player.extensions

import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat

/**
 * Prepare and play-from-search/URI actions, shared by both masks below.
 */
const val playbackStatePreparatory = PlaybackStateCompat.ACTION_PREPARE or
		PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH or
		PlaybackStateCompat.ACTION_PREPARE_FROM_URI or
		PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH or
		PlaybackStateCompat.ACTION_PLAY_FROM_URI

/**
 * Live streams advertise no stop or seek-to.
 */
const val playbackStateLive = playbackStatePreparatory or
		PlaybackStateCompat.ACTION_PLAY or
		PlaybackStateCompat.ACTION_PAUSE or
		PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
		PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
		PlaybackStateCompat.ACTION_PLAY_PAUSE

/**
 * Episodic content adds stop and seek-to to the live transport actions.
 */
const val playbackStateEpisodic = playbackStatePreparatory or
		PlaybackStateCompat.ACTION_STOP or
		PlaybackStateCompat.ACTION_PLAY or
		PlaybackStateCompat.ACTION_PAUSE or
		PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
		PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
		PlaybackStateCompat.ACTION_SEEK_TO or
		PlaybackStateCompat.ACTION_PLAY_PAUSE

/**
 * Paused counts as prepared; stopped, none, error and every other state do not.
 */
val PlaybackStateCompat.isPrepared : Boolean
	get() {
		return when (state) {
			PlaybackStateCompat.STATE_PAUSED,
			PlaybackStateCompat.STATE_PLAYING,
			PlaybackStateCompat.STATE_BUFFERING -> true
			else -> false
		}
	}

/**
 * Buffering counts as playing, while paused does not.
 */
val PlaybackStateCompat.isPlaying : Boolean
	get() {
		return when (state) {
			PlaybackStateCompat.STATE_PLAYING,
			PlaybackStateCompat.STATE_BUFFERING -> true
			else -> false
		}
	}

/**
 * Play is enabled by an explicit ACTION_PLAY, or by the play/pause toggle only while paused.
 */
val PlaybackStateCompat.isPlayEnabled : Boolean
	get() {
		return ((actions and PlaybackStateCompat.ACTION_PLAY) != 0L) ||
				((actions and PlaybackStateCompat.ACTION_PLAY_PAUSE) != 0L && state == PlaybackStateCompat.STATE_PAUSED)
	}

/**
 * Pause mirrors play: an explicit ACTION_PAUSE, or the toggle while playing or buffering.
 */
val PlaybackStateCompat.isPauseEnabled : Boolean
	get() {
		return ((actions and PlaybackStateCompat.ACTION_PAUSE) != 0L) ||
				((actions and PlaybackStateCompat.ACTION_PLAY_PAUSE) != 0L &&
						(state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING))
	}

val PlaybackStateCompat.isSkipToNextEnabled : Boolean
	get() {
		return ((actions and PlaybackStateCompat.ACTION_SKIP_TO_NEXT) != 0L)
	}

val PlaybackStateCompat.isSkipToPreviousEnabled : Boolean
	get() {
		return ((actions and PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS) != 0L)
	}

/**
 * States not listed, such as connecting or skipping, fall through to UNKNOWN_STATE.
 */
val PlaybackStateCompat.stateName
	get() = when (state) {
		PlaybackStateCompat.STATE_BUFFERING -> "STATE_BUFFERING"
		PlaybackStateCompat.STATE_ERROR -> "STATE_ERROR"
		PlaybackStateCompat.STATE_FAST_FORWARDING -> "STATE_FAST_FORWARDING"
		PlaybackStateCompat.STATE_NONE -> "STATE_NONE"
		PlaybackStateCompat.STATE_PAUSED -> "STATE_PAUSED"
		PlaybackStateCompat.STATE_PLAYING -> "STATE_PLAYING"
		PlaybackStateCompat.STATE_REWINDING -> "STATE_REWINDING"
		PlaybackStateCompat.STATE_STOPPED -> "STATE_STOPPED"
		else -> "UNKNOWN_STATE"
	}

/**
 * Example: position 10000 ms, last updated 2000 ms ago at speed 1.5, gives 10000 + 2000 × 1.5 =
 * 13000 ms.
 */
val PlaybackStateCompat.currentPlayBackPosition: Long
	get() = if (state == PlaybackStateCompat.STATE_PLAYING) {
		// Extrapolate from the last reported position while playing
		val timeDelta = SystemClock.elapsedRealtime() - lastPositionUpdateTime
		(position + timeDelta * playbackSpeed).toLong()
	} else {
		// Buffering, paused and every other state return the stored position unchanged.
		position
	}
