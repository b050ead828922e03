/*
 * Handles a tap on the downloads "view all" link. It builds the heading from a string resource,
 * opens the more view for the download items, and logs the tap with that heading and the section
 * index.
 */
package au.com.evtebex.ui.library

import android.content.Context

import au.com.evtebex.R
import au.com.evtebex.utilities.AnalyticsHelper

import kotlin.jvm.internal.Ref

internal class DownloadsViewAllClick(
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
        // With a null context the heading falls back to an empty string. Navigation and tracking
        // still run, with a null context and a blank title.
        val title = this.context?.getString(R.string.more_downloads) ?: ""
        // The fourth argument is true here, while ShowsViewAllClick passes false in the same
        // position.
        viewModel.navigateToMore(
            this.context,
            title,
            input,
            true
        )
        AnalyticsHelper(viewModel.tracker, "LibraryPage", "library").trackDownloadViewAll(
            title,
            section.element
        )
    }
}
