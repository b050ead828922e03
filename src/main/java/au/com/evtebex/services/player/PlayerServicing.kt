/*
 * Declares what a player service must offer: loading episode or station queues, editing the queue,
 * transport and seek controls, a sleep timer and playback rate, with state published as LiveData.
 */
package au.com.evtebex.services.player

import androidx.lifecycle.LiveData
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Station

interface PlayerServicing {
    /**
     * Observers read playback state from this; the interface does not say when it updates.
     */
    val state: LiveData<PlayerModel>

    fun setEpisodes(episodes: List<Episode>, index: Int)
    /**
     * Each overload without shouldPlay leaves that choice to the implementation.
     */
    fun setEpisodes(episodes: List<Episode>, index: Int, shouldPlay: Boolean)
    fun setStations(stations: List<Station>, index: Int)
    fun setStations(stations: List<Station>, index: Int, shouldPlay: Boolean)
    fun setStation(index: Int)
    fun beginPlaybackAtIndex(index: Int)
    fun beginPlaybackAtIndex(index: Int, shouldPlay: Boolean)
    fun move(from: Int, to: Int)
    fun remove(index: Int)
    fun addToEnd(episode: Episode)
    fun addToNext(episode: Episode)
    fun nextTrack()
    fun previousTrack()
    /**
     * Takes a nullable SleepTimer, so a caller can pass no timer at all.
     */
    fun setTimer(timer: SleepTimer?)
    fun setRate(rate: PlaybackRate)
    fun seek(to: Long)
    fun rewind()
    fun fastForward()
    fun play()
    fun pause()
    fun stop()
}
