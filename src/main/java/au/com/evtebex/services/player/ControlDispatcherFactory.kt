package au.com.evtebex.services.player

import au.com.evtebex.models.isMusic
import com.google.android.exoplayer2.ControlDispatcher
import com.google.android.exoplayer2.Player

class ControlDispatcherFactory(private val service: PlayerService) : () -> ControlDispatcher {
    /**
     * Each call builds a new dispatcher that sends controls to the service instead of the Player
     * it is given.
     */
    override fun invoke(): ControlDispatcher = object : ControlDispatcher {
        // Repeat and shuffle requests are dropped and the player is left unchanged.
        override fun dispatchSetRepeatMode(player: Player, repeatMode: Int): Boolean = false

        override fun dispatchSetShuffleModeEnabled(player: Player, shuffleModeEnabled: Boolean): Boolean = false

        override fun dispatchPrepare(player: Player): Boolean = true

        // Play and pause go through the service, so the Player argument is not touched.
        override fun dispatchSetPlayWhenReady(player: Player, playWhenReady: Boolean): Boolean {
            if (playWhenReady) {
                service.play()
            } else if (!playWhenReady) {
                service.pause()
            }

            return false
        }

        override fun dispatchSeekTo(player: Player, windowIndex: Int, positionMs: Long): Boolean {
            // A negative index means a seek within the current item by position. Otherwise only
            // the index is used and positionMs is ignored.
            if (windowIndex >= 0) {
                service.player.seekToIndex(windowIndex)
            } else {
                service.player.seekToPosition(positionMs)
            }

            return false
        }

        override fun dispatchStop(player: Player, reset: Boolean): Boolean = false

        override fun dispatchPrevious(player: Player): Boolean {
            service.previousTrack()

            return false
        }

        override fun dispatchNext(player: Player): Boolean {
            service.nextTrack()

            return false
        }

        override fun dispatchRewind(player: Player): Boolean {
            service.rewind()

            return false
        }

        override fun dispatchFastForward(player: Player): Boolean {
            service.fastForward()

            return false
        }

        // Rewind and fast-forward are offered only with a station set and a known show that is not
        // music, matching the music seek rule.
        override fun isRewindEnabled(): Boolean = service.currentStation != null && service.currentEpisode?.show != null && !service.currentEpisode?.show!!.isMusic()

        override fun isFastForwardEnabled(): Boolean = service.currentStation != null && service.currentEpisode?.show != null && !service.currentEpisode?.show!!.isMusic()
    }
}
