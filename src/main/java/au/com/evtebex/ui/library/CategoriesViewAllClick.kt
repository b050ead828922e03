/*
 * Handles a tap on the categories "view all" link. It asks the view model to navigate to its more
 * view with the given items under a fixed heading, then logs the tap to analytics together with
 * the current section index.
 */
package au.com.evtebex.ui.library

import android.content.Context

import au.com.evtebex.utilities.AnalyticsHelper

import kotlin.jvm.internal.Ref

internal class CategoriesViewAllClick(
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
        // Navigation runs first, then tracking. Both calls get the same literal heading, so the
        // logged title matches the one handed to navigation.
        viewModel.navigateToMore(
            context,
            "The categories that interest you",
            input
        )
        // section.element is read when the tap happens, not when this handler is built, so the
        // index logged is whatever the shared box holds at that moment.
        AnalyticsHelper(viewModel.tracker, "LibraryPage", "library").trackCategoryViewAll(
            "The categories that interest you",
            section.element
        )
    }
}
