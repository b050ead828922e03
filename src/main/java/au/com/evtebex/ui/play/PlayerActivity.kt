/*
 * Full-screen player screen that draws the view model's published state and passes button presses,
 * scrub gestures, sheet gestures and cast changes back to it. onCreate builds the controls and a
 * single reusable bottom sheet, registers observers, then binds the service. Each state emission
 * first hands over the intent's queue once the service is bound, then refreshes the controls and
 * any open sheet. showSheet rebuilds whichever list the sheet shows and keeps a reference only to
 * that list's adaptor, which the drag and swipe callback and updateSheet depend on. The file ends
 * with helpers for margins, ad markers on the scrubber and comparing episode info lists.
 */
package au.com.evtebex.ui.play

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.BaseApplication
import au.com.evtebex.R
import au.com.evtebex.components.Scrubber
import au.com.evtebex.databinding.ActivityPlayerBinding
import au.com.evtebex.databinding.ViewBottomsheetBinding
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Station
import au.com.evtebex.services.player.PlayerService
import au.com.evtebex.services.player.PlayerState
import au.com.evtebex.ui.play.adaptors.ChapterAdapter
import au.com.evtebex.ui.play.adaptors.MoreStationsAdaptor
import au.com.evtebex.ui.play.adaptors.PlayOptionAdaptor
import au.com.evtebex.ui.play.adaptors.PreviousAdaptor
import au.com.evtebex.ui.play.adaptors.UpNextAdaptor
import au.com.evtebex.utilities.ImageType
import au.com.evtebex.utilities.blur
import au.com.evtebex.utilities.getTime
import au.com.evtebex.utilities.load
import au.com.evtebex.utilities.slideDown
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The full player, bound to PlayerService through PlayerViewModel. Opened by
 * Context.navigateToPlayer with the extras audioTrackIndex (only when a new queue is handed over in
 * BaseApplication.episodeList or stationsList), IS_RADIO_PLAYER_KEY and ScreenOrigin. The up-next,
 * previous, more-stations, episode-info and options lists open in one bottom sheet.
 */
class PlayerActivity : AppCompatActivity() {

    /**
     * What the bottom sheet shows.
     */
    private enum class Sheet { UP_NEXT, PREVIOUS, STATIONS, INFO, OPTIONS }

    private val viewModel: PlayerViewModel by viewModel()

    private lateinit var binding: ActivityPlayerBinding
    /**
     * Both sheet fields are created in configureSheet, which must run before observe (a state
     * emission can call showSheet) and before onDestroy reads sheetDialog.
     */
    private lateinit var sheetBinding: ViewBottomsheetBinding
    private lateinit var sheetDialog: BottomSheetDialog
    /**
     * Null while the sheet is closed. It is reset by the dismiss listener and decides what
     * updateSheet rebuilds and whether rows can be dragged.
     */
    private var sheet: Sheet? = null

    /**
     * Set once the queue from the intent has been handed to the service, so a recreated activity
     * or a later binding never replaces the queue again.
     */
    private var hasSetContent = false
    /**
     * True between onScrubStart and onScrubStop, so update leaves the position label and bar
     * position under the user's finger.
     */
    private var isScrubbing = false
    /**
     * Remembers an outage so the regained image shows once when the connection returns.
     */
    private var wasOffline = false

    /**
     * At most one of these adaptors is non-null at a time, the one for the current sheet, because
     * showSheet clears the rest.
     */
    private var upNextAdaptor: UpNextAdaptor? = null
    private var previousAdaptor: PreviousAdaptor? = null
    private var moreStationsAdaptor: MoreStationsAdaptor? = null
    private var chapterAdapter: ChapterAdapter? = null
    private var optionsAdaptor: PlayOptionAdaptor? = null

    /**
     * Reports cast progress to the view model: 3 is CastState.CONNECTING, 4 CONNECTED and 2
     * NOT_CONNECTED (a disconnect only after a connection).
     */
    private var castState = 2
    /**
     * castState is stored after every event, so a disconnect is reported only after a connection;
     * for example, 3 followed by 2 (a connect that failed) reports nothing.
     */
    private val castStateListener = CastStateListener { state ->
        when (state) {
            3 -> viewModel.castConnecting()
            4 -> viewModel.castConnected()
            2 -> if (castState == 4) viewModel.castDisconnected()
        }
        castState = state
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Cleared in onDestroy only if it still points here, because a newer player instance may
        // have replaced it.
        BaseApplication.instance.playerActivity = this

        // A recreated activity already handed its queue over, so setContentIfNeeded skips the
        // handover.
        hasSetContent = savedInstanceState != null
        viewModel.context = this
        viewModel.isRadioPlayer = intent.getBooleanExtra("IS_RADIO_PLAYER_KEY", false)
        if (savedInstanceState == null) {
            // The page view is counted only on first creation and not on recreation.
            viewModel.trackPageView(intent.getStringExtra("ScreenOrigin") ?: "")
        }
        viewModel.generateOptions()

        configure()
        configureSheet()
        observe()

        // Seeds castState from the real state so the first listener event is compared against it
        // and not against the default.
        castState = BaseApplication.castContext.castState
        BaseApplication.castContext.addCastStateListener(castStateListener)
        // Binding comes after observe, so the state observer sees isBound turn true and can hand
        // over the queue.
        viewModel.bind(PlayerService.make(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        BaseApplication.castContext.removeCastStateListener(castStateListener)
        viewModel.unbind()
        // Dismissing here keeps the dialog's window from outliving the activity.
        if (sheetDialog.isShowing) sheetDialog.dismiss()
        if (BaseApplication.instance.playerActivity == this) {
            BaseApplication.instance.playerActivity = null
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        logLowMemory()
    }

    override fun onBackPressed() {
        // Back reports through back(), while the close button reports through dismiss(); both then
        // share close().
        viewModel.back()
        close()
    }

    private fun close() {
        finish()
        slideDown()
    }

    private fun configure() {
        val controls = binding.playerControlView

        binding.closeButton.setOnClickListener {
            viewModel.dismiss()
            close()
        }
        controls.play.setOnClickListener { viewModel.play() }
        controls.pause.setOnClickListener { viewModel.pause() }
        // Live streams stop rather than pause; the service handles both the same way.
        controls.stop.setOnClickListener { viewModel.pause() }
        controls.previousTrack.setOnClickListener { viewModel.previousTrack() }
        controls.nextTrack.setOnClickListener { viewModel.nextTrack() }
        controls.rewind.setOnClickListener { viewModel.rewind() }
        controls.fastForward.setOnClickListener { viewModel.fastForward() }

        controls.progress.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                isScrubbing = true
                controls.position.text = position.getTime()
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                controls.position.text = position.getTime()
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                isScrubbing = false
                // A cancelled scrub does not seek; the next state update puts the bar back because
                // isScrubbing is already false.
                if (!canceled) viewModel.seek(position)
            }
        })

        binding.upNextButton.setOnClickListener {
            viewModel.upNext()
            // On a live stream the same button opens the stations list instead of the queue.
            showSheet(if (viewModel.state.value?.isLive == true) Sheet.STATIONS else Sheet.UP_NEXT)
        }
        binding.chapterButton.setOnClickListener {
            viewModel.episodeInfo()
            showSheet(Sheet.INFO)
        }
        binding.moreButton.setOnClickListener {
            viewModel.options()
            showSheet(Sheet.OPTIONS)
        }
    }

    private fun configureSheet() {
        sheetBinding = ViewBottomsheetBinding.inflate(layoutInflater)
        sheetDialog = BottomSheetDialog(this).apply {
            setContentView(sheetBinding.root)
            // Clearing sheet on dismiss stops updateSheet from rebuilding lists for a hidden
            // dialog and turns off the row gestures.
            setOnDismissListener { sheet = null }
        }
        sheetBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        sheetBinding.closeButton.setOnClickListener { sheetDialog.dismiss() }
        // The two selector cards switch between up next and previous inside the dialog that is
        // already open.
        sheetBinding.upNextCardView.setOnClickListener {
            viewModel.trackUpNextClick()
            showSheet(Sheet.UP_NEXT)
        }
        sheetBinding.previousCardView.setOnClickListener {
            viewModel.trackPreviousClick()
            showSheet(Sheet.PREVIOUS)
        }

        // Up next rows are dragged to reorder and swiped away to remove; the other lists ignore
        // both gestures.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        ) {
            // Returning 0 turns off both drag and swipe for every sheet other than up next.
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
                if (sheet == Sheet.UP_NEXT) super.getMovementFlags(recyclerView, viewHolder) else 0

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // The local list, the recycler and the view model all get the same indices. The
                // adaptor's id order then matches the view model's playlist, so updateSheet should
                // find no difference and will not rebuild the list mid-drag.
                val adaptor = upNextAdaptor ?: return false
                // onMove fires once for each row passed. Dragging the third row above the second
                // gives from 2 and to 1.
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                adaptor.moveItem(from, to)
                adaptor.notifyItemMoved(from, to)
                viewModel.move(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val adaptor = upNextAdaptor ?: return
                val position = viewHolder.adapterPosition
                // The position is read before anything is removed. The view model is told first,
                // then the local row is dropped and the removal is animated.
                viewModel.delete(position)
                adaptor.dataSet.removeAt(position)
                adaptor.notifyItemRemoved(position)
            }
        }).attachToRecyclerView(sheetBinding.recyclerView)
    }

    private fun observe() {
        // Queue handover runs before rendering, so the first bound state is drawn after the new
        // queue was requested.
        viewModel.state.observe(this, Observer { state ->
            setContentIfNeeded(state)
            update(state)
            updateSheet(state)
        })
        viewModel.options.observe(this, Observer { options ->
            // The view model edits the option list in place, or replaces it when regenerated.
            if (sheet == Sheet.OPTIONS) {
                // An identity check chooses the path. The same instance edited in place only needs
                // a redraw, while a new instance makes showSheet build an adaptor over it.
                if (optionsAdaptor?.dataSet === options) optionsAdaptor?.notifyDataSetChanged() else showSheet(Sheet.OPTIONS)
            }
        })
        viewModel.isConnected.observe(this, Observer { isConnected ->
            binding.connectionLostImageView.isVisible = !isConnected
            // The regained image shows only right after an outage, never on a first connected
            // value.
            binding.connectionRegainedImageView.isVisible = isConnected && wasOffline
            if (!isConnected) {
                wasOffline = true
                binding.offlineAlert.isVisible = true
            } else if (wasOffline) {
                wasOffline = false
                // The regained state shows for two seconds before the alert hides.
                binding.offlineAlert.postDelayed({
                    // Connectivity is checked again when the delay ends, so a drop within the two
                    // seconds keeps the alert visible.
                    if (viewModel.isConnected.value == true) binding.offlineAlert.isVisible = false
                }, 2000)
            } else {
                binding.offlineAlert.isVisible = false
            }
        })
    }

    /**
     * Hands the queue from the intent to the service once it is bound: stations for the radio
     * player, episodes otherwise. An intent without audioTrackIndex carries no queue and only
     * shows what is playing.
     */
    private fun setContentIfNeeded(state: PlayerViewModel.State) {
        // hasSetContent is set before the extra is checked, so an intent without a queue is not
        // looked at again either.
        if (!state.isBound || hasSetContent) return
        hasSetContent = true
        if (!intent.hasExtra("audioTrackIndex")) return

        val index = intent.getIntExtra("audioTrackIndex", 0)
        val stations: List<Station>? = BaseApplication.instance.stationsList
        val episodes: List<Episode>? = BaseApplication.instance.episodeList
        // A radio player with no stations list falls back to the episode list if there is one.
        // With neither list present, nothing is handed over.
        if (viewModel.isRadioPlayer && stations != null) {
            viewModel.setStations(stations, index)
        } else if (episodes != null) {
            viewModel.setEpisodes(episodes, index)
        }
    }

    private fun update(state: PlayerViewModel.State) {
        val controls = binding.playerControlView

        controls.trackShowName.text = state.title
        controls.trackEpisode.text = state.subtitle
        controls.trackChapter.text = state.description
        controls.duration.text = state.durationString
        if (!isScrubbing) {
            controls.position.text = state.progressString
        }
        controls.contentRating.isVisible = state.isExplicitContent

        controls.progress.setDuration(state.duration)
        if (!isScrubbing) {
            controls.progress.setPosition(state.progress)
        }
        controls.progress.setBufferedPosition(state.buffer)
        controls.progress.setScrubberColor(state.scrubberColor)
        controls.progress.setPlayedColor(state.scrubberColor)
        controls.progress.isEnabled = state.isScrubberEnabled
        controls.progress.setAdMarkers(state.adverts, state.showAds)

        // Live streams have no position, so the time bar and the seek buttons are hidden.
        controls.progressOverlay.isVisible = !state.isLive
        controls.progress.isVisible = !state.isLive
        controls.rewind.isVisible = !state.isLive
        controls.fastForward.isVisible = !state.isLive

        // Worked cases: playing a non-live item while loading shows only the loading indicator,
        // with play, pause and stop all hidden. When not playing, only play shows and the
        // indicator stays hidden even while loading.
        val isLoading = state.isContentLoading || state.state == PlayerState.LOADING
        controls.loadingIndicator.isVisible = isLoading && state.isPlaying
        controls.play.isVisible = !state.isPlaying
        controls.pause.isVisible = state.isPlaying && !state.isLive && !isLoading
        controls.stop.isVisible = state.isPlaying && state.isLive && !isLoading
        controls.play.isEnabled = state.isPlayEnabled
        controls.pause.isEnabled = state.isPauseEnabled
        controls.stop.isEnabled = state.isPauseEnabled

        controls.previousTrack.setEnabledState(state.isPreviousEnabled)
        controls.nextTrack.setEnabledState(state.isNextEnabled)
        controls.rewind.setEnabledState(state.isRewindEnabled)
        controls.fastForward.setEnabledState(state.isFastForwardEnabled)

        // A null upNext keeps the button's previous text.
        state.upNext?.let { binding.upNextButton.text = it }
        binding.upNextButton.setEnabledState(state.isUpNextEnabled)
        binding.chapterButton.setEnabledState(state.isChapterEnabled)
        binding.feedbackButton.setEnabledState(state.isFeedbackEnabled)
        binding.moreButton.setEnabledState(state.isOptionsEnabled)

        binding.root.setBackgroundColor(state.color)
        binding.stationCardView.setCardBackgroundColor(state.colorLight)
        // The card hides when there is no logo, but the old logo image stays in the view, because
        // loadIfChanged ignores null.
        binding.stationCardView.isVisible = state.logo != null
        controls.trackImageView.loadIfChanged(state.image)
        binding.stationImageView.loadIfChanged(state.logo)
        binding.backgroundImageView.loadIfChanged(state.background)
        // This view loads the same image as the track view but keeps its own tag, so each view
        // loads once per change.
        binding.blurredImageView.loadIfChanged(state.image, blurRadius = 25)
    }

    /**
     * Keeps the open sheet in step with the state. Lists are rebuilt only when their content
     * changed, so a drag in progress or the chapter progress is not interrupted.
     */
    private fun updateSheet(state: PlayerViewModel.State) {
        when (sheet) {
            // The lists are compared by ids. With no adaptor the left side is null, which never
            // equals a list, so the sheet rebuilds.
            Sheet.UP_NEXT -> if (upNextAdaptor?.dataSet?.map { it.id } != state.playlist.map { it.id }) showSheet(Sheet.UP_NEXT)
            Sheet.PREVIOUS -> if (previousAdaptor?.dataSet?.map { it.id } != state.played.map { it.id }) showSheet(Sheet.PREVIOUS)
            // The stations list also rebuilds when only the selected index moves, so the highlight
            // follows playback.
            Sheet.STATIONS -> if (moreStationsAdaptor?.dataSet?.map { it.slug } != state.stations.map { it.slug } ||
                moreStationsAdaptor?.index != state.index) showSheet(Sheet.STATIONS)
            Sheet.INFO -> {
                val adapter = chapterAdapter
                // When the chapter content is unchanged, only the progress value is pushed to the
                // existing adaptor, so its rows are not rebuilt.
                if (adapter == null || !state.episodeInfo.deepEquals(adapter.dataSet)) {
                    showSheet(Sheet.INFO)
                } else {
                    adapter.progress.value = state.progress
                }
            }
            // The options list is refreshed by its own observer in observe.
            Sheet.OPTIONS, null -> {}
        }
    }

    private fun showSheet(sheet: Sheet) {
        // Before any state is published the sheet does not open, and the current sheet value is
        // kept.
        val state = viewModel.state.value ?: return
        this.sheet = sheet
        // All references are dropped so gestures and updateSheet act only on the adaptor built
        // below.
        upNextAdaptor = null
        previousAdaptor = null
        moreStationsAdaptor = null
        chapterAdapter = null
        optionsAdaptor = null

        sheetBinding.upNextSelectorContainer.isVisible = sheet == Sheet.UP_NEXT || sheet == Sheet.PREVIOUS
        sheetBinding.upNextCardView.isSelected = sheet == Sheet.UP_NEXT
        sheetBinding.previousCardView.isSelected = sheet == Sheet.PREVIOUS
        sheetBinding.recyclerView.adapter = when (sheet) {
            Sheet.UP_NEXT -> {
                sheetBinding.title.text = state.upNext ?: ""
                // Up next gets a mutable copy because drag and swipe edit the adaptor's list in
                // place.
                UpNextAdaptor(this, state.playlist.toMutableList()) {
                    viewModel.select(it)
                }.also { upNextAdaptor = it }
            }
            Sheet.PREVIOUS -> {
                sheetBinding.title.text = state.upNext ?: ""
                PreviousAdaptor(this, state.played) {
                    viewModel.selectPrevious(this, it)
                }.also { previousAdaptor = it }
            }
            Sheet.STATIONS -> {
                sheetBinding.title.text = state.title
                MoreStationsAdaptor(this, state.stations, state.index) {
                    viewModel.select(it)
                }.also { moreStationsAdaptor = it }
            }
            Sheet.INFO -> {
                sheetBinding.title.text = state.subtitle
                ChapterAdapter(this, this, state.episodeInfo) {
                    viewModel.selectChapter(it)
                }.also {
                    it.progress.value = state.progress
                    chapterAdapter = it
                }
            }
            Sheet.OPTIONS -> {
                sheetBinding.title.text = state.title
                // The adaptor is given the view model's own list instance, which the identity
                // check in observe relies on. An empty list is used when none exists yet.
                PlayOptionAdaptor(this, viewModel.options.value ?: arrayListOf()) {
                    viewModel.selectOption(this, it)
                }.also { optionsAdaptor = it }
            }
        }
        // If the dialog is already open, switching sheets only swaps the adapter and the title.
        if (!sheetDialog.isShowing) sheetDialog.show()
    }

    private fun View.setEnabledState(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        // A disabled control stays visible but drawn at 30% opacity.
        alpha = if (isEnabled) 1f else 0.3f
    }

    /**
     * Loads a remote image only when its address changed since the last load into this view, as
     * the state is published four times a second. Null leaves the current image.
     */
    private fun ImageView.loadIfChanged(image: ImageType?, blurRadius: Int? = null) {
        // The key is the remote address, or the resource id as text, so both kinds can be compared
        // through the view's tag.
        val key = when (image) {
            is ImageType.Remote -> image.value
            is ImageType.Resource -> image.value.toString()
            null -> return
        }
        // The tag holds the last key loaded into this view; a state repeating the same image
        // returns here without reloading.
        if (tag == key) return
        tag = key
        if (blurRadius != null) blur(image, blurRadius) else load(image)
    }
}


/**
 * Acts only on views inside a ConstraintLayout; other layout params are left untouched. A null
 * side keeps its current margin, so setMargins(8, null, null, null) changes only the top margin.
 */
fun View.setMargins(
    top: Int?,
    left: Int?,
    bottom: Int?,
    right: Int?,
) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.let {
        it.topMargin = top ?: it.topMargin
        it.leftMargin = left ?: it.leftMargin
        it.bottomMargin = bottom ?: it.bottomMargin
        it.rightMargin = right ?: it.rightMargin
    }
}

/**
 * Each marker is a position in milliseconds, and every one is flagged as not yet played. When
 * areVisible is false the markers keep their positions but are drawn in the transparent colour.
 */
fun Scrubber.setAdMarkers(markers: List<Long>, areVisible: Boolean = false) {
    setAdGroupTimesMs(
        markers.toLongArray(),
        markers.map { false }.toBooleanArray(),
        markers.size,
    )
    setAdMarkerColor(context.getColor(if (areVisible) R.color.primaryActive else R.color.transparent))
}

/**
 * True only if both lists have the same size and each index holds the same subtype with an equal
 * description, title or value. For example, a header followed by a chapter compared with a header
 * followed by an episode is false. Two empty lists are equal.
 */
fun java.util.ArrayList<PlayerViewModel.Item>.deepEquals(other: java.util.ArrayList<PlayerViewModel.Item>): Boolean =
    other.size == this.size && this.mapIndexed { idx, item ->
        when (item) {
            is PlayerViewModel.Item.EpisodeItem -> (other[idx] as? PlayerViewModel.Item.EpisodeItem)?.let { it.description == item.description } ?: false
            is PlayerViewModel.Item.HeaderItem -> (other[idx] as? PlayerViewModel.Item.HeaderItem)?.let { it.title == item.title } ?: false
            is PlayerViewModel.Item.ChapterItem -> (other[idx] as? PlayerViewModel.Item.ChapterItem)?.let { it.value == item.value } ?: false
        }
    }.fold(true) { acc, result -> acc && result }
