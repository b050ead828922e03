/*
 * Declares transport controls: play state, stepping through the playlist, and seeking by position
 * or item index.
 */
package au.com.evtebex.services.player.player

interface PlayControlling {
    fun play()

    fun pause()

    fun stop()

    fun next()

    fun previous()

    fun rewind()

    fun fastForward()

    fun seekToPosition(position: Long)

    fun seekToIndex(index: Int)
}
