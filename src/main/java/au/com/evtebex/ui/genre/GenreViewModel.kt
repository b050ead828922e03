/*
 * Backs the genre screen. It loads one genre by slug through the API, builds a list of a
 * station-count header and station grid items, puts a hero item first whose favourite flag comes
 * from Firestore, and publishes the list through LiveData. The state starts as loading
 * placeholders that fetch replaces. select, sort and updateFavourite all read and change that same
 * State object and then reassign it so observers are notified. `genre` must be set before fetch
 * runs, or fetch returns without doing anything.
 */
package au.com.evtebex.ui.genre

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.evtebex.components.OptionsDialogFragment
import au.com.evtebex.components.content.ContentAdapter.Item
import au.com.evtebex.interfaces.Krux
import au.com.evtebex.interfaces.Kruxing
import au.com.evtebex.interfaces.UserWorking
import au.com.evtebex.models.Genre
import au.com.evtebex.services.api.API
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.utilities.AnalyticsHelper
import au.com.evtebex.utilities.mapProperties
import au.com.evtebex.utilities.s
import au.com.evtebex.utilities.extensions.error
import au.com.evtebex.utilities.extensions.navigateToLiveStation
import au.com.evtebex.utilities.extensions.presentSignupFragment
import com.apollographql.apollo.ApolloClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GenreViewModel(
    private val auth: FirebaseAuth,
    private val store: FirebaseFirestore,
    private val client: ApolloClient,
    private val userWorker: UserWorking,
    private val tracker: Tracking,
    private val krux: Kruxing
) : ViewModel() {
    companion object {
        const val SCREEN_NAME = "GenrePage"
        private const val SCREEN_PREFIX = "genre"
    }

    /**
     * State is changed in place and then set back as the same instance, because setting the value
     * is what makes observers see the new items.
     */
    private var _state = MutableLiveData(State())
    val state: LiveData<State> get() = _state

    var genre: Genre? = null

    /**
     * The index of the chosen title goes straight to sort, so index 0 must stay A-Z and index 1
     * must stay Z-A.
     */
    private fun getDialog(): OptionsDialogFragment {
        val titles = arrayOf("Sort A-Z", "Sort Z-A")
        return OptionsDialogFragment(titles) {
            sort(it)
            val analytics = AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
            analytics.trackSortOptionsSelect(titles[it], it)
        }
    }

    fun fetch(context: AppCompatActivity) {
        val slug = genre?.slug ?: return
        // Only the first genre in the result is used. On an error, or an empty result, the loading
        // placeholders stay on screen.
        API(client).fetchGenreBySlugList(listOf(slug)) { result ->
            result.exceptionOrNull()?.let {
                context.error(it)
                return@fetchGenreBySlugList
            }

            val genre = result.getOrNull()?.firstOrNull() ?: return@fetchGenreBySlugList
            val items = mutableListOf<Item>()
            genre.stations?.let { stations ->
                if (stations.isNotEmpty()) {
                    items.add(
                        Item.Header.Option("${stations.size} Station${stations.size.s}", {
                            val analytics = AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
                            analytics.trackSortOptions(genre.name ?: "", genre.slug)

                            getDialog().show(context.supportFragmentManager, null)
                        })
                    )
                    items.addAll(stations.map { Item.Station.Grid(it) })
                }
            }

            // A signed-out user gets a hero that is never marked favourite, and Firestore is not
            // read.
            val user = auth.currentUser?.uid
            if (user == null) {
                items.add(0, Item.Genre.Hero(genre, false, { updateFavourite(context) }))
                // Runs on the main dispatcher because LiveData's value setter must be called on
                // the main thread, and this callback's thread is not guaranteed.
                GlobalScope.launch(Dispatchers.Main) {
                    _state.value?.let {
                        it.items = items.toList()
                        _state.value = it
                    }
                }

                return@fetchGenreBySlugList
            }

            // The path is users/<uid>/favouriteGenres/<slug>. updateFavourite builds the same
            // path, so both must change together.
            val reference =
                store.collection(listOf("users", user, "favouriteGenres").joinToString("/"))
                    .document(genre.slug)
            // The genre counts as a favourite only when the read succeeds and the document has
            // data; a failed read shows it as not favourite. The hero is put at index 0, which
            // updateFavourite depends on.
            reference.get().continueWith { snapshot ->
                items.add(
                    0,
                    Item.Genre.Hero(
                        genre,
                        snapshot.isSuccessful && snapshot.result?.data != null,
                        { updateFavourite(context) })
                )
                GlobalScope.launch(Dispatchers.Main) {
                    _state.value?.let {
                        it.items = items.toList()
                        _state.value = it
                    }
                }
            }
        }
    }

    /**
     * index is a position in the full list, including the hero and header; only station grid items
     * lead to navigation.
     */
    fun select(context: AppCompatActivity, index: Int) {
        _state.value?.let { state ->
            val item = state.items[index] as? Item.Station.Grid ?: return
            val station = item.model ?: return

            context.navigateToLiveStation(station)

            // The analytics position counts only grid items. With a hero and header before them,
            // list index 2 gives idx 0.
            val idx = state.items.filterIsInstance<Item.Station.Grid>().indexOf(item)
            val analytics = AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
            analytics.trackSelectStation(1, idx, station)
        }
    }

    private fun sort(option: Int) {
        _state.value?.let { state ->
            state.items = state.items.sortedWith({ item1, item2 ->
                if (item1 !is Item.Station.Grid || item1.model == null || item2 !is Item.Station.Grid || item2.model == null) return@sortedWith (if (item1 is Item.Station.Grid) 1 else 0) - (if (item2 is Item.Station.Grid) 1 else 0)
                // Option 0 sorts names A-Z, and any other value sorts them Z-A.
                if (option == 0) item1.model.name.compareTo(item2.model.name)
                else item2.model.name.compareTo(item1.model.name)
            })
            _state.value = state
        }
    }

    /**
     * A signed-out user is sent to signup, and the state is left unchanged.
     */
    private fun updateFavourite(context: AppCompatActivity) {
        if (!userWorker.isSignedIn()) {
            context.presentSignupFragment()
            return
        }

        _state.value?.let { state ->
            val item = state.items.firstOrNull() as? Item.Genre.Hero

            item?.let { item ->
                if (auth.currentUser?.uid != null && item.model != null) {
                    val reference = store
                        .collection(
                            listOf("users", auth.currentUser?.uid, "favouriteGenres").joinToString(
                                "/"
                            )
                        )
                        .document(item.model.slug)

                    // The Firestore write is not awaited; the local flag flips straight after it
                    // is started.
                    if (item.isFavourite) reference.delete()
                    else reference.set(item.model.mapProperties)
                }

                item.isFavourite = !item.isFavourite

                item.model?.let { model ->
                    if (item.isFavourite) {
                        val analytics = AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
                        analytics.trackFavourite(model)
                        // The Krux event is sent only when a genre is favourited, not when it is
                        // unfavourited.
                        krux.send(Krux.Event.FavouriteGenre(model))
                    } else {
                        val analytics = AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
                        analytics.trackUnfavourite(model)
                    }
                }
            }
            _state.value = state
        }
    }

    fun trackPageView() {
        val analytics = AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
        analytics.trackPageView()
    }

    fun trackBack() {
        val analytics = AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
        analytics.trackBack()
    }

    class State {
        /**
         * One loading header and six loading grid cells are shown until fetch replaces the list.
         */
        var items: List<Item> = listOf(
            Item.Loading.Header(),
            Item.Loading.ShowGrid(),
            Item.Loading.ShowGrid(),
            Item.Loading.ShowGrid(),
            Item.Loading.ShowGrid(),
            Item.Loading.ShowGrid(),
            Item.Loading.ShowGrid(),
        )
    }
}
