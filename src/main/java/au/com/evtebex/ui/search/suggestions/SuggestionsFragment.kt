/*
 * Lists search suggestions that the parent drives through suggest and search. On every start,
 * configure attaches a new ContentAdapter to the list and feeds the view model's state into it. It
 * also watches the player service so the list keeps room at the bottom while the player holds
 * episodes. Listeners and observers are removed before they are added again, so repeated starts
 * leave one of each. Tapping an item closes the keyboard and passes the item to the view model.
 */
package au.com.evtebex.ui.search.suggestions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.R
import au.com.evtebex.components.RefreshableFragment
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.interfaces.KeyboardHiding
import au.com.evtebex.services.player.PlayerService
import au.com.evtebex.utilities.dpToPx
import au.com.evtebex.utilities.appCompatActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuggestionsFragment: RefreshableFragment() {

    private val suggestionsViewModel: SuggestionsViewModel by viewModel()

    /**
     * Kept as a field so the same instance can be removed and re-added on each start.
     */
    private val hideKeyboardOnScroll = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            hideKeyboard()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_suggestions, container, false)
    }

    override fun onStart() {
        super.onStart()
        configure()
    }

    fun configure() {
        // The 64dp top margin applies only under LinearLayout params, and without a context the
        // margin is 0.
        requireView().findViewById<ConstraintLayout>(R.id.suggestionsRoot).let { coordinatorLayout ->
            (coordinatorLayout.layoutParams as? LinearLayout.LayoutParams)?.let { params ->
                params.setMargins(params.leftMargin, context?.dpToPx(64f)?.toInt() ?: 0, params.rightMargin, params.bottomMargin)
            }
        }

        val contentAdapter = ContentAdapter(appCompatActivity) { item ->
            hideKeyboard()
            suggestionsViewModel.select(context, item)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).let {
            // Right padding is 12dp, and the player observer below keeps it while changing only
            // the bottom.
            it.setPadding(0, 0, context?.dpToPx(12f)?.toInt() ?: 0, 0)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).let {
            it.adapter = contentAdapter
            it.layoutManager = contentAdapter.layoutManager
            it.removeOnScrollListener(hideKeyboardOnScroll)
            it.addOnScrollListener(hideKeyboardOnScroll)

            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = false
        }

        suggestionsViewModel.state.removeObservers(viewLifecycleOwner)
        suggestionsViewModel.state.observe(viewLifecycleOwner, Observer { model ->
            contentAdapter.update(model.items)
        })

        // These observers use the fragment itself as owner, not the view lifecycle, so the old
        // ones are cleared by owner before new ones are added.
        PlayerService.getInstance().removeObservers(this)
        PlayerService.getInstance().observe(this, Observer {
            // Each new service value replaces this fragment's observer on its state, so only the
            // latest state is watched.
            it?.state?.removeObservers(this)
            it?.state?.observe(this, Observer { playerModel ->
                if (playerModel != null) {
                    // With episodes present the bottom padding becomes 54dp and the 12dp right
                    // padding stays, otherwise the bottom is 0. A null model leaves the padding
                    // unchanged.
                    val hasEpisode = playerModel.episodes.isNotEmpty()
                    requireView().findViewById<RecyclerView>(R.id.recyclerView)
                        .setPadding(
                            requireView().findViewById<RecyclerView>(R.id.recyclerView).paddingLeft,
                            requireView().findViewById<RecyclerView>(R.id.recyclerView).paddingTop,
                            requireView().findViewById<RecyclerView>(R.id.recyclerView).paddingRight,

                            if (hasEpisode)
                                requireContext().dpToPx(54f).toInt()
                            else 0
                        )
                }
            })
        })
    }

    fun hideKeyboard() {
        (activity as? KeyboardHiding)?.hideKeyboard()
    }

    fun suggest(term: String?) {
        // Skipped when the fragment has no context, for example when it is not attached.
        context?.let { suggestionsViewModel.suggest(it, term) }
    }

    fun search(term: String?) {
        // The query is tracked only after the search request has been issued.
        suggestionsViewModel.search(appCompatActivity, term)
        suggestionsViewModel.trackQuery()
    }
}
