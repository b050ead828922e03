/*
 * Builds the search screen's browse list. fetch runs four API queries in parallel on the IO
 * dispatcher and turns the promoted categories and promoted genres into a header plus up to four
 * banners each. It then publishes the list through state on the main thread; until that happens,
 * state holds loading placeholders. select reads the published list to log an analytics event and
 * navigate to the tapped banner, while header callbacks open the full lists through contextRef.
 */
package au.com.evtebex.ui.search

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.models.Category
import au.com.evtebex.models.Genre
import au.com.evtebex.services.api.API
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.utilities.AnalyticsHelper
import au.com.evtebex.utilities.extensions.navigateToCategory
import au.com.evtebex.utilities.extensions.navigateToGenre
import au.com.evtebex.utilities.extensions.navigateToMore
import com.apollographql.apollo.ApolloClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import kotlin.math.min

class SearchViewModel(private val client: ApolloClient, private val tracker: Tracking): ViewModel() {

    companion object {
        const val SCREEN_NAME = "SearchPage"
        const val SCREEN_PREFIX = "search"
    }

    /**
     * State starts as placeholders, so the list shows loading rows before the first fetch
     * completes.
     */
    private var _state: MutableLiveData<State> = MutableLiveData(State())
    val state: LiveData<State> get() = _state

    /**
     * Held weakly so header click closures, which outlive fetch, do not keep a Context alive; it
     * stays null until fetch or select receives a non-null context.
     */
    private var contextRef: WeakReference<Context>? = null

    class State {
        /**
         * Ten placeholders in two groups of one header and four grids, mirroring the loaded layout
         * of a header and at most four banners per section.
         */
        var items: List<ContentAdapter.Item> = listOf(
            ContentAdapter.Item.Loading.Header(),
            ContentAdapter.Item.Loading.CategoryGrid(),
            ContentAdapter.Item.Loading.CategoryGrid(),
            ContentAdapter.Item.Loading.CategoryGrid(),
            ContentAdapter.Item.Loading.CategoryGrid(),
            ContentAdapter.Item.Loading.Header(),
            ContentAdapter.Item.Loading.CategoryGrid(),
            ContentAdapter.Item.Loading.CategoryGrid(),
            ContentAdapter.Item.Loading.CategoryGrid(),
            ContentAdapter.Item.Loading.CategoryGrid()
        )
    }

    fun fetch(context: Context?) {
        context?.let { contextRef = WeakReference(it) }
        GlobalScope.launch(Dispatchers.IO) {
            val promotedCategories = async { API(client).fetchPromotedCategoriesAsync() }
            val categories = async { API(client).fetchCategoriesAsync() }
            val promotedGenres = async { API(client).fetchPromotedGenresAsync() }
            val genres = async { API(client).fetchGenresAsync() }
            // awaitAll returns results in argument order, not launch order, so u is promoted
            // categories, v promoted genres, w all categories and x all genres.
            val (u, v, w, x) = awaitAll(promotedCategories, promotedGenres, categories, genres)

            val items = arrayListOf<ContentAdapter.Item>()

            if (u.isNotEmpty()) {
                items.add(ContentAdapter.Item.Header.Plain("Podcast Categories") {
                    contextRef?.get()?.navigateToMore("Podcast Categories", w)
                })
                // Takes at most the first four entries, then drops any that are not Category: 6
                // promoted give 4 banners, 2 give 2, and a mixed list can give fewer.
                items.addAll(u.subList(0, min(u.count(), 4)).mapNotNull { it as? Category }.map {
                    ContentAdapter.Item.Category.Banner(it)
                })
            }

            if (v.isNotEmpty()) {
                items.add(ContentAdapter.Item.Header.Plain("Station Genres") {
                    contextRef?.get()?.navigateToMore("Station Genres", x)
                })
                items.addAll(v.subList(0, min(v.count(), 4)).mapNotNull { it as? Genre }.map {
                    ContentAdapter.Item.Genre.Banner(it)
                })
            }

            // LiveData.value is set on the main thread, and the same State object is mutated and
            // reassigned so observers are notified; if both promoted lists are empty, the
            // placeholders become an empty list.
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    _state.value?.let {
                        it.items = items
                        _state.value = it
                    }
                }
            }
        }
    }

    fun select(context: Context?, index: Int) {
        context?.let { contextRef = WeakReference(it) }
        // index must lie within the currently shown items, placeholders included; headers and
        // loading rows match neither branch below and do nothing.
        val item = _state.value?.items?.get(index) ?: return
        if (item is ContentAdapter.Item.Category.Banner) {
            // Position counts only category banners, e.g. items [header, bannerA, bannerB] with
            // index 2 give position 1.
            val position = _state.value?.items?.filter {
                it is ContentAdapter.Item.Category.Banner
            }?.indexOf(item) ?: -1
            AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackSelectCategory(0, position, item.model)
            context?.navigateToCategory(item.model)
        } else if (item is ContentAdapter.Item.Genre.Banner) {
            val position = _state.value?.items?.filter {
                it is ContentAdapter.Item.Genre.Banner
            }?.indexOf(item) ?: -1
            AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackSelectGenre(0, position, item.model)
            context?.navigateToGenre(item.model)
        }
    }

    fun trackPageView() {
        AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackPageView()
    }
}
