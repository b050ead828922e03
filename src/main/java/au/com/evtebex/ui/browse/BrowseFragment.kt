/*
 * Drives the browse screen, which has a swipeable hero carousel with a page indicator above a list
 * of content sections. Both views are fed from the view model's state LiveData. Call order
 * matters. The binding is inflated in onCreateView, then the preview player is built in
 * onActivityCreated, then configure wires adapters in onStart. After that, data is fetched on
 * every resume or refresh.
 */
package au.com.evtebex.ui.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import au.com.evtebex.R
import au.com.evtebex.components.ItemAdapter
import au.com.evtebex.components.RefreshableFragment
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.databinding.FragmentBrowseBinding
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.services.player.PreviewPlayer
import au.com.evtebex.utilities.dpToPx
import au.com.evtebex.utilities.extensions.navigateToPlaylist
import au.com.evtebex.utilities.extensions.navigateToShow
import au.com.evtebex.utilities.appCompatActivity
import com.rd.PageIndicatorView
import org.koin.androidx.viewmodel.ext.android.viewModel

class BrowseFragment : RefreshableFragment() {
    private val browseViewModel: BrowseViewModel by viewModel()
    /**
     * This is assigned in onActivityCreated, which runs before onStart. That lets configure hand
     * it to ContentAdapter. Reading it before then throws.
     */
    lateinit var player: PreviewPlayer

    /**
     * The binding is nullable so every use goes through safe calls. It is cleared in onDestroy.
     */
    private var binding: FragmentBrowseBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBrowseBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        player = PreviewPlayer(appCompatActivity)
    }

    override fun onStart() {
        super.onStart()

        // Because configure runs on every start, adapters and the snap helper are rebuilt each
        // time the fragment comes back to the foreground.
        configure()
    }

    override fun onResume() {
        super.onResume()

        // Fetching and page tracking are skipped when no AppCompatActivity is attached.
        appCompatActivity?.let {
            browseViewModel.fetch(it)
            browseViewModel.trackPageView()
        }
    }

    override fun onPause() {
        super.onPause()

        player.load(null)
    }

    override fun onRefresh() {
        super.onRefresh()

        appCompatActivity?.let {
            // A refresh re-fetches but, unlike onResume, records no page view.
            browseViewModel.fetch(it)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()

        context?.logLowMemory()
    }

    fun configure() {
        val heroAdapter = ItemAdapter(
            { position, item ->
                when (item) {
                    is HeroItem.ShowItem -> {
                        // Items with a blank id or slug are neither opened nor tracked. Loading
                        // placeholders ignore taps.
                        if (item.show.id.isNotBlank()) {
                            context?.navigateToShow(item.show)
                            browseViewModel.trackBackgroundItemClick(item, position)
                        }
                    }
                    is HeroItem.PlaylistItem -> {
                        if (item.playlist.slug.isNotBlank()) {
                            context?.navigateToPlaylist(item.playlist)
                            browseViewModel.trackBackgroundItemClick(item, position)
                        }
                    }
                    is HeroItem.Loading -> {}
                }
            },
            { position ->
                binding?.pageIndicatorView?.setSelection(position)
            }
        )

        binding?.heroRecyclerView?.initialize(heroAdapter)
        // Attaching a new PagerSnapHelper throws IllegalStateException if the RecyclerView already
        // has a fling listener. That is the case on the second onStart, so the exception is caught
        // here.
        try {
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding?.heroRecyclerView)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Bottom padding for browse recycler view
        val bottomPadding = context?.dpToPx(64f)?.toInt() ?: 0

        // Instantiate content adapter
        val browseAdapter = ContentAdapter(
            appCompatActivity,
            arrayListOf(),
            player,
            { index ->
                appCompatActivity?.let {
                    browseViewModel.select(it, index)
                }
            }
        )

        // Initialize browse recycler view
        val rightPadding = context?.dpToPx(12f)?.toInt() ?: 0
        // At density 2, rightPadding is 24 px and the bottom padding is 128 + 24 = 152 px.
        binding?.browseRecyclerView?.setPadding(0, 0, rightPadding, bottomPadding + rightPadding)
        binding?.browseRecyclerView?.let {
            it.adapter = browseAdapter
            it.layoutManager = browseAdapter.layoutManager
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = false
            ViewCompat.setNestedScrollingEnabled(it, false)
        }

        // Observe view model state
        browseViewModel.state.removeObservers(viewLifecycleOwner)
        browseViewModel.state.observe(viewLifecycleOwner, Observer { state ->
            state?.also {
                context?.let { context ->
                    view!!.findViewById<PageIndicatorView>(R.id.pageIndicatorView)!!.apply {
                        // While loading, the indicator shows four dimmed dots. Otherwise it shows
                        // one dot per hero item, so 5 hero items give count 5.
                        if (it.isLoading) {
                            unselectedColor = context.getColor(R.color.white_20)
                            selectedColor = context.getColor(R.color.white_20)
                            count = 4
                        } else {
                            unselectedColor = context.getColor(R.color.light)
                            selectedColor = context.getColor(R.color.light)
                            count = it.heroItems.size
                        }
                    }
                }
                // Both adapters are updated on every emission, including loading states.
                heroAdapter.update(it.heroItems)
                browseAdapter.update(it.items)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

        // Once this is null, later safe calls on binding do nothing.
        binding = null
    }
}
