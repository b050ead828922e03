/*
 * Opens the full favourite stations list from the library, passing the view model's additional
 * info map, then tracks the view-all tap with its section.
 */
package au.com.evtebex.ui.library

import android.content.Context
import au.com.evtebex.utilities.AnalyticsHelper
import kotlin.jvm.internal.Ref

internal class LibraryStationsViewAllAction(
    private val allFavouriteStations: List<*>,
    private val section: Ref.IntRef,
    private val viewModel: LibraryViewModel,
    private val shows: List<*>,
    private val context: Context?,
    private val downloads: List<*>,
    private val categories: List<*>,
    private val episodes: List<*>,
    private val stations: List<*>,
    private val genres: List<*>
) : () -> Unit {
    override fun invoke() {
        // The title is a fixed "Stations" string with no localisation, and the same string is sent
        // to tracking, so both stay in step.
        viewModel.navigateToMore(context, "Stations", allFavouriteStations, false, viewModel.additionalInfoMap)
        AnalyticsHelper(viewModel.tracker, "LibraryPage", "library").trackStationsViewAll("Stations", section.element)
    }
}
