package au.com.evtebex.ui.browse

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import au.com.evtebex.components.PC1Exception
import au.com.evtebex.components.PC1ExceptionState
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.utilities.extensions.error

/**
     * Takes the list of responses from all the API calls and converts them either into HeroItems
     * or ContentAdapter.Items where appropriate, stored within the view model's state for
     * rendering.
     *
     * @param items a list of List<Items> of all API responses from the fetch operations. Sub-lists
     * maintain order to ensure overall item order is respected
     */
    internal fun BrowseViewModel.fetchResults(context: Context, items: List<List<Any>>) {
        // An empty response list reports the empty state and leaves the current state untouched.
        if (items.isEmpty()) {
            (context as? AppCompatActivity)?.error(PC1Exception(PC1ExceptionState.EMPTY_STATE))
        } else {
            // Map the hero section if it exists and store
            _state.value?.apply {
                // If no state exists yet, none of this runs and the results are dropped.
                isLoading = false
                // The first sub-list is taken as the hero section; entries that are not HeroItems
                // are dropped.
                items.firstOrNull()?.let { listOfHero ->
                    heroItems = arrayListOf<HeroItem>().apply {
                        addAll(listOfHero.mapNotNull { it as? HeroItem })
                    }
                }
                // Combine all the sub-list to retain the preset order
                val contentItems = arrayListOf<ContentAdapter.Item>()
                // Each sub-list is judged by its first element only, so empty ones are skipped;
                // kept lists are merged in order.
                items.filter { it.firstOrNull() is ContentAdapter.Item }.forEach { list ->
                    contentItems.addAll(list.mapNotNull { it as? ContentAdapter.Item })
                }
                this.items = contentItems
                _state.value = this
            }
        }
    }
