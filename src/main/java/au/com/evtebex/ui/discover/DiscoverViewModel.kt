/*
 * Holds the discover list as LiveData and loads curated playlists into it. State starts with three
 * loading placeholders so the list has content before the first fetch. fetch loads on the IO
 * dispatcher and then switches to the main thread. There it either reports an empty-state error
 * through the activity or replaces the items with playlist features plus a trailing small header.
 * It then re-sets the same State to notify observers. select maps a tapped index back to that
 * list.
 */
package au.com.evtebex.ui.discover

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.evtebex.components.PC1Exception
import au.com.evtebex.components.PC1ExceptionState
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.services.api.API
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.utilities.AnalyticsHelper
import au.com.evtebex.utilities.extensions.error
import au.com.evtebex.utilities.extensions.navigateToPlaylist
import com.apollographql.apollo.ApolloClient
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import android.content.Context

class DiscoverViewModel(private val apolloClient: ApolloClient, private val tracker: Tracking) : ViewModel() {
    class State {
        var items: ArrayList<ContentAdapter.Item> =
                arrayListOf(
                        ContentAdapter.Item.Loading.Feature(),
                        ContentAdapter.Item.Loading.Feature(),
                        ContentAdapter.Item.Loading.Feature()
                )
    }

    companion object {
        const val SCREEN_NAME = "DiscoverPage"
        private const val SCREEN_PREFIX = "discover"
    }

    /**
     * The initial State keeps the value non-null, which the let in fetch and the apply in select
     * rely on.
     */
    private var _state: MutableLiveData<State> = MutableLiveData(State())

    val state: LiveData<State>
        get() = _state

    fun trackPageView() = AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackPageView()

    fun fetch(context: AppCompatActivity?) {
        GlobalScope.launch(Dispatchers.IO) {
            // awaitAll yields a list of per-source lists, so the results are flattened or iterated
            // below.
            val items = awaitAll(
                    async { fetchPlaylists() }
            )

            GlobalScope.launch(Dispatchers.Main) {
                // When no playlists come back, the error is shown and the previous items, such as
                // the placeholders, stay on screen.
                if (items.flatten().isEmpty()) {
                    context?.error(PC1Exception(PC1ExceptionState.EMPTY_STATE))
                } else {
                    _state.value?.let { state ->
                        val newItems = ArrayList<ContentAdapter.Item>()
                        items.forEach { feed -> newItems.addAll(feed) }
                        // The header comes after all playlists, so four playlists give five items.
                        newItems.add(ContentAdapter.Item.Header.Small(""))

                        state.items = newItems

                        // The same State instance is assigned again. Setting value on the main
                        // thread still notifies observers.
                        _state.value = state
                    }
                }
            }
        }
    }

    /**
     * suspendCoroutine turns the callback API into a suspending call that resumes once with either
     * an empty list or one feature item per playlist.
     */
    private suspend fun fetchPlaylists(): List<ContentAdapter.Item> = suspendCoroutine { continuation ->
        API(apolloClient).fetchBrowseCuratedPlaylists({ playlists ->
            if (playlists.isEmpty()) {
                continuation.resume(emptyList())
            } else {
                val newItems: ArrayList<ContentAdapter.Item> = arrayListOf()

                playlists.forEach { playlist ->
                    newItems.add(ContentAdapter.Item.Playlist.Feature(playlist))
                }

                continuation.resume(newItems.toList())
            }
        })
    }

    fun select(context: Context?, index: Int) {
        _state.value?.apply {
            // index is an adapter position used directly on items. An index outside the list
            // throws IndexOutOfBoundsException.
            when (val item = items[index]) {
                is ContentAdapter.Item.Playlist.Feature -> {
                    AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackSelectPlaylist(1, index, item.model)

                    // Tracking happens even when context is null, but navigation happens only when
                    // a context is present.
                    context?.navigateToPlaylist(item.model)
                }
                else -> {}
            }
        }
    }
}
