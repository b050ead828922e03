/*
 * Turns loaded items and their metadata into a route's playable media list, then stores it on the
 * router. The branch is picked by which item type appears, and episode and station metadata are
 * also tagged with per-index strings.
 */
package au.com.evtebex.services.player.router

import android.support.v4.media.MediaMetadataCompat
import au.com.evtebex.models.Category
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Show
import au.com.evtebex.models.Station
import au.com.evtebex.services.player.extensions.preferredMediaItemType
import au.com.evtebex.services.player.extensions.set
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class UpdateOnComplete(
        private val router: MediaBrowserRouter,
        private val items: List<Any>,
        private val media: List<MediaMetadataCompat>,
        private val route: String,
        private val result: () -> Unit
) : () -> Job {
    override fun invoke(): Job {
        // Checks run in order, so a list holding both Shows and Episodes takes the Show branch;
        // with none of the four types the route gets an empty list.
        val playableMedia = when {
            items.any { it is Show } -> media.map { it.preferredMediaItemType(1) }
            items.any { it is Category } -> media.map { it.preferredMediaItemType(2) }
            items.any { it is Episode } -> media
                    .mapIndexed { index, item -> item.set("playlist:$route:$index") }
                    .map { it.preferredMediaItemType(1) }
            items.any { it is Station } -> {
                // Station branch also replaces the router's station list, off the main thread.
                router.stations = ArrayList<Station>().apply { addAll(items.filterIsInstance<Station>()) }
                media
                        .mapIndexed { index, item -> item.set("/live:$index") }
                        .map { it.preferredMediaItemType(1) }
            }
            else -> emptyList()
        }

        // Map writes happen on the main dispatcher; result runs only after both.
        return GlobalScope.launch(Dispatchers.Main) {
            if (items.any { it is Episode }) {
                router.playlists[route] = items.filterIsInstance<Episode>()
            }

            router.routes[route] = playableMedia
            result()
        }
    }
}
