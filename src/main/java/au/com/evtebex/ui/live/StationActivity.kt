/*
 * Shows the content list for one live station, with a view model that gets the station from the
 * launch extras. The station arrives either as a parcelled Station under "favouriteStations" or is
 * built from the shortcut extras, which give only a name value and one stream call sign. The
 * activity fetches on resume and on refresh, unsubscribes on pause and marks the station as seen
 * on destroy. Each state it observes is pushed into the list adapter.
 */
package au.com.evtebex.ui.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.R
import au.com.evtebex.components.RefreshableActivity
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.models.AudioStreams
import au.com.evtebex.models.Station
import au.com.evtebex.utilities.setScalable
import au.com.evtebex.utilities.slideOut
import au.com.evtebex.utilities.extensions.presentSignupFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class StationActivity: RefreshableActivity() {

    companion object {
        /**
         * The same intent as Context.navigateToLiveStation builds, for callers that start it
         * themselves.
         */
        fun makeIntent(context: Context, station: Station): Intent {
            val intent = Intent(context, StationActivity::class.java)
            // The key has to match what configure reads with getParcelableExtra. Passing false for
            // additionalInfo means configure does not present the signup fragment.
            intent.putExtra("favouriteStations", station)
            intent.putExtra("additionalInfo", false)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_station)
        configure()
    }

    override fun onPause() {
        super.onPause()
        stationViewModel.unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        stationViewModel.trackPageView()
        // Fetching on every resume reloads the list each time the screen comes back; onRefresh
        // repeats the same fetch.
        stationViewModel.fetch(this)
    }

    override fun onRefresh() {
        super.onRefresh()
        stationViewModel.fetch(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        stationViewModel.markAsSeen()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        logLowMemory()
    }

    private fun configure() {
        intent.getParcelableExtra<Station>("favouriteStations")?.let {
            stationViewModel.station = it
            stationViewModel.subscribe(this)
        }
        // If both extras are present, this placeholder replaces the station set just above. It
        // carries the shortcut value as its second argument and a single AudioStreams holding the
        // call sign, with every other field null or empty.
        intent.getStringExtra("shortcutStation")?.let {
            val callSign = intent.getStringExtra("shortcutStationCallSign")
            val stream = AudioStreams(callSign, null, null, null, null, null, null, null, null, null, null)
            val streams = listOf(stream)
            stationViewModel.station = (Station("", it, "", null, null, null, null, null, null, null, null,
                null, null, null, streams, null, null, null, null))
            // Without a call sign the station is still set and the shortcut is still tracked, but
            // no subscription is made.
            if(callSign != null) {
                stationViewModel.subscribe(this)
            }
            stationViewModel.trackStationShortcut()
        }
        if (intent.getBooleanExtra("additionalInfo", false)) {
            presentSignupFragment()
        }

        findViewById<CardView>(R.id.backButtonView).setScalable {
            stationViewModel.trackBack()
            back()
        }

        val adapter = ContentAdapter(this) {
            stationViewModel.select(this, it)
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            setAdapter(adapter)
            layoutManager = adapter.layoutManager
        }
        // Each emitted state replaces the adapter's items, and using this activity as the owner
        // ties delivery to its lifecycle.
        stationViewModel.state.observe(this, Observer { state ->
            adapter.update(state.items)
        })
    }

    private val stationViewModel: StationViewModel by viewModel()

    override fun onBackPressed() {
        back()
    }

    /**
     * Both the back card and the system back key come through here, so they leave the screen the
     * same way.
     */
    private fun back() {
        finish()
        slideOut()
    }
}
