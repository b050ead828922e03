/*
 * Shows one podcast show's page: a list of episodes grouped by season, related content, a back
 * button and a trailer preview player. The show comes from the launching intent and is handed to
 * ShowViewModel. The ViewModel is fetched on every resume and on pull-to-refresh, and its state
 * LiveData drives both the adapter and whether the preview card is visible. A PreviewPlayer owned
 * by the activity plays the trailer; its progress LiveData resizes a progress bar inside the play
 * button. The player stops on pause, and on destroy the ViewModel records when the show was last
 * seen.
 */
package au.com.evtebex.ui.show

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.R
import au.com.evtebex.components.RefreshableActivity
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Show
import au.com.evtebex.services.player.PlayerService
import au.com.evtebex.services.player.PreviewPlayer
import au.com.evtebex.utilities.dpToPx
import au.com.evtebex.utilities.setScalable
import au.com.evtebex.utilities.slideOut
import au.com.evtebex.utilities.extensions.presentSignupFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShowActivity : RefreshableActivity() {

    companion object {
        /**
         * The same intent as Context.navigateToShow builds for the episode's show, for callers that
         * start it themselves.
         */
        fun makeIntent(context: Context, episode: Episode): Intent {
            val intent = Intent(context, ShowActivity::class.java)
            intent.putExtra("favouriteShows", episode.show)
            // A false flag means configure() does not open the signup fragment when the page
            // opens.
            intent.putExtra("additionalInfo", false)
            return intent
        }
    }

    private val showViewModel by viewModel<ShowViewModel>()

    /**
     * Built in onCreate before configure() runs, because configure() registers an observer on its
     * progress.
     */
    private lateinit var player: PreviewPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show)
        player = PreviewPlayer(applicationContext)
        configure()
    }

    override fun onPause() {
        super.onPause()
        // Stops trailer playback whenever the page leaves the foreground, so audio does not
        // continue behind other screens.
        player.stop()
    }

    override fun onResume() {
        super.onResume()
        showViewModel.trackPageView()
        // Fetching on every resume, not only in onCreate, reloads the show each time the user
        // returns to the page; the ViewModel only rebuilds the list when the episode ids change.
        showViewModel.fetch(this)
    }

    override fun onRefresh() {
        super.onRefresh()
        showViewModel.fetch(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Writes the current time as the show's lastSeen for the signed-in user, so the next visit
        // only marks episodes published after this visit as new.
        showViewModel.markAsSeen()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        logLowMemory()
    }

    private fun configure() {

        // Both extras may set the show; because the shortcut extra is read second, a slug-only
        // shortcut show replaces any show passed under this key.
        intent.getParcelableExtra<Show>("favouriteShows")?.let { show ->
            showViewModel.show = show
        }

        // A shortcut carries only a slug, so the remaining fields are left empty; the fetch in
        // onResume replaces this placeholder with the full show loaded by that slug.
        intent.getStringExtra("shortcutShow")?.let { showSlug ->
            val show = Show(
                id = "",
                name = "",
                showType = "",
                slug = showSlug,
                colourPrimary = null,
                colourLight = null,
                contentType = null,
                images = null
            )
            showViewModel.show = show
            showViewModel.trackShowShortcut()
        }

        if (intent.getBooleanExtra("additionalInfo", false)) {
            presentSignupFragment()
        }

        val backButtonView = findViewById<CardView>(R.id.backButtonView)
        backButtonView.setScalable {
            showViewModel.trackBack()
            back()
        }

        val adapter = ContentAdapter(
            context = this,
            itemClick = { position ->
                showViewModel.select(context = this, index = position)
            }
        )

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            this.adapter = adapter
            layoutManager = adapter.layoutManager
        }

        showViewModel.state.observe(this) { state ->
            adapter.update(dataSet = state.items)
            // The preview card is hidden until the fetched show has a trailer episode with an
            // audio URL.
            findViewById<CardView>(R.id.previewPlayer).visibility =
                if (state.previewUrl == null) View.GONE else View.VISIBLE
        }

        findViewById<CardView>(R.id.previewPlayer).setScalable(
            view = findViewById<CardView>(R.id.playButtonContainer)
        ) {
            // The visibility of the "play preview" label acts as the playing flag: GONE means a
            // preview is playing, so this tap stops it and restores the full-width play button.
            if (findViewById<TextView>(R.id.playPreviewTextView).visibility == View.GONE) {
                findViewById<TextView>(R.id.playPreviewTextView).visibility = View.VISIBLE
                findViewById<CardView>(R.id.progressBackground).visibility = View.GONE
                findViewById<CardView>(R.id.playButtonContainer).layoutParams.width =
                    ViewGroup.LayoutParams.MATCH_PARENT
                findViewById<ImageView>(R.id.playPreviewImageView).setImageDrawable(
                    getDrawable(R.drawable.ic_play_button)
                )
                player.stop()
            } else {
                findViewById<TextView>(R.id.playPreviewTextView).visibility = View.GONE
                findViewById<CardView>(R.id.progressBackground).visibility = View.VISIBLE
                findViewById<CardView>(R.id.playButtonContainer).layoutParams.width =
                    ViewGroup.LayoutParams.WRAP_CONTENT
                findViewById<ImageView>(R.id.playPreviewImageView).setImageDrawable(
                    getDrawable(R.drawable.ic_stop)
                )
                player.load(audioUrl = showViewModel.state.value?.previewUrl)
                player.play()
                // Pauses the main episode player, if one exists, so the trailer and an episode
                // never play at the same time.
                PlayerService.getInstance().value?.pause()
            }
        }

        // A null progress means nothing is playing and resets the button to its idle look; a value
        // stretches the progress bar between the 40dp minimum and the full measured width of its
        // background.
        player.progress.observe(this) { progress ->
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    val minWidth = this@ShowActivity.dpToPx(40.0f)
                    progress?.let { progress ->
                        findViewById<TextView>(R.id.playPreviewTextView).visibility = View.GONE
                        findViewById<CardView>(R.id.playButtonContainer).layoutParams.width =
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        findViewById<ImageView>(R.id.playPreviewImageView).setImageDrawable(
                            getDrawable(R.drawable.ic_stop)
                        )
                        val progressBackground = findViewById<CardView>(R.id.progressBackground)
                        // Example: with a 300px background, a 40dp minimum of 80px and progress
                        // 0.5, the width is (300 - 80) * 0.5 + 80 = 190px; progress 0 gives the
                        // minimum and 1 gives the full width.
                        val width =
                            (progressBackground.measuredWidth - minWidth) * progress + minWidth
                        val progressBarParams =
                            findViewById<CardView>(R.id.progressBar).layoutParams
                        progressBarParams.width = width.toInt()
                        // Assigning the params back to the view makes it lay out again with the
                        // new width.
                        findViewById<CardView>(R.id.progressBar).layoutParams = progressBarParams
                    } ?: run {
                        findViewById<TextView>(R.id.playPreviewTextView).visibility = View.VISIBLE
                        findViewById<CardView>(R.id.playButtonContainer).layoutParams.width =
                            ViewGroup.LayoutParams.MATCH_PARENT
                        findViewById<ImageView>(R.id.playPreviewImageView).setImageDrawable(
                            getDrawable(R.drawable.ic_play_button)
                        )
                        val progressBarParams =
                            findViewById<CardView>(R.id.progressBar).layoutParams
                        progressBarParams.width = minWidth.toInt()
                        findViewById<CardView>(R.id.progressBar).layoutParams = progressBarParams
                    }
                }
            }
        }
    }

    /**
     * The system back action goes through back() as well, so it gets the same slide-out
     * transition; only the on-screen button records a back event.
     */
    override fun onBackPressed() {
        back()
    }

    private fun back() {
        finish()
        slideOut()
    }
}
