/*
 * Shows the library screen inside a bottom-sheet tray, with a title background child fragment
 * above a recycler list of content driven by the view model's state. On creation the tray layout
 * is inflated, the background is added and the view model is asked to fetch. Each resume logs a
 * page view, and the first resume of every new view runs configure, which sets the sheet
 * behaviour, top margin, title, adapter and state observer. Taps on list items are handed back to
 * the view model's select.
 */
package au.com.evtebex.ui.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.R
import au.com.evtebex.components.TitleBackgroundFragment
import au.com.evtebex.components.TrayFragment
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.utilities.dpToPx
import au.com.evtebex.utilities.appCompatActivity
import au.com.evtebex.utilities.observePlayerService
import org.koin.androidx.viewmodel.ext.android.viewModel

class LibraryFragment : TrayFragment() {
    //region Globals
    private val background = TitleBackgroundFragment()
    private val libraryViewModel: LibraryViewModel by viewModel()
    /**
     * Null until the first resume, so that resume always configures; it is compared by identity,
     * so a recreated view is configured again.
     */
    private var configuredOwner: LifecycleOwner? = null
    //endregion

    //region Lifecycle Methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tray, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Allowing state loss keeps the add from throwing if state was already saved, at the cost
        // of dropping it on restore.
        childFragmentManager.beginTransaction()
            .add(R.id.backgroundView, background)
            .commitAllowingStateLoss()

        libraryViewModel.fetch(appCompatActivity)
    }

    override fun onResume() {
        super.onResume()

        libraryViewModel.trackPageView()

        // Runs on the first resume of each view, so the margin, title, adapter and observer are
        // set up once per view.
        if (configuredOwner !== viewLifecycleOwner) {
            configuredOwner = viewLifecycleOwner
            configure()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()

        context?.logLowMemory()
    }
    //endregion

    //region Configurable Methods
    fun configure() {
        // 64dp in pixels, or 0 when the fragment has no context.
        val topMargin = (context?.dpToPx(64f)?.toInt() ?: 0)

        bottomSheetBehaviour.isFitToContents = false
        // With fit-to-contents off, the half-expanded height is a thousandth of the parent, so
        // that state sits almost fully collapsed.
        bottomSheetBehaviour.halfExpandedRatio = 0.001f

        (requireView().findViewById<CoordinatorLayout>(R.id.trayRoot).layoutParams as? LinearLayout.LayoutParams)
            ?.let { layoutParams ->
                layoutParams.setMargins(layoutParams.leftMargin, topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
            }

        background.model = TitleBackgroundFragment.TitleModel(
            getString(R.string.fragment_library_title_0),
            getString(R.string.fragment_library_title_1),
            null,
            getString(R.string.fragment_library_subtitle),
            false)

        // Starts empty; items arrive through the state observer below.
        val adapter = ContentAdapter(appCompatActivity, arrayListOf()) { content ->
            libraryViewModel.select(context, content)
        }

        (getContext()?.let { context -> context.dpToPx(12f).toInt() } ?: 0)
            .let { padding ->
                requireView().findViewById<RecyclerView>(R.id.recyclerView)
                    .setPadding(0, 0, padding, 0) }

        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .apply {
                this.adapter = adapter
                this.layoutManager = adapter.layoutManager
                this.setHasFixedSize(true)
                this.isNestedScrollingEnabled = false
            }

        with (libraryViewModel) {
            // Bound to the view's lifecycle, so the observer ends with the view and each new view
            // adds its own in configure.
            state.observe(viewLifecycleOwner, Observer { state ->
                adapter.update(state.items)
            })
        }

        observePlayerService()
    }

    //endregion
}
