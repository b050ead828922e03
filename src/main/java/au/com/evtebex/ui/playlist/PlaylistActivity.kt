/*
 * Shows a playlist's items in a scrolling list, with a back button and pull-to-refresh, backed by
 * a Koin-injected view model. Each resume rebuilds the screen: it hides the preview player, takes
 * the playlist from the launching intent, attaches a new adapter and observer, then asks the view
 * model to fetch. Refresh fetches again. State updates feed the adapter, and taps on items go back
 * to the view model.
 */
package au.com.evtebex.ui.playlist

import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.R
import au.com.evtebex.components.RefreshableActivity
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.models.Playlist
import au.com.evtebex.utilities.setScalable
import au.com.evtebex.utilities.slideOut
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlaylistActivity : RefreshableActivity() {

    private val playlistViewModel: PlaylistViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_show)
    }

    override fun onResume() {
        super.onResume()

        // Runs before fetch so the playlist and the state observer are in place when the fetch
        // starts.
        configure()

        playlistViewModel.fetch(this)
    }

    override fun onRefresh() {
        super.onRefresh()

        playlistViewModel.fetch(this)
    }

    override fun onLowMemory() {
        super.onLowMemory()

        logLowMemory()
    }

    private fun configure() {
        val previewPlayer = findViewById<CardView>(R.id.previewPlayer)
        previewPlayer.visibility = View.GONE

        // With no "playlist" extra, the view model keeps whatever playlist it already held.
        intent.getParcelableExtra<Playlist>("playlist")?.let { playlist ->
            playlistViewModel.playlist = playlist
        }

        val backButtonView = findViewById<CardView>(R.id.backButtonView)
        backButtonView.setScalable { back() }

        val adapter = ContentAdapter(this) { selected ->
            playlistViewModel.select(this, selected)
        }
        findViewById<RecyclerView>(R.id.recyclerView).run {
            this.adapter = adapter
            layoutManager = adapter.layoutManager
        }

        // Configure runs on every resume, so the old observer is dropped first and only the newest
        // adapter receives updates.
        playlistViewModel.state.removeObservers(this)
        playlistViewModel.state.observe(this) { playlistState ->
            adapter.update(playlistState.items)
        }
    }
    
    override fun onBackPressed() {
        back()
    }
    
    /**
     * Shared by the on-screen button and system back, so both finish with the same slide-out
     * transition.
     */
    private fun back() {
        finish()
        slideOut()
    }
}
