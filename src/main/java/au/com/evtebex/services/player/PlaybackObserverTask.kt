/*
 * On each timer tick, runs service.update() on the main thread, because TimerTask.run executes on
 * the timer's own background thread.
 */
package au.com.evtebex.services.player

import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaybackObserverTask(private val service: PlayerService) : TimerTask() {
    override fun run() {
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                service.update()
            }
        }
    }
}
