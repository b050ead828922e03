/*
 * Handles a tap on the continue-listening "view all" link. It navigates to the more view with the
 * supplied title and items, then records the tap in analytics with that title and the section
 * index.
 */
package au.com.evtebex.ui.library

import android.content.Context

import au.com.evtebex.utilities.AnalyticsHelper

import kotlin.jvm.internal.Ref

internal class ContinueListeningViewAllClick(
    private val shows: MutableList<Any> = mutableListOf(),
    private val episodes: MutableList<Any> = mutableListOf(),
    private val stations: MutableList<Any> = mutableListOf(),
    private val downloads: MutableList<Any> = mutableListOf(),
    private val genres: MutableList<Any> = mutableListOf(),
    private val categories: MutableList<Any> = mutableListOf(),
    private val context: Context?,
    private var section: Ref.IntRef,
    private val title: String,
    private val input: MutableList<Any>,
    private val viewModel: LibraryViewModel
) : Function0<Unit> {

    override fun invoke() {
        // Unlike the categories handler, the heading comes from the constructor, so the caller
        // decides the text that both navigation and analytics receive.
        viewModel.navigateToMore(
            context,
            title,
            input
        )
        // A new AnalyticsHelper is built on each tap. The section index comes from the shared
        // IntRef as it stands at tap time.
        AnalyticsHelper(viewModel.tracker, "LibraryPage", "library").trackContinueListeningViewAll(
            title,
            section.element
        )
    }
}
