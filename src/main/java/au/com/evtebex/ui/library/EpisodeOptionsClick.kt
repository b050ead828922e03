/*
 * Handles a tap on an episode's options button. It first logs which episode was chosen, with its
 * section and position. When a context exists, it then opens the episode options, passing in the
 * view model's download, auth, store, progress and tracking services and a callback that turns
 * each chosen option into an analytics event.
 */
package au.com.evtebex.ui.library

import android.content.Context

import au.com.evtebex.models.Episode
import au.com.evtebex.utilities.AnalyticsHelper
import au.com.evtebex.utilities.presentEpisodeOptions

import kotlin.jvm.internal.Ref

internal class EpisodeOptionsClick(
    private val shows: MutableList<Any> = mutableListOf(),
    private val episodes: MutableList<Any> = mutableListOf(),
    private val stations: MutableList<Any> = mutableListOf(),
    private val downloads: MutableList<Any> = mutableListOf(),
    private val genres: MutableList<Any> = mutableListOf(),
    private val categories: MutableList<Any> = mutableListOf(),
    private val context: Context?,
    private var section: Ref.IntRef,
    private val index: Int,
    private val episode: Episode,
    private val viewModel: LibraryViewModel
) : Function0<Unit> {
    override fun invoke() {
        // Tracking comes before the context check, so the selection is logged even when no options
        // can be shown.
        AnalyticsHelper(viewModel.tracker, "LibraryPage", "library").trackSelectOptions(
            section.element,
            index,
            episode
        )
        // With a null context nothing is presented, and the tap leaves only the analytics record
        // above.
        this.context?.let {
            it.presentEpisodeOptions(
                episode,
                viewModel.downloadService,
                viewModel.auth,
                viewModel.store,
                viewModel.progressService,
                viewModel.userWorker.isSignedIn(),
                "library",
                viewModel.tracker
            ) { eventName ->
                AnalyticsHelper(
                    viewModel.tracker,
                    "LibraryPage",
                    "library"
                ).mapToEpisodeEvent(eventName, episode)
            }
        }
    }
}
