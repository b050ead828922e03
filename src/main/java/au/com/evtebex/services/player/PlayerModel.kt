/*
 * Holds the player's playback state as plain mutable fields with starting defaults; nothing here
 * keeps the fields consistent with each other.
 */
package au.com.evtebex.services.player

import au.com.evtebex.models.Episode
import au.com.evtebex.models.NowPlaying
import au.com.evtebex.models.Station

class PlayerModel {

  var currentStation: Station? = null
  var isPlaying: Boolean = false
  var hasNext: Boolean = false
  var hasPrevious: Boolean = false
  var progress: Long = 0
  /**
   * Starts at MAXIMUM_PROGRESS (15000), not zero, until a real length is assigned.
   */
  var duration: Long = Constants.MAXIMUM_PROGRESS
  /**
   * Null means no buffer information is known yet.
   */
  var bufferPosition: Long? = null
  var bufferPercentage: Int? = null
  var episodes: List<Episode> = ArrayList()
  var currentEpisode: Episode? = null
  var stations: List<Station> = ArrayList()
  /**
   * -1 is outside every list's valid range, so it marks that no entry is selected.
   */
  var index = -1
  var nowPlaying: HashMap<String, NowPlaying>? = null
  var state: PlayerState = PlayerState.LOADING
  var isContentLoading: Boolean = true
  var playbackRate: PlaybackRate = PlaybackRate.X1_0
  var sleepTimerRemaining: Long? = null
  var sleepTimer: SleepTimer = SleepTimer.CANCEL

  object Constants {
    val MAXIMUM_PROGRESS: Long = 15000
  }
}
