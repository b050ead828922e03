/*
 * Shows the live screen: a title background fragment sits behind a bottom-sheet tray whose list is
 * filled from LiveViewModel's state. Each start fetches data through the host activity and then
 * runs configure, which sets up the tray layout, the background title, the list adapter, the state
 * observer and player-service observation. A refresh fetches again, and each resume records a page
 * view. configure reads the fragment's view, so it can only run once onCreateView has returned a
 * view.
 */
package au.com.evtebex.ui.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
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

class LiveFragment: TrayFragment() {

    /**
     * Supplied by Koin's viewModel delegate, so it is created on first access.
     */
    private val liveViewModel: LiveViewModel by viewModel()
    /**
     * Created once per fragment instance; added to backgroundView in onActivityCreated, and its
     * model is set later in configure.
     */
    private val background = TitleBackgroundFragment()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tray, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // commitAllowingStateLoss lets the add go through even after state is saved, though it may
        // then not be restored.
        childFragmentManager
                .beginTransaction()
                .add(R.id.backgroundView, background)
                .commitAllowingStateLoss()
    }

    override fun onRefresh() {
        super.onRefresh()
        // Fetches only while a host AppCompatActivity is available; otherwise the refresh does
        // nothing beyond the base behaviour.
        appCompatActivity?.let {
            liveViewModel.fetch(it)
        }
    }

    override fun onStart() {
        super.onStart()
        appCompatActivity?.let {
            liveViewModel.fetch(it)
        }
        // configure() runs on every start, so the adapter, observer and subscription are built
        // again each time, in place of the earlier ones.
        configure()
    }

    override fun onResume() {
        super.onResume()
        liveViewModel.trackPageView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        context?.run {
            logLowMemory()
        }
    }

    fun configure() {
        val topMargin = context?.run {
            dpToPx(64f).toInt()
        } ?: 0

        // view!! throws if configure is called before onCreateView or after the view is destroyed.
        val trayRoot: CoordinatorLayout = view!!.findViewById(R.id.trayRoot)
        (trayRoot.layoutParams as? LinearLayout.LayoutParams)?.let {
            it.setMargins(it.leftMargin, topMargin, it.rightMargin, it.bottomMargin)
        }

        bottomSheetBehaviour.isFitToContents = false
        // Because isFitToContents is false, the half-expanded height is this share of the parent,
        // e.g. 1px for a 1000px parent.
        bottomSheetBehaviour.halfExpandedRatio = 0.001f

        background.model = TitleBackgroundFragment.TitleModel(
                getString(R.string.fragment_live_title_0),
                getString(R.string.fragment_live_title_1),
                null,
                getString(R.string.fragment_live_subtitle),
                false
        )

        liveViewModel.subscribe(this)

        val adapter = ContentAdapter(
                appCompatActivity,
                ArrayList()
        ) {
            // Each clicked item goes to the view model together with the current activity.
            liveViewModel.select(appCompatActivity, it)
        }

        val rightPadding = context?.run {
            dpToPx(12f).toInt()
        } ?: 0
        // At a density of 3, the 12dp right padding becomes 36px.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).setPadding(0, 0, rightPadding, 0)
        val recyclerView: RecyclerView = view!!.findViewById(R.id.recyclerView)
        recyclerView.let { v ->
            v.adapter = adapter
            v.layoutManager = adapter.layoutManager
            v.setHasFixedSize(true)
            v.isNestedScrollingEnabled = false
        }
        // Drops observers left by earlier configure runs, so only the newest adapter receives
        // state.
        liveViewModel.state.removeObservers(viewLifecycleOwner)
        liveViewModel.state.observe(this.viewLifecycleOwner, Observer { state ->
            state?.let { adapter.update(it.items) }
        })

        observePlayerService()
    }

}
