/*
 * Runnable that opens the live view of a station by calling the navigateToLiveStation extension.
 */
package au.com.evtebex.ui.play

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import au.com.evtebex.models.Station
import au.com.evtebex.utilities.extensions.navigateToLiveStation

internal class PlayerViewModelOpenStationAction(private val station: Station,
                                                private val thisRunViewModel: PlayerViewModel,
                                                private val activity: AppCompatActivity,
                                                private val context: Context,
                                                private val viewModel: PlayerViewModel,
                                                private val index: Int): Runnable {
    override fun run() {
        // Navigation starts from the context field, not from the activity, so the station opens
        // from whichever context the caller supplied.
        context.navigateToLiveStation(station)
    }
}
