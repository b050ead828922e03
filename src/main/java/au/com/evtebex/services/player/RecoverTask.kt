/*
 * Timer task that switches to the main dispatcher to seek to the cached position and then call
 * setShouldPlay, in that order.
 */
package au.com.evtebex.services.player

import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecoverTask(private val service: PlayerService) : TimerTask() {

    override fun run() {
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                service.seekToCachedPosition()
                service.setShouldPlay()
            }
        }
    }
}
