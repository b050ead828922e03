/*
 * Shows the discover screen inside the tray layout: a title background child fragment above a
 * RecyclerView whose content comes from DiscoverViewModel. The background is attached once in
 * onActivityCreated. configure runs on every onStart and rebuilds the layout margins, sheet
 * behaviour, adapter and state observer. onResume and onRefresh ask the view model to fetch, and
 * the observer pushes each new item list into the adapter. Item taps send the adapter index back
 * to the view model's select.
 */
package au.com.evtebex.ui.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import au.com.evtebex.R
import au.com.evtebex.components.TitleBackgroundFragment
import au.com.evtebex.components.TrayFragment
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.utilities.dpToPx
import au.com.evtebex.utilities.appCompatActivity
import au.com.evtebex.utilities.observePlayerService
import kotlinx.android.synthetic.main.fragment_tray.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiscoverFragment : TrayFragment() {
    private val background: TitleBackgroundFragment = TitleBackgroundFragment()

    private val discoverViewModel: DiscoverViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_tray, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The background fragment is added only here, not in configure, so it is attached once per
        // activity creation. commitAllowingStateLoss lets the commit proceed even after state has
        // been saved.
        childFragmentManager
                .beginTransaction()
                .add(R.id.backgroundView, background)
                .commitAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // configure runs on every start, so the adapter and observer are recreated whenever the
        // fragment becomes visible again.
        configure()
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume reloads the content each time the screen returns to the
        // foreground, not only on first display.
        discoverViewModel.fetch(appCompatActivity)
        discoverViewModel.trackPageView()
    }

    override fun onRefresh() {
        super.onRefresh()
        discoverViewModel.fetch(appCompatActivity)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        context?.let { it.logLowMemory() }
    }

    fun configure() {
        // 64dp becomes pixels for the current density. It falls back to 0 when there is no
        // context.
        val topNavigationHeight = context?.dpToPx(64f)?.toInt() ?: 0

        (trayRoot.layoutParams as? LinearLayout.LayoutParams)?.apply {
            setMargins(leftMargin, topNavigationHeight, rightMargin, bottomMargin)
        }

        bottomSheetBehaviour.apply {
            // With fit-to-contents off, the sheet uses halfExpandedRatio, and a ratio this small
            // puts the half-expanded state almost at the bottom.
            isFitToContents = false
            halfExpandedRatio = 0.001f
        }

        background.model = (TitleBackgroundFragment.TitleModel(
                getString(R.string.fragment_discover_title),
                null,
                null,
                getString(R.string.fragment_discover_subtitle),
                false
        ))

        // The adapter starts empty and is filled by the observer. The click index is looked up in
        // the view model's items, so the adapter's order must match that list.
        val adapter = ContentAdapter(appCompatActivity, ArrayList(), itemClick = { index -> discoverViewModel.select(appCompatActivity, index) })

        val navigationPadding = context?.dpToPx(12f)?.toInt() ?: 0

        // At density 2, 64dp gives 128px and 12dp gives 24px, so the right padding is 24px and the
        // bottom padding is 152px.
        recyclerView.setPadding(0, 0, navigationPadding, topNavigationHeight + navigationPadding)

        recyclerView.apply {
            this.adapter = adapter
            layoutManager = adapter.layoutManager
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        // Removing observers first means repeated onStart calls leave only the observer bound to
        // the newest adapter.
        discoverViewModel.state.removeObservers(viewLifecycleOwner)
        discoverViewModel.state.observe(viewLifecycleOwner, DiscoverItemsObserver(adapter))

        this@DiscoverFragment.observePlayerService()
    }
}
