/*
 * Base activity that drives a compact player bar from the shared player service's state. On each
 * start it connects, then wires tap handlers and asks the view model to present a rating prompt.
 * Connecting observes the service instance and, through it, that service's state LiveData; each
 * state update picks one rendering: loading placeholders, a spinner while content loads, or
 * episode or station details after the shared views are reset. Every view lookup runs findViewById
 * on each access and yields null when it finds nothing or throws, so layouts without these views
 * skip the related steps.
 */
package au.com.evtebex.components

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import au.com.evtebex.R
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Station
import au.com.evtebex.services.player.PlayerModel
import au.com.evtebex.services.player.PlayerService
import au.com.evtebex.services.player.PlayerState
import au.com.evtebex.utilities.ImageType
import au.com.evtebex.utilities.load
import au.com.evtebex.utilities.setScalable
import au.com.evtebex.utilities.extensions.navigateToPlayer

import org.koin.androidx.viewmodel.ext.android.viewModel

open class CompactPlayerActivity : AppCompatActivity() {
    /**
     * Getters are not cached: each access repeats the lookup, and any exception becomes null,
     * which is why every use below goes through a safe call.
     */
    private val compactPlayer: CardView? get() = try { findViewById(R.id.compactPlayer) } catch (e: Exception) { null }
    private val compactPlayerCancelImageView: LinearLayout? get() = try { findViewById(R.id.compactPlayerCancelImageView) } catch (e: Exception) { null }
    private val compactPlayerActionView: View? get() = try { findViewById(R.id.compactPlayerActionView) } catch (e: Exception) { null }
    private val compactPlayerImageCardView: CardView? get() = try { findViewById(R.id.compactPlayerImageCardView) } catch (e: Exception) { null }
    private val playerImageView: ImageView? get() = try { findViewById(R.id.playerImageView) } catch (e: Exception) { null }
    private val compactPlayerTitleTextView: TextView? get() = try { findViewById(R.id.compactPlayerTitleTextView) } catch (e: Exception) { null }
    private val compactPlayerSubtitleTextView: TextView? get() = try { findViewById(R.id.compactPlayerSubtitleTextView) } catch (e: Exception) { null }
    private val compactPlayerTitleLoadingView: View? get() = try { findViewById(R.id.compactPlayerTitleLoadingView) } catch (e: Exception) { null }
    private val compactPlayerSubtitleLoadingView: View? get() = try { findViewById(R.id.compactPlayerSubtitleLoadingView) } catch (e: Exception) { null }
    private val compactPlayerProgressCardView: CardView? get() = try { findViewById(R.id.compactPlayerProgressCardView) } catch (e: Exception) { null }
    private val playerProgressBar: ProgressBar? get() = try { findViewById(R.id.playerProgressBar) } catch (e: Exception) { null }
    private val compactPlayerActionButton: CardView? get() = try { findViewById(R.id.compactPlayerActionButton) } catch (e: Exception) { null }
    private val compactPlayerActionImageView: ImageView? get() = try { findViewById(R.id.compactPlayerActionImageView) } catch (e: Exception) { null }
    private val loadingIndicator: ProgressBar? get() = try { findViewById(R.id.loadingIndicator) } catch (e: Exception) { null }
    private val compactPlayerViewModel: CompactPlayerViewModel by viewModel()

    /**
     * Set only once a compactPlayer view is found, so connect() tries again on later starts until
     * the layout has one, and never adds a second observer afterwards.
     */
    private var isConnected = false
    /**
     * Detaches the previous state observer, so at most one state subscription exists when the
     * service instance changes.
     */
    private var stateObserverRemoval: (() -> Unit)? = null

    override fun onStart() {
        super.onStart()
        // connect() runs before configure() on every start, but returns early after its first
        // successful call.
        connect()
        configure()
        compactPlayerViewModel.presentRatingServiceIfPossible(this)
    }

    private fun configure() {
        compactPlayerActionView?.apply {
            // Tapping the action view opens the full player; compactPlayer is passed to
            // setScalable alongside the handler.
            setScalable(compactPlayer) {
                this@CompactPlayerActivity.navigateToPlayer()
            }
        }
        compactPlayerProgressCardView?.apply {
            setScalable(compactPlayerActionButton) {
                PlayerService.instance.value?.apply {
                    // Plays when state is not known to be playing or loading, including when state
                    // or either flag is null; otherwise pauses, so a tap during loading pauses
                    // instead of starting another play. Only the play path also notifies the view
                    // model.
                    if (state.value?.isPlaying != true &&
                            state.value?.isContentLoading != true) {
                        play()
                        compactPlayerViewModel.play()
                    } else {
                        pause()
                    }
                }
            }
        }
        compactPlayerCancelImageView?.setOnTouchListener(ClearQueueOnTouchListener)
        // Round the compact player into a pill shape once its height is known
        compactPlayer?.apply {
            // Before the first layout, or while a layout is pending, the height is not final, so
            // the radius waits for the next layout pass; the listener removes itself so it runs
            // once. Example: a height of 120 px gives radius 60, a full pill.
            if (!ViewCompat.isLaidOut(this) ||
                isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        view.removeOnLayoutChangeListener(this)
                        compactPlayer?.radius = view.height.div(2f)
                    }
                })
            } else {
                compactPlayer?.radius = height.div(2f)
            }
        }
    }

    private fun connect() {
        if (isConnected) return
        compactPlayer?.let { compactPlayerView ->
            isConnected = true
            // Each non-null service instance rebinds to its own state LiveData, replacing the
            // observer bound to the previous instance.
            PlayerService.instance.observe(this@CompactPlayerActivity, Observer {
                it?.apply {
                    state?.let { stateData ->
                    bindState(stateData, Observer { playerState ->
                        playerState?.apply {
                            // Hidden when both queues are empty, which is the result
                            // ClearQueueOnTouchListener produces.
                            compactPlayerView.visibility = if (episodes.isNotEmpty() ||
                                stations.isNotEmpty()) View.VISIBLE else View.GONE

                            // LOADING is checked before isContentLoading; only when neither
                            // applies are the shared views reset before content details are drawn,
                            // and an episode takes priority over a station.
                            if (state == PlayerState.LOADING) {
                                updateForLoadingState()
                            } else if (isContentLoading) {
                                updateDataLossState()
                            } else {
                                resetState(playerState)

                                if (currentEpisode != null) {
                                    updateForEpisodeState(currentEpisode!!, playerState)
                                } else if (currentStation != null) {
                                    updateForStationState(currentStation!!, playerState)
                                }
                            }
                        }
                    })
                    }
                }
            })
        }
    }

    /**
     * The removal closure keeps the exact source and observer so the pair can be detached on the
     * next bind; observing with this activity as owner also ends the subscription when its
     * lifecycle is destroyed.
     */
    private fun <T> bindState(source: LiveData<T>, observer: Observer<T>) {
        stateObserverRemoval?.invoke()
        source.observe(this, observer)
        stateObserverRemoval = { source.removeObserver(observer) }
    }

    /**
     * Undoes both loading renderings by hiding placeholders and spinner and showing the text and
     * action icon again, then sets progress.
     */
    fun resetState(playerState: PlayerModel) {
        playerProgressBar?.apply {
            // Truncated percentage: progress 30 of duration 120 gives 25. With a zero duration the
            // Double division yields NaN or infinity, which toInt turns into 0 or Int.MAX_VALUE.
            progress = ((playerState.progress / playerState.duration.toDouble()) * 100).toInt()
        }

        compactPlayerTitleLoadingView?.apply {
            isVisible = false
        }

        compactPlayerSubtitleLoadingView?.apply {
            isVisible = false
        }

        loadingIndicator?.apply {
            isVisible = false
        }

        compactPlayerActionImageView?.apply {
            isVisible = true
        }

        compactPlayerTitleTextView?.apply {
            isVisible = true
        }

        compactPlayerSubtitleTextView?.apply {
            isVisible = true
        }
    }

    fun updateForStationState(currentStation: Station, playerState: PlayerModel) {
        // The now-playing entry is keyed by the first audio stream's call sign; its first station
        // supplies the track, shown as "artist - title", or an empty title when the track title is
        // empty. If no entry matches, the title keeps its earlier text.
        currentStation.audioStreams?.firstOrNull()?.callSign?.let { callSign ->
            playerState.nowPlaying?.get(callSign)?.data?.stations?.firstOrNull()?.apply {
                compactPlayerTitleTextView?.apply {
                    text = if (currentTrack.title.isNotEmpty()) {
                        "${currentTrack.artistName} - ${currentTrack.title}"
                    } else ""
                }

                playerImageView?.apply {
                    load(ImageType.Remote(value = currentTrack.imageUrl))
                }
            }
        }

        // The title shows only with non-empty text, whether set just above or left from an earlier
        // update.
        compactPlayerTitleTextView?.isVisible = compactPlayerTitleTextView?.text?.isNotEmpty() == true

        compactPlayerSubtitleTextView?.apply {
            text = currentStation.name
        }

        compactPlayerActionImageView?.apply {
            // Stations show a stop icon while playing, whereas episodes show pause.
            setImageDrawable(getDrawable(
                    if (playerState.isPlaying == true) R.drawable.ic_stop else R.drawable.ic_play_compact)
            )
        }

        currentStation.backgroundColour?.apply {
            // parseColor accepts forms such as #RRGGBB and throws on a string it cannot parse.
            val colour = Color.parseColor(this)
            compactPlayerImageCardView?.apply {
                setCardBackgroundColor(colour)
            }
        }

        // Station rendering fills the action button with the primary colour and makes the progress
        // bar INVISIBLE, keeping its space; episode rendering reverses both.
        compactPlayerActionButton?.setCardBackgroundColor(getColor(R.color.primary))
        playerProgressBar?.apply {
            visibility = View.INVISIBLE
        }
    }

    fun updateForEpisodeState(currentEpisode: Episode, playerState: PlayerModel) {
        compactPlayerTitleTextView?.apply {
            text = currentEpisode.title
        }

        compactPlayerSubtitleTextView?.apply {
            text = currentEpisode.show.name
        }

        compactPlayerActionImageView?.apply {
            setImageDrawable(getDrawable(
                    if (playerState.isPlaying == true) R.drawable.ic_pause_compact else R.drawable.ic_play_compact)
            )
        }

        // Artwork comes from playerState.currentEpisode rather than the argument; without a square
        // medium URL the previous image stays.
        playerState.currentEpisode?.show?.images?.squareMedium?.url?.let { url ->
            playerImageView?.apply {
                load(ImageType.Remote(value = url))
            }
        }

        currentEpisode.show.colourPrimary?.let { colourPrimary ->
            compactPlayerImageCardView?.apply {
                setCardBackgroundColor(Color.parseColor(colourPrimary))
            }
        }

        compactPlayerActionButton?.setCardBackgroundColor(getColor(R.color.transparent))
        playerProgressBar?.apply {
            isVisible = true
        }
    }

    /**
     * Starts from the content-loading rendering, then swaps the texts for placeholder views and
     * clears the artwork, resetting its background to the primary colour.
     */
    fun updateForLoadingState() {
        updateDataLossState()

        compactPlayerTitleTextView?.apply {
            isVisible = false
        }

        compactPlayerSubtitleTextView?.apply {
            isVisible = false
        }

        compactPlayerTitleLoadingView?.apply {
            isVisible = true
        }

        compactPlayerSubtitleLoadingView?.apply {
            isVisible = true
        }

        compactPlayerImageCardView?.setCardBackgroundColor(getColor(R.color.primary))
        playerImageView?.setImageDrawable(null)
    }

    /**
     * Shows the spinner in place of the action icon; used alone while content loads and as the
     * first step of the full loading state.
     */
    fun updateDataLossState() {
        loadingIndicator?.apply {
            isVisible = true
        }

        compactPlayerActionImageView?.apply {
            isVisible = false
        }
    }
}
