/*
 * Opens the full genre list from the library and then tracks that view-all tap together with its
 * section.
 */
package au.com.evtebex.ui.library

import android.content.Context
import au.com.evtebex.R
import au.com.evtebex.utilities.AnalyticsHelper
import kotlin.jvm.internal.Ref

internal class LibraryGenresViewAllAction(
    private val input: List<*>,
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
        // The localised title falls back to a fixed English string when there is no context, and
        // the same title is used for both navigation and tracking.
        val title = context?.getString(R.string.all_genres) ?: "All genres"
        viewModel.navigateToMore(context, title, input)
        // section.element is read at tap time, so it reflects the holder's current value.
        AnalyticsHelper(viewModel.tracker, "LibraryPage", "library")
            .trackGenreViewAll(title, section.element)
    }
}
