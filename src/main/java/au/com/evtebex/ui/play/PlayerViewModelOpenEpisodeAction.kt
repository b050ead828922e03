/*
 * Runnable that navigates from the activity to the show of the given episode, using the
 * navigateToShow extension.
 */
package au.com.evtebex.ui.play

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import au.com.evtebex.models.Episode
import au.com.evtebex.utilities.extensions.navigateToShow

internal class PlayerViewModelOpenEpisodeAction(private val episode: Episode,
                                                private val activity: AppCompatActivity,
                                                private val context: Context,
                                                private val viewModel: PlayerViewModel,
                                                private val index: Int): Runnable {
    override fun run() {
        // Navigation targets the episode's show, not the episode itself.
        activity.navigateToShow(episode.show)
    }
}
