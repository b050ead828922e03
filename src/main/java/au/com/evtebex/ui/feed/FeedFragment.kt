/*
 * Shows a feed list and, in a bottom sheet, a drag-to-reorder list of the feed's episodes, both
 * filled from FeedViewModel's state. configure() runs on every onStart and removes the previous
 * observers and sheet callback before wiring new ones, so restarts don't stack duplicates. The
 * sheet counts as open in reorder mode when its peek height equals the bottom button's height,
 * which open() sets. Taps and play-all in that mode send the models in their dragged order to the
 * view model. While resumed, a timer redraws the feed list every second.
 */
package au.com.evtebex.ui.feed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.R
import au.com.evtebex.components.TitleBackgroundFragment
import au.com.evtebex.components.TrayFragment
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.utilities.dpToPx
import au.com.evtebex.utilities.appCompatActivity
import au.com.evtebex.utilities.observePlayerService
import au.com.evtebex.utilities.setScalable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Timer
import kotlin.concurrent.timerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedFragment : TrayFragment()
{
    private val background = TitleBackgroundFragment()
    private val feedViewModel by viewModel<FeedViewModel>()
    /**
     * Its row click passes the row index to select(), which reads this adapter's dataSet in its
     * current, possibly dragged, order.
     */
    private val reorderAdapter by lazy { FeedReorderAdapter(requireContext()) { index -> select(index) } }
    private val itemTouchHelper by lazy {
        // Drag flags are UP and DOWN and swipe flags are 0, so rows can only be dragged vertically
        // and onSwiped is never reached.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean
            {
                // Moves the row in reorderAdapter.dataSet, which select() later reads, and on
                // screen.
                reorderAdapter.moveItem(viewHolder.adapterPosition, target.adapterPosition)
                recyclerView.adapter?.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
                return true
            }
            
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int)
            {
            }
        })
    }
    /**
     * Counts consecutive onSlide calls that report offset 0; any nonzero offset resets it.
     */
    private var swipeCounter = 0
    private var timer: Timer? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted one second after each resume and removed in onPause, so pausing within that second
     * stops the explanation from showing.
     */
    private val explanationRunnable = Runnable { feedViewModel.displayFeedExplanationIfRequired(appCompatActivity) }
    /**
     * Kept so that configure() can remove the callback it added on the previous onStart before
     * adding a new one.
     */
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    
    private fun isOpen(): Boolean
    {
        // open() sets peekHeight to this same measured height, so the equality marks reorder mode.
        return bottomSheetBehaviour.peekHeight == requireView().findViewById<View>(R.id.bottomButton).measuredHeight
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_tray, container, false)
    }
    
    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        // configure() later sets this fragment's model and reads its view for the reorder button.
        childFragmentManager.beginTransaction().add(R.id.backgroundView, background).commitAllowingStateLoss()
        feedViewModel.listen(appCompatActivity)
        lifecycleScope.launch{ feedViewModel.fetch(appCompatActivity) }
    }
    
    override fun onStart()
    {
        super.onStart()
        configure()
    }
    
    override fun onRefresh()
    {
        super.onRefresh()
        feedViewModel.fetch(appCompatActivity)
    }
    
    override fun onResume()
    {
        super.onResume()
        feedViewModel.trackPageView()
        handler.postDelayed(explanationRunnable, 1000)
        // A cancelled java.util.Timer can't be rescheduled, so each resume builds a new one. It
        // ticks on its own thread at once and then every 1000 ms. The redraw is posted to the UI
        // thread, and the view?. chain skips it once the view is gone.
        timer = Timer()
        timer?.scheduleAtFixedRate(timerTask {
            activity?.runOnUiThread {
                view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.notifyDataSetChanged()
            }
        }, 0, 1000)
    }
    
    override fun onPause()
    {
        super.onPause()
        handler.removeCallbacks(explanationRunnable)
        // Cancelling and nulling the timer stops the redraws while paused and lets onResume start
        // a fresh one.
        timer?.cancel()
        timer = null
    }
    
    override fun onLowMemory()
    {
        super.onLowMemory()
        context?.logLowMemory()
    }
    
    fun configure()
    {
        // Returns early without a host activity.
        val activity = appCompatActivity ?: return
        
        requireView().findViewById<CoordinatorLayout>(R.id.trayRoot).apply {
            val layoutParams = layoutParams as? LinearLayout.LayoutParams
            // Sets a 64dp top margin only when the params are LinearLayout params, and 0 if there
            // is no context.
            layoutParams?.setMargins(layoutParams.leftMargin, this@FeedFragment.context?.dpToPx(64f)?.toInt() ?: 0, layoutParams.rightMargin, layoutParams.bottomMargin)
        }
        
        background.model = TitleBackgroundFragment.TitleModel(getString(R.string.fragment_feed_title_0), getString(R.string.fragment_feed_title_1), getString(R.string.fragment_feed_title_2), getString(R.string.fragment_feed_subtitle), true)
        
        val feedAdaptor = FeedAdaptor(activity, activity) { from, to ->
            feedViewModel.select(activity, from, to)
        }
        feedAdaptor.downloadService = feedViewModel.downloadService
        // configure() repeats on every onStart, so the old observer is removed first. Otherwise
        // each restart would add another one.
        feedViewModel.progress.removeObservers(this)
        feedViewModel.progress.observe(this, Observer {
            feedAdaptor.progress.value = it
            feedAdaptor.notifyDataSetChanged()
        })
        
        // Adds 12dp of left and right padding, or 0 without a context.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setPadding(context?.dpToPx(12f)?.toInt() ?: 0, 0, context?.dpToPx(12f)?.toInt() ?: 0, 0)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = feedAdaptor
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity)
        }
        
        // reorder
        requireView().findViewById<RecyclerView>(R.id.hiddenRecyclerView).apply {
            adapter = reorderAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
        }
        itemTouchHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.hiddenRecyclerView))
        
        // bottom sheet events
        bottomSheetCallback?.let { bottomSheetBehaviour.removeBottomSheetCallback(it) }
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int)
            {
                // While reordering, any drag of the sheet is forced back to collapsed, which keeps
                // the sheet from being dragged away.
                if (isOpen() && newState == BottomSheetBehavior.STATE_DRAGGING)
                    bottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            
            override fun onSlide(dockNavigation: View, slideOffset: Float)
            {
                val fragment = this@FeedFragment
                // Offsets are counted only while the fragment is visible.
                if (fragment.isVisible) {
                    // more than three slides ending fully collapsed trigger a refresh
                    if (slideOffset == 0f) {
                        swipeCounter += 1
                        // For example, four offset-0 slides in a row push the counter to 4. That
                        // is above 3, so it resets to 0, shows the progress bar and refreshes on
                        // the IO dispatcher. The state observer hides the bar again.
                        if (swipeCounter > 3) {
                            swipeCounter = 0
                            requireView().findViewById<ProgressBar>(R.id.trayProgressBar)?.isVisible = true
                            lifecycleScope.launch {
                                withContext(Dispatchers.IO) {
                                    feedViewModel.refresh(activity)
                                }
                            }
                        }
                    }
                    else
                        swipeCounter = 0
                }
            }
        }
        bottomSheetCallback = callback
        bottomSheetBehaviour.addBottomSheetCallback(callback)
        
        // play all button
        requireView().findViewById<LinearLayout>(R.id.backgroundView).findViewById<CardView>(R.id.playAllButton).setScalable {
            // When open, play-all starts from row 0 of the reordered list, and does nothing if the
            // list is empty. When closed, it hands the view model 0 and 0.
            feedViewModel.trackPlayAll(isOpen())
            if (isOpen()) {
                if (reorderAdapter.dataSet.isNotEmpty())
                    select(0)
            }
            else
                feedViewModel.select(activity, 0, 0)
        }
        
        // bottom button
        requireView().findViewById<View>(R.id.bottomButton).setOnClickListener { close() }
        
        // reorder button
        background.requireView().findViewById<ImageView>(R.id.reorderButton).setScalable {
            if (isOpen())
                close()
            else
                open()
        }
        
        // state
        feedViewModel.state.removeObservers(viewLifecycleOwner)
        // Each new state replaces both lists wholesale. The reorder list keeps only Episode
        // entries, so its indexes count episodes, not feed rows.
        feedViewModel.state.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<ProgressBar>(R.id.trayProgressBar)?.isVisible = false
            feedAdaptor.dataSet.clear()
            feedAdaptor.dataSet.addAll(it.entries)
            feedAdaptor.notifyDataSetChanged()
            reorderAdapter.dataSet.clear()
            reorderAdapter.dataSet.addAll(it.entries.filterIsInstance<FeedViewModel.Item.Episode>())
            reorderAdapter.notifyDataSetChanged()
        })
        observePlayerService()
    }
    
    private fun select(index: Int)
    {
        // The models are taken in the adapter's current order, so a selection follows the user's
        // drag order. models[index] assumes the index is within this list.
        val models = reorderAdapter.dataSet.map {
            return@map it.model
        }
        feedViewModel.select(appCompatActivity, index, models)
        feedViewModel.trackSelectReorderItem(index, models[index])
    }
    
    /**
     * The sheet is expanded, its peek height set to the now-visible button's measured height, then
     * collapsed. The collapsed sheet then shows that height, and isOpen() reads true.
     */
    private fun open()
    {
        context?.let {
            requireView().findViewById<View>(R.id.bottomButton).visibility = View.VISIBLE
            
            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehaviour.peekHeight = requireView().findViewById<View>(R.id.bottomButton).measuredHeight
            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
            
            // The reorder button switches to a cancel icon, which marks that the next tap closes
            // the list.
            requireView().findViewById<LinearLayout>(R.id.backgroundView).findViewById<ImageView>(R.id.reorderButton).setImageDrawable(it.getDrawable(R.drawable.ic_cancel_cross))
            feedViewModel.displayReorderExplanationIfRequired(appCompatActivity)
        }
    }
    
    private fun close()
    {
        context?.let {
            // INVISIBLE keeps the button's layout space, unlike GONE.
            requireView().findViewById<View>(R.id.bottomButton).visibility = View.INVISIBLE
            
            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
            // calculate() runs between expanding and collapsing the sheet, and the sheet's
            // collapsed state is restored afterwards.
            calculate()
            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
            
            // Restores the reorder icon that open() replaced.
            requireView().findViewById<LinearLayout>(R.id.backgroundView).findViewById<ImageView>(R.id.reorderButton).setImageDrawable(it.getDrawable(R.drawable.ic_reorder))
        }
    }
}
