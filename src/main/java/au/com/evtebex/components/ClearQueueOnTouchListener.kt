/*
 * Touch handler that empties the player service's episode and station queues, passing -1 as each
 * index, and always consumes the touch by returning true.
 */
package au.com.evtebex.components

import android.view.MotionEvent
import android.view.View

import au.com.evtebex.services.player.PlayerService

object ClearQueueOnTouchListener : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        PlayerService.instance.value?.apply {
            setEpisodes(ArrayList(), -1)
            setStations(ArrayList(), -1)
        }
        return true
    }
}
