/*
 * Drives a category screen: it loads the category's shows through the API, builds adapter rows (a
 * category hero, a show-count header that opens sorting, and one grid cell per show), and
 * publishes them through a LiveData holding a State. The State starts with loading placeholders
 * and is replaced once fetch completes. fetch needs category set first, and select, sort and
 * updateFavourite act on whatever rows were last published, changing the same State object and
 * reassigning it so observers are notified. Favourites are Firestore documents under
 * users/uid/favouriteCategories, keyed by category id, and each analytics event builds its own
 * AnalyticsHelper.
 */
package au.com.evtebex.ui.category

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.evtebex.components.OptionsDialogFragment
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.interfaces.Krux
import au.com.evtebex.interfaces.Kruxing
import au.com.evtebex.interfaces.UserWorking
import au.com.evtebex.models.Category
import au.com.evtebex.services.api.API
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.utilities.AnalyticsHelper
import au.com.evtebex.utilities.mapProperties
import au.com.evtebex.utilities.s
import au.com.evtebex.utilities.extensions.error
import au.com.evtebex.utilities.extensions.navigateToShow
import au.com.evtebex.utilities.extensions.presentSignupFragment
import com.apollographql.apollo.ApolloClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CategoryViewModel(
        private val auth: FirebaseAuth,
        private val store: FirebaseFirestore,
        private val client: ApolloClient,
        private val userWorker: UserWorking,
        private val tracker: Tracking,
        private val krux: Kruxing
) : ViewModel() {

    companion object {
        const val SCREEN_PREFIX = "category"
        const val SCREEN_NAME = "CategoryPage"
    }

    /**
     * Must be assigned before fetch is called; while it is null, fetch does nothing.
     */
    var category: Category? = null

    /**
     * Always holds a State, so the `value?.also` blocks below run in practice; updates change this
     * instance in place and set it again to notify observers.
     */
    private var _state = MutableLiveData(State())
    val state: LiveData<State>
        get() = _state

    class State {
        /**
         * Placeholder rows shown until fetch publishes: one loading header followed by ten loading
         * grid cells.
         */
        var items: List<ContentAdapter.Item> = listOf(
                ContentAdapter.Item.Loading.Header(),
                ContentAdapter.Item.Loading.ShowGrid(),
                ContentAdapter.Item.Loading.ShowGrid(),
                ContentAdapter.Item.Loading.ShowGrid(),
                ContentAdapter.Item.Loading.ShowGrid(),
                ContentAdapter.Item.Loading.ShowGrid(),
                ContentAdapter.Item.Loading.ShowGrid(),
                ContentAdapter.Item.Loading.ShowGrid(),
                ContentAdapter.Item.Loading.ShowGrid(),
                ContentAdapter.Item.Loading.ShowGrid(),
                ContentAdapter.Item.Loading.ShowGrid()
        )
    }

    /**
     * The callback receives the chosen index, where 0 means A-Z and 1 means Z-A; it is passed to
     * sort and, with its label, to analytics.
     */
    private fun getDialog(): OptionsDialogFragment {
        val options = arrayOf("Sort A-Z", "Sort Z-A")
        return OptionsDialogFragment(options) {
            sort(it)
            AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
                    .trackSortOptionsSelect(options[it], it)
        }
    }

    /**
     * On an error the activity shows it and the placeholders stay; only the first returned pair is
     * used, its description is copied onto the category, and an empty result also leaves the
     * placeholders.
     */
    fun fetch(context: AppCompatActivity) {
        category?.let { category ->
            API(client).fetchCategory(
                    slugs = listOf(category.slug),
                    result = { result ->
                        result.exceptionOrNull()
                                ?.also { context.error(it) }
                                ?.run { return@fetchCategory }

                        val pair = result.getOrNull()?.firstOrNull()
                                ?.also {
                                    category.description = it.first.description
                                }
                                ?: return@fetchCategory


                        val items = mutableListOf<ContentAdapter.Item>()
                        if (pair.second.isNotEmpty()) {
                            // The header and grid rows are added only when the category has shows;
                            // the header's click handler opens the sort dialog on the main thread.
                            items.add(ContentAdapter.Item.Header.Option("${pair.second.size} Show${pair.second.size.s}") {
                                GlobalScope.launch(Dispatchers.Main) {
                                    AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackSortOptions(category.name, category.slug)
                                    getDialog().show(context.supportFragmentManager, null)
                                }
                            })

                            // Each show becomes one grid cell, in the order the API returned them.
                            items.addAll(
                                    pair.second.map { ContentAdapter.Item.Show.Grid(it) }
                            )
                        }

                        if (auth.currentUser?.uid?.let { uid ->
                                    store.collection(listOf("users", uid, "favouriteCategories").joinToString("/"))
                                            .document(category.id).get().continueWith {
                                                // With a signed-in user, `let` yields the Firestore
                                                // task, so the fallback branch below is skipped; the
                                                // hero is added once the read finishes and is marked
                                                // favourite only when the read succeeded and the
                                                // document has data.
                                                items.add(0, ContentAdapter.Item.Category.Hero(category, it.isSuccessful && it.result?.data != null) {
                                                    updateFavourite(context)
                                                })

                                                // The Firestore callback is not assumed to run on
                                                // the main thread, so the assignment is posted
                                                // there; `toList` publishes a copy of the working
                                                // list.
                                                GlobalScope.launch(Dispatchers.Main) {
                                                    _state.value?.also {
                                                        it.items = items.toList()
                                                        _state.value = it
                                                    }
                                                }
                                            }
                        } == null) {
                            // With no current user id, `let` yields null and the hero is added at
                            // once as not favourite; inserting at index 0 keeps it first, which
                            // updateFavourite depends on.
                            items.add(0, ContentAdapter.Item.Category.Hero(category, false) {
                                updateFavourite(context)
                            })

                            GlobalScope.launch(Dispatchers.Main) {
                                _state.value?.also {
                                    it.items = items.toList()
                                    _state.value = it
                                }
                            }
                        }

                    }

            )
        }
    }

    /**
     * index is a position in the published rows; only grid cells react, and any other row is
     * ignored.
     */
    fun select(context: AppCompatActivity, index: Int) {
        _state.value?.also { state ->
            when (val item = state.items[index]) {
                is ContentAdapter.Item.Show.Grid -> {
                    item.model?.let { show ->
                        context.navigateToShow(show)
                        // The reported position counts grid cells only; with a hero and header
                        // ahead, row index 2 is reported as 0.
                        AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackSelectShow(1, state.items.filterIsInstance<ContentAdapter.Item.Show.Grid>().indexOf(item), show)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Reorders the published rows in place: grid cells by show name, and all other rows ahead of
     * them.
     */
    private fun sort(option: Int) {
        _state.value?.also { state ->
            state.items = state.items.sortedWith(Comparator { a, b ->
                when (a) {
                    is ContentAdapter.Item.Show.Grid -> {
                        when (b) {
                            is ContentAdapter.Item.Show.Grid -> {
                                // Pairs with a null model compare as 1.
                                if (a.model == null || b.model == null) {
                                    return@Comparator 1
                                }

                                // Option 0 compares a to b for ascending names; any other option
                                // swaps them for descending.
                                if (option == 0) {
                                    return@Comparator a.model!!.name.compareTo(b.model!!.name)
                                }

                                return@Comparator b.model!!.name.compareTo(a.model!!.name)
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }

                // Rows that are not grid items (hero, header) stay ahead of the grid, in their own
                // order.
                return@Comparator (if (a is ContentAdapter.Item.Show.Grid) 1 else 0) - (if (b is ContentAdapter.Item.Show.Grid) 1 else 0)
            })

            // Reassigning the same State triggers observers with the new order.
            _state.value = state
        }
    }

    /**
     * Signed-out users get the signup screen instead; signed-in users toggle the hero shown in the
     * first row.
     */
    fun updateFavourite(context: AppCompatActivity) {
        when (userWorker.isSignedIn()) {
            true -> {
                _state.value?.also { state ->
                    (state.items.firstOrNull() as? ContentAdapter.Item.Category.Hero)?.also { hero ->
                        auth.currentUser?.uid?.also { uid ->
                            hero.model?.also { model ->
                                store.collection(listOf("users", uid, "favouriteCategories").joinToString("/")).document(model.id).apply {
                                    // The Firestore write is chosen from the value before the flip
                                    // below: a current favourite is deleted, otherwise the
                                    // category's properties are written.
                                    when (hero.isFavourite) {
                                        true -> delete()
                                        else -> set(model.mapProperties)
                                    }
                                }
                            }
                        }

                        // The flag flips even when no user id or model was found, and the
                        // Firestore write is not awaited.
                        hero.isFavourite = !hero.isFavourite
                        hero.model?.also { model ->
                            when (hero.isFavourite) {
                                true -> {
                                    AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackFavourite(model)
                                    // Only favouriting sends this extra event; unfavouriting is
                                    // tracked through analytics alone.
                                    krux.send(Krux.Event.FavouriteCategory(model))
                                }
                                else -> {
                                    AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackUnfavourite(model)
                                }
                            }
                        }
                    }

                    // Republishing lets the hero row redraw with its new favourite state.
                    _state.value = state
                }
            }
            else -> context.presentSignupFragment()
        }
    }

    /**
     * Records a page view under this screen's name and prefix.
     */
    fun trackPageView() {
        AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackPageView()
    }

    /**
     * Records back navigation under the same screen name and prefix.
     */
    fun trackBack() {
        AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackBack()
    }
}
