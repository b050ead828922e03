package au.com.evtebex.services.player

import au.com.evtebex.models.isMusic
import com.google.android.exoplayer2.ForwardingPlayer
import com.google.android.exoplayer2.Player

class ControlDispatcherFactory(private val service: PlayerService) : () -> Player {
    /**
     * Each call builds a new dispatcher that sends controls to the service instead of the Player
     * it wraps.
     */
    override fun invoke(): Player = object : ForwardingPlayer(service.player.player) {
        // Repeat and shuffle requests are dropped and the player is left unchanged.
        override fun setRepeatMode(repeatMode: Int) {}

        override fun setShuffleModeEnabled(shuffleModeEnabled: Boolean) {}

        override fun prepare() {}

        // Play and pause go through the service, so the wrapped Player is not touched.
        override fun setPlayWhenReady(playWhenReady: Boolean) {
            if (playWhenReady) {
                service.play()
            } else if (!playWhenReady) {
                service.pause()
            }
        }

        override fun play() = setPlayWhenReady(true)

        override fun pause() = setPlayWhenReady(false)

        override fun seekTo(windowIndex: Int, positionMs: Long) {
            // A negative index means a seek within the current item by position. Otherwise the
            // item at the index starts at positionMs (C.TIME_UNSET: its default position).
            if (windowIndex >= 0) {
                service.player.player.seekTo(windowIndex, positionMs)
            } else {
                service.player.seekToPosition(positionMs)
            }
        }

        // A stop, and the reset of the queue that follows it, are dropped.
        override fun stop() {}

        override fun clearMediaItems() {}

        override fun seekToPrevious() {
            service.previousTrack()
        }

        override fun seekToPreviousMediaItem() = seekToPrevious()

        override fun seekToNext() {
            service.nextTrack()
        }

        override fun seekToNextMediaItem() = seekToNext()

        override fun seekBack() {
            service.rewind()
        }

        override fun seekForward() {
            service.fastForward()
        }

        // Rewind and fast-forward are offered only with a station set and a known show that is not
        // music, matching the music seek rule.
        private fun isRewindEnabled(): Boolean = service.currentStation != null && service.currentEpisode?.show != null && !service.currentEpisode?.show!!.isMusic

        private fun isFastForwardEnabled(): Boolean = service.currentStation != null && service.currentEpisode?.show != null && !service.currentEpisode?.show!!.isMusic

        override fun isCommandAvailable(command: Int): Boolean = when (command) {
            Player.COMMAND_SEEK_BACK -> isRewindEnabled() && super.isCommandAvailable(command)
            Player.COMMAND_SEEK_FORWARD -> isFastForwardEnabled() && super.isCommandAvailable(command)
            else -> super.isCommandAvailable(command)
        }

        override fun getAvailableCommands(): Player.Commands = super.getAvailableCommands().buildUpon()
            .removeIf(Player.COMMAND_SEEK_BACK, !isRewindEnabled())
            .removeIf(Player.COMMAND_SEEK_FORWARD, !isFastForwardEnabled())
            .build()
    }
}
