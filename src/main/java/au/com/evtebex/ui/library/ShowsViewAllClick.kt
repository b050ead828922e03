/*
 * Handles a tap on the shows "view all" link. It opens the more view for the given shows under a
 * fixed heading, passing along the view model's extra-info map, then logs the tap with that
 * heading and the section index.
 */
package au.com.evtebex.ui.library

import android.content.Context

import au.com.evtebex.utilities.AnalyticsHelper

import kotlin.jvm.internal.Ref

internal class ShowsViewAllClick(
    private val shows: MutableList<Any> = mutableListOf(),
    private val episodes: MutableList<Any> = mutableListOf(),
    private val stations: MutableList<Any> = mutableListOf(),
    private val downloads: MutableList<Any> = mutableListOf(),
    private val genres: MutableList<Any> = mutableListOf(),
    private val categories: MutableList<Any> = mutableListOf(),
    private val context: Context?,
    private var section: Ref.IntRef,
    private val input: MutableList<Any>,
    private val viewModel: LibraryViewModel
) : Function0<Unit> {

    override fun invoke() {
        // additionalInfoMap is read at tap time, so it includes any "stations" slug list that
        // FavouriteStationsListener has stored by then. The fourth argument is false, where the
        // downloads handler passes true.
        viewModel.navigateToMore(
            context,
            "The shows you love",
            input,
            false,
            viewModel.additionalInfoMap

        )
        // The logged title is the same literal as the navigation heading, and the section index is
        // read from the shared IntRef at tap time.
        AnalyticsHelper(viewModel.tracker, "LibraryPage", "library").trackShowViewAll(
            "The shows you love",
            section.element
        )
    }
}
