/*
 * Fills a cell view with one episode's text, artwork, rating, click actions, download indicator
 * and play progress, and keeps the indicator and progress current through LiveData observers.
 * update() is the entry point: it registers the download observers, stores the episode those
 * observers read, fills the views, then routes progress through a player-state observer, or
 * straight to updateProgress when there is no player state or the context is not a LifecycleOwner.
 * updateDownloadState and cancelAnimation share the animation field, which holds the download
 * icon's pulse while a download runs.
 */
package au.com.evtebex.components.content.holders

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import au.com.evtebex.R
import au.com.evtebex.models.Episode
import au.com.evtebex.models.getTimestamp
import au.com.evtebex.services.download.DownloadService
import au.com.evtebex.services.download.DownloadServicing
import au.com.evtebex.services.player.PlayerModel
import au.com.evtebex.services.player.PlayerService
import au.com.evtebex.utilities.ImageType
import au.com.evtebex.utilities.load
import au.com.evtebex.utilities.setScalable
import com.tonyodev.fetch2.Download
import java.util.Locale
import java.util.concurrent.TimeUnit

class EpisodeCellHolder(
    val context: Context,
    val itemView: View,
    val player: LiveData<PlayerService?> = PlayerService.getInstance(),
    val downloadService: DownloadServicing? = DownloadService.instance,
) {

    /**
     * Episode of the latest bind, read when an observer fires, so a reused cell refreshes the
     * episode it now shows; null only before the first update().
     */
    private var episode: Episode? = null
    /**
     * Non-null while the download pulse runs, which stops a second animator from starting; cleared
     * by the cancel listener in cancelAnimation.
     */
    private var animation: ObjectAnimator? = null

    /**
     * Fires on any change to the downloads map, not just this episode's entry, and re-reads the
     * bound episode's state each time.
     */
    private var downloadObserver: Observer<HashMap<String, Download>> = Observer {
        episode?.let { updateDownloadState(it) }
    }

    private var downloadedObserver: Observer<ArrayList<String>> = Observer {
        episode?.let { updateDownloadState(it) }
    }

    // The player state observer of the last bind, replaced on the next one.
    private var progressObserver: Observer<PlayerModel>? = null

    /**
     * update() calls this before storing the episode, so the downloads observer is added only on
     * the first bind. Re-adding downloadedObserver with the same owner is ignored by LiveData. The
     * cast throws if the context is not a LifecycleOwner while the service is present.
     */
    fun observe() {
        if (this.episode === null) {
            downloadService?.downloads?.observe(context as LifecycleOwner, downloadObserver)
        }
        downloadService?.downloaded?.observe(context as LifecycleOwner, downloadedObserver)
    }

    fun update(
        episode: Episode,
        action: () -> Unit,
        optionAction: () -> Unit,
    ) {

        observe()
        this.episode = episode
        // Holds milliseconds for TimeUnit below, e.g. 125 seconds gives 125000.
        val seconds = (episode.durationSeconds * 1000).toLong()

        itemView.findViewById<LinearLayout>(R.id.episodeMetaContainer).visibility = View.VISIBLE
        itemView.findViewById<View>(R.id.episodeProgressView).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.episodeTitle).text = episode.title
        itemView.findViewById<TextView>(R.id.episodeSubtitle).text = episode.description
        // Minutes, then the leftover seconds: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds,
        // shown as "02:05"; minutes are not wrapped into hours, so 90 minutes shows "90:00".
        itemView.findViewById<TextView>(R.id.episodeDuration).text =
            java.lang.String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(seconds),
                TimeUnit.MILLISECONDS.toSeconds(seconds) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(seconds))
            )
        // Missing numbers show as 1; episode 3 of season 2 gives "EP03 - S 2", since %2d pads with
        // a space.
        itemView.findViewById<TextView>(R.id.episodeSeason).text =
            String.format("EP%02d - S%2d", episode.episode ?: 1, episode.season ?: 1)
        // Tags ["news", "tech"] become "#NEWS #TECH"; no tags leave the text empty.
        itemView.findViewById<TextView>(R.id.episodeTags).text =
            episode.tags.joinToString(" ") { "#${it.uppercase(Locale.getDefault())}" }
        // Color.parseColor throws on a string it cannot parse; a null colour falls back to the
        // app's primary colour.
        val colour = episode.show.colourPrimary?.let { Color.parseColor(it) }
            ?: context.getColor(R.color.primary)
        itemView.findViewById<ImageView>(R.id.episodeImageView).background = ColorDrawable(colour)
        itemView.findViewById<ImageView>(R.id.episodeImageView)
            .load(ImageType.Remote(episode.show.images?.squareMedium?.url))
        // Only the exact string "Explicit" shows the rating icon; any other value, null included,
        // hides it.
        itemView.findViewById<ImageView>(R.id.contentRating).visibility =
            if (episode.contentRating == "Explicit") {
                View.VISIBLE
            } else {
                View.GONE
            }
        itemView.findViewById<TextView>(R.id.episodeTimestamp).text = episode.getTimestamp()
        itemView.setScalable { action() }
        itemView.findViewById<LinearLayout>(R.id.elipsis).setOnClickListener { optionAction() }

        // Sets the indicator now instead of waiting for the next LiveData change.
        updateDownloadState(episode)

        // Without a player state to observe, show the episode's stored progress
        player.value?.state?.let { state ->
            (context as? LifecycleOwner)?.let { owner ->
                progressObserver?.let { state.removeObserver(it) }
                // Each observer captures this bind's episode, so the previous one is removed
                // first; otherwise an earlier bind's observer would keep writing another episode's
                // progress into this reused cell.
                progressObserver = Observer<PlayerModel> { state ->
                    val isCurrent = state.currentEpisode?.id == episode.id

                    // Only the episode the player holds gets live progress as a fraction, e.g.
                    // 30000 of 120000 gives 0.25; others show their stored progress and played
                    // flag.
                    if (isCurrent) {
                        this.updateProgress(state.progress.toDouble() / state.duration, false)
                    } else {
                        this.updateProgress(episode.progress, episode.isMarkedAsPlayed ?: false)
                    }
                }.also { state.observe(owner, it) }
            }
        } ?: this.updateProgress(episode.progress, episode.isMarkedAsPlayed ?: false)
    }

    /**
     * A null state, as when there is no download service, leaves the icon as it was.
     */
    private fun updateDownloadState(episode: Episode) {
        when (downloadService?.state(episode)) {
            DownloadService.State.DOWNLOADED -> {
                itemView.findViewById<ImageView>(R.id.download).visibility = View.VISIBLE
                // Tint and alpha are reset only by the cancel listener, so with no pulse running
                // the icon keeps its current tint.
                cancelAnimation()
            }

            DownloadService.State.DOWNLOADING -> {
                itemView.findViewById<ImageView>(R.id.download).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.download).imageTintList =
                    ColorStateList.valueOf(context.getColor(R.color.primary))
                // DOWNLOADING repeats on every download map change, so the running animator is
                // kept instead of restarted.
                if (animation == null) {
                    val element = itemView.findViewById<ImageView>(R.id.download)

                    // Fades alpha from 0.2 to 1 over 1000 ms and back, without end, until
                    // cancelAnimation stops it.
                    val animator = ObjectAnimator.ofFloat(element, View.ALPHA, 0.2f, 1f)
                    animator.duration = 1_000
                    animator.repeatCount = ObjectAnimator.INFINITE
                    animator.repeatMode = ObjectAnimator.REVERSE
                    animator.start()
                    animation = animator
                }
            }

            DownloadService.State.NOT_DOWNLOADED -> {
                itemView.findViewById<ImageView>(R.id.download).visibility = View.GONE
                cancelAnimation()
            }

            null -> { }
        }
    }

    /**
     * The listener is attached before cancel() so the cancel callback restores light tint and full
     * alpha and nulls the field, letting the next download start a fresh animator. With no
     * animator both calls do nothing.
     */
    private fun cancelAnimation() {
        animation?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {
                itemView.findViewById<ImageView>(R.id.download).imageTintList =
                    ColorStateList.valueOf(context.getColor(R.color.light))
                    itemView.findViewById<ImageView>(R.id.download).alpha = 1f
                this@EpisodeCellHolder.animation = null
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        animation?.cancel()
    }

    /**
     * Everything is reset to the play icon first because the cell is reused and an earlier call
     * may have shown the bar; null or non-positive progress keeps that default.
     */
    fun updateProgress(progress: Double?, isMarkedAsPlayed: Boolean) {

        itemView.findViewById<CardView>(R.id.progressContainer).visibility = View.GONE
        itemView.findViewById<ProgressBar>(R.id.progressSmallProgressBar).visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.progressSmallImageView).visibility = View.VISIBLE
        itemView.findViewById<ImageView>(R.id.progressSmallImageView)
            .background = context.getDrawable(R.drawable.ic_play_in_circle)

        if (isMarkedAsPlayed) {
            itemView.findViewById<ImageView>(R.id.progressSmallImageView)
                .background = context.getDrawable(R.drawable.ic_tick_in_circle)
        } else if (progress != null && progress > 0) {
            // Fraction times the bar's max, truncated: with max 100, 0.5 gives 50 and shows the
            // bar, while 0.995 gives 99, not below 99, so a tick shows instead.
            val progressValue =
                (progress * itemView.findViewById<ProgressBar>(R.id.progressSmallProgressBar).max).toInt()
            if (progressValue < itemView.findViewById<ProgressBar>(R.id.progressSmallProgressBar).max - 1) {
                itemView.findViewById<CardView>(R.id.progressContainer).visibility = View.VISIBLE
                itemView.findViewById<ProgressBar>(R.id.progressSmallProgressBar).visibility =
                    View.VISIBLE
                itemView.findViewById<ImageView>(R.id.progressSmallImageView).visibility =
                    View.GONE

                itemView.findViewById<ProgressBar>(R.id.progressSmallProgressBar).progress = progressValue
            } else {
                itemView.findViewById<ImageView>(R.id.progressSmallImageView)
                    .background = context.getDrawable(R.drawable.ic_tick_in_circle)
            }
        }
    }
}
