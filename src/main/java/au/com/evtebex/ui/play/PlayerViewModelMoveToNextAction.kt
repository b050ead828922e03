/*
 * Action invoked from a menu. It records a tracking event with TilePosition "0,0", then passes the
 * episode to the service's addToNext.
 */
package au.com.evtebex.ui.play

import android.content.Context
import au.com.evtebex.models.Episode
import java.util.HashMap

internal class PlayerViewModelMoveToNextAction(private val payload: HashMap<String, String>,
                                               private val item: Episode,
                                               private val viewModel: PlayerViewModel,
                                               private val index: Int,
                                               private val context: Context): () -> Unit {
    override fun invoke() {
        payload["TilePosition"] = "0,0"
        // The event name is shared with PlayerViewModelMoveToEndAction, so only TilePosition tells
        // the two actions apart.
        viewModel.tracker.track("${viewModel.SCREEN_PREFIX}_previous_episode_options", payload)
        // Needs a bound service: if viewModel.service is null, !! throws a NullPointerException.
        viewModel.service!!.addToNext(item)
    }
}
