/*
 * Drives one onboarding selection step whose kind (category, show, genre or station) is set by
 * update and then picks the title, subtitle, tracking page, initial next-button state and next
 * destination. fetch loads that kind's items once from the API, lays them out with blank spacer
 * cells through generateItems, and posts both the cell list and an empty selection set.
 * select(position) then records or drops an item according to its isSelected flag, sending a
 * tracking event and keeping the items map and the observed slug set in step. update must run
 * before fetch and directions, since both read selectionType.
 */
package au.com.evtebex.ui.onboarding.selectitem

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import au.com.evtebex.R
import au.com.evtebex.models.Category
import au.com.evtebex.models.Genre
import au.com.evtebex.models.Show
import au.com.evtebex.models.Station
import au.com.evtebex.models.StationItem
import au.com.evtebex.models.trackingPayload
import au.com.evtebex.services.api.API
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.ui.onboarding.OnboardingViewModel
import com.apollographql.apollo.ApolloClient

class SelectItemViewModel(private val apolloClient: ApolloClient,
                          private val tracker: Tracking) : ViewModel() {

    /**
     * Chosen items keyed by slug. select adds to it and reset removes from it, and reset reads the
     * model from here for its tracking payload.
     */
    private val items: HashMap<String, SelectItem> = HashMap()
    private val _modelList: MutableLiveData<List<SelectItem>> = MutableLiveData()
    val modelList: LiveData<List<SelectItem>>
        get() = _modelList

    /**
     * The set is changed in place and then reassigned to itself, so that observers are notified.
     */
    private val _selected: MutableLiveData<MutableSet<String>> = MutableLiveData()
    val selected: LiveData<MutableSet<String>>
        get() = _selected

    /**
     * Built from HashMap values, so its order follows neither the grid nor the order of picking.
     */
    val selectedItems: List<SelectItem> get() = items.values.toList()

    /**
     * Both read page, so the screen name and the event prefix follow the current selectionType.
     */
    private val screenName: String get() = page.name

    private val screenPrefix: String get() = page.value

    var selectionType: SelectItemType = SelectItemType.category

    /**
     * Returns null when no context is given.
     */
    fun title(context: Context?): String? = context?.let {
        when (selectionType) {
            SelectItemType.category -> it.getString(R.string.category_heading)
            SelectItemType.show -> it.getString(R.string.show_heading)
            SelectItemType.genre -> it.getString(R.string.genre_heading)
            SelectItemType.station -> it.getString(R.string.station_heading)
        }
    }

    fun subtitle(context: Context?): String? = context?.let {
        when (selectionType) {
            SelectItemType.category -> it.getString(R.string.category_heading_subtitle)
            SelectItemType.show -> it.getString(R.string.show_heading_subtitle)
            SelectItemType.genre -> it.getString(R.string.genre_heading_subtitle)
            SelectItemType.station -> it.getString(R.string.station_heading_subtitle)
        }
    }

    /**
     * The category and genre steps pass their chosen slugs on to the show and station steps. The
     * show step passes an empty list, and the station step leaves the item flow. The id is the
     * enum name, which is the form that update parses with valueOf.
     */
    val directions: NavDirections get() = when (selectionType) {
        SelectItemType.category -> SelectItemFragmentDirections
                .actionItemsToItems(
                        SelectedItemModel(SelectItemType.show.toString(), selected.value?.toList()
                                ?: emptyList())
                )
        SelectItemType.show -> SelectItemFragmentDirections
                .actionItemsToItems(
                        SelectedItemModel(SelectItemType.genre.toString(), emptyList())
                )
        SelectItemType.genre -> SelectItemFragmentDirections
                .actionItemsToItems(
                        SelectedItemModel(SelectItemType.station.toString(), selected.value?.toList()
                                ?: emptyList())
                )
        SelectItemType.station -> SelectItemFragmentDirections.actionShowsToOther()
    }

    val page: OnboardingViewModel.Companion.Page get() = when (selectionType) {
        SelectItemType.category -> OnboardingViewModel.Companion.Page.CategoryPreference
        SelectItemType.show -> OnboardingViewModel.Companion.Page.ShowPreference
        SelectItemType.genre -> OnboardingViewModel.Companion.Page.GenrePreference
        SelectItemType.station -> OnboardingViewModel.Companion.Page.StationPreference
    }

    val isNextInitiallyEnabled: Boolean get() = when (selectionType) {
        SelectItemType.category -> false
        SelectItemType.show -> true
        SelectItemType.genre -> false
        SelectItemType.station -> true
    }

    /**
     * A null label leaves selectionType unchanged. A label that is not exactly an enum constant
     * name makes valueOf throw IllegalArgumentException.
     */
    fun update(label: CharSequence?) {
        label?.toString()?.let {
            selectionType = SelectItemType.valueOf(it)
        }
    }

    /**
     * The flag already on the cell decides the branch: true records the item and false removes it.
     * Nothing happens while no list has been posted.
     */
    fun select(position: Int) {
        val item = _modelList.value?.get(position)
        when {
            item?.isSelected == true -> select(item)
            item?.isSelected == false -> reset(item)
        }
    }

    private fun select(item: SelectItem) {
        val eventName = "${screenPrefix}_select"

        // Category and Station payloads can hold null values, which are dropped because this map
        // takes only non-null Any. Show and Genre payloads are copied whole.
        val payload = hashMapOf<String, Any>("ScreenName" to screenName)
        // The item is not yet in items here, so its own model is read.
        when (val obj = item.model) {
            is Category -> payload.putAll(obj.trackingPayload.mapNotNull { (key, value) -> value?.let { key to it } })
            is Show -> payload.putAll(obj.trackingPayload)
            is Genre -> payload.putAll(obj.trackingPayload)
            is Station -> payload.putAll(obj.trackingPayload.mapNotNull { (key, value) -> value?.let { key to it } })
        }

        tracker.track(eventName, payload)

        // A cell without a slug is tracked but not stored. The slug set is updated only after
        // fetch has posted it. Because add returns a non-null Boolean, the reassignment runs
        // whenever the set exists, even for a slug already in it.
        item.slug?.let {
            items[it] = item
            _selected.value?.add(it)?.let {
                _selected.value = _selected.value
            }
        }
    }

    private fun reset(item: SelectItem) {
        val eventName = "${screenPrefix}_deselect"

        val payload = hashMapOf<String, Any>("ScreenName" to screenName)
        // The model is read from items rather than from the cell. If the slug was never stored,
        // the payload carries only ScreenName.
        when (val obj = items[item.slug]?.model) {
            is Category -> payload.putAll(obj.trackingPayload.mapNotNull { (key, value) -> value?.let { key to it } })
            is Show -> payload.putAll(obj.trackingPayload)
            is Genre -> payload.putAll(obj.trackingPayload)
            is Station -> payload.putAll(obj.trackingPayload.mapNotNull { (key, value) -> value?.let { key to it } })
        }

        tracker.track(eventName, payload)

        // Removal comes after tracking so that the stored model is still readable for the payload
        // above.
        items.remove(item.slug)
        _selected.value?.remove(item.slug)?.let {
            _selected.value = _selected.value
        }
    }

    fun fetch(item: SelectedItemModel?) {
        // Once any list has been posted, even an empty one, later calls keep the current cells and
        // selection instead of fetching again.
        if (modelList.value != null) return

        when (selectionType) {
            SelectItemType.category -> fetchCategories()
            SelectItemType.show -> fetchShows(item?.slugs)
            SelectItemType.genre -> fetchGenres()
            SelectItemType.station -> fetchStations(item?.slugs)
        }
    }

    private fun fetchCategories() {
        API(apolloClient).fetchCategories { result ->
            if (result.isFailure) {
                // Failure and success both reset the selection to an empty set, and a failure
                // shows an empty list. postValue lets the API callback deliver from any thread.
                _selected.postValue(mutableSetOf())
                _modelList.postValue(listOf())
            } else {
                _selected.postValue(mutableSetOf())
                val categories: List<Category> = result.getOrNull() ?: emptyList()
                _modelList.postValue(generateItems(categories))
            }
        }
    }

    private fun fetchShows(slugs: List<String>?) {
        // With no slugs nothing is posted, so modelList stays null and a later fetch call tries
        // again.
        if (slugs == null) return

        API(apolloClient).fetchCategory(slugs, 1) { result ->
            if (result.isFailure) {
                _selected.postValue(mutableSetOf())
                _modelList.postValue(listOf())
            } else {
                _selected.postValue(mutableSetOf())
                val categories = result.getOrNull() ?: emptyList()
                // each entry pairs a category with its list of shows
                val shows = categories.map { it.second }.flatten()
                _modelList.postValue(generateItems(shows))
            }
        }
    }

    private fun fetchGenres() {
        API(apolloClient).fetchGenres { result ->
            if (result.isFailure) {
                _selected.postValue(mutableSetOf())
                _modelList.postValue(listOf())
            } else {
                _selected.postValue(mutableSetOf())
                val genres: List<Genre> = result.getOrNull() ?: emptyList()
                _modelList.postValue(generateItems(genres))
            }
        }
    }

    private fun fetchStations(slugs: List<String>?) {
        if (slugs == null) return

        API(apolloClient).fetchOnboardingStations(slugs) { result ->
            if (result.isFailure) {
                _selected.postValue(mutableSetOf())
                _modelList.postValue(listOf())
            } else {
                _selected.postValue(mutableSetOf())
                val stations: List<StationItem> = result.getOrNull() ?: emptyList()
                _modelList.postValue(generateItems(stations))
            }
        }
    }

    /**
     * Moves a column counter two steps per item and inserts a blank cell wherever isBlank(column)
     * holds. position is the item's index, and each blank takes the index of the item that follows
     * it. For example, eight items land at columns 2, 4, 7, 9, 12, 14, 16 and 19, with blanks at
     * 0, 1, 6, 11 and 18.
     */
    private fun generateItems(input: List<Any>): List<SelectItem> {
        var column = 0
        var row = 0
        val items: ArrayList<SelectItem> = ArrayList()

        for (item in input) {
            // Blanks can come in a row, as at columns 0 and 1. They are checked only before an
            // item, never after the last one.
            while (isBlank(column)) {
                items.add(SelectItem(
                        cellType = SelectItemCellType.ITEM_BLANK,
                        model = null,
                        position = row,
                        isSelected = false))
                column += 1
            }
            items.add(SelectItem(
                    cellType = SelectItemCellType.ITEM_IDLE,
                    model = item,
                    position = row,
                    isSelected = false))
            row += 1
            column += 2
        }

        // Seven trailing blanks (0..6 inclusive) are always added. Empty input yields only these
        // seven, each with position equal to the item count.
        for (i in 0..6) {
            items.add(SelectItem(
                    cellType = SelectItemCellType.ITEM_BLANK,
                    model = null,
                    position = row,
                    isSelected = false))
        }

        return items
    }

    /**
     * The position < 2 test comes first. Above that, the two modulo tests mark every twelfth
     * column starting at 6 and at 11, that is 6, 11, 18, 23, 30 and 35.
     */
    private fun isBlank(position: Int): Boolean {
        return position < 2 || (position - 6) % 12 == 0 || (position - 11) % 12 == 0
    }
}
