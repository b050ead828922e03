/*
 * Shows search results in a bottom-sheet tray, with a title background fragment behind the list.
 * Each start calls configure, which attaches a fresh ContentAdapter to the list and sends the view
 * model's state into it. It then calls fetch, and refresh fetches again without reconfiguring.
 * Taps on an item go back to the view model through select. Scrolling, sheet state changes and
 * taps on the background all close the keyboard. Because configure runs on every start, it removes
 * its listeners and observers before adding them again, so repeated starts do not stack them.
 */
package au.com.evtebex.ui.search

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
import au.com.evtebex.interfaces.KeyboardHiding
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.utilities.dpToPx
import au.com.evtebex.utilities.appCompatActivity
import au.com.evtebex.utilities.observePlayerService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment: TrayFragment() {

    /**
     * Created once per fragment instance and attached in onActivityCreated, and configure later
     * sets its title model and click handling.
     */
    private val background = TitleBackgroundFragment()

    private val searchViewModel: SearchViewModel by viewModel()

    /**
     * Kept as a field so configure can remove this same instance before adding it again.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            hideKeyboard()
        }
    }

    /**
     * Only sheet state changes close the keyboard, and slide progress is ignored.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) { }
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            hideKeyboard()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tray, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // commitAllowingStateLoss lets the commit go ahead even after state has been saved, but
        // the transaction may then be lost if the fragment state is restored.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.backgroundView, background)
            .commitAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // Configuring first means the adapter and state observer are already in place when fetch
        // produces results.
        configure()

        searchViewModel.fetch(appCompatActivity)
    }

    /**
     * A refresh only reloads the data, because the views and observers from onStart stay in place.
     */
    override fun onRefresh() {
        super.onRefresh()
        searchViewModel.fetch(appCompatActivity)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        context?.logLowMemory()
    }

    fun configure() {
        // The 64dp top margin applies only when the tray root sits in a LinearLayout, and without
        // a context the margin becomes 0.
        requireView().findViewById<CoordinatorLayout>(R.id.trayRoot).let { coordinatorLayout ->
            (coordinatorLayout.layoutParams as? LinearLayout.LayoutParams)?.let { params ->
                params.setMargins(params.leftMargin, context?.dpToPx(64f)?.toInt() ?: 0, params.rightMargin, params.bottomMargin)
            }
        }

        background.model = (TitleBackgroundFragment.TitleModel(
            null,
            getString(R.string.search_title_1),
            getString(R.string.search_title_2),
            null,
            false
        ))

        // If the background fragment's view is not created yet, this call does nothing and no
        // click listener is set on this pass.
        background.view?.setOnClickListener {
            hideKeyboard()
        }

        // A new adapter is built on every configure call and replaces the previous one on the
        // list.
        val contentAdapter = ContentAdapter(appCompatActivity) { item ->
            hideKeyboard()
            searchViewModel.select(context, item)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).let {
            // Sets 12dp of right padding and zeroes the other three sides, which overwrites any
            // padding from the layout.
            it.setPadding(0, 0, context?.dpToPx(12f)?.toInt() ?: 0, 0)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).let {
            it.adapter = contentAdapter
            it.layoutManager = contentAdapter.layoutManager
            it.removeOnScrollListener(scrollListener)
            it.addOnScrollListener(scrollListener)

            bottomSheetBehaviour.removeBottomSheetCallback(bottomSheetCallback)
            bottomSheetBehaviour.addBottomSheetCallback(bottomSheetCallback)

            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = false
        }

        // The observer is bound to the view lifecycle, and clearing it first keeps each start down
        // to one observer.
        searchViewModel.state.removeObservers(viewLifecycleOwner)
        searchViewModel.state.observe(viewLifecycleOwner, Observer { model ->
            contentAdapter.update(model.items)
        })

        observePlayerService()
    }

    /**
     * Does nothing when the activity is missing or does not implement KeyboardHiding.
     */
    fun hideKeyboard() {
        (activity as? KeyboardHiding)?.hideKeyboard()
    }
}
