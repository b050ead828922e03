/*
 * Handles a tap on an episode's options control in the library. It records the selection with its
 * section and position. Then, if a context is present, it opens the episode options using the view
 * model's services and sign-in state, and maps each event that comes back to an analytics episode
 * event.
 */
package au.com.evtebex.ui.library

import android.content.Context
import au.com.evtebex.models.Episode
import au.com.evtebex.utilities.AnalyticsHelper
import au.com.evtebex.utilities.presentEpisodeOptions
import kotlin.jvm.internal.Ref

internal class LibraryEpisodeOptionsAction(
    private val index: Int,
    private val episode: Episode,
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
        // section is a shared mutable holder, so the section tracked is the one it holds when the
        // action runs, not when the action was built.
        AnalyticsHelper(viewModel.tracker, "LibraryPage", "library")
            .trackSelectOptions(section.element, index, episode)
        // With a null context the selection is still tracked, but no options are shown.
        context?.let {
            it.presentEpisodeOptions(
                episode,
                viewModel.downloadService,
                viewModel.auth,
                viewModel.store,
                viewModel.progressService,
                viewModel.userWorker.isSignedIn(),
                "library",
                viewModel.tracker
            ) { event ->
                AnalyticsHelper(viewModel.tracker, "LibraryPage", "library")
                    .mapToEpisodeEvent(event, episode)
            }
        }
    }
}
