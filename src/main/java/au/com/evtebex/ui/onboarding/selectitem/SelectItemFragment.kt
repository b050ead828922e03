/*
 * Runs one onboarding step where the user picks items from a grid, backed by a per-fragment
 * SelectItemViewModel and an OnboardingViewModel shared with the other onboarding screens. In
 * onActivityCreated, the item id from the "items" argument seeds the per-fragment model, and the
 * header and buttons are set up. The item list and the selection are then observed, a fetch
 * starts, and the RecyclerView is wired to a six-column grid. Next stores the preferences in the
 * shared model and then navigates, while Back tracks the step and goes up. Selection changes
 * toggle the Next button.
 */
package au.com.evtebex.ui.onboarding.selectitem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import au.com.evtebex.R
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.ui.onboarding.OnboardingViewModel
import au.com.evtebex.utilities.appCompatActivity
import au.com.evtebex.utilities.navigateToMain
import au.com.evtebex.utilities.setScalable
import kotlinx.android.synthetic.main.fragment_select_item.view.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment used to select an Item (e.g. Category, Show ...)
 */
class SelectItemFragment: Fragment() {

    /**
     * Koin resolves this from the activity scope, so tracking and preferences persist across the
     * onboarding fragments.
     */
    private val viewModel: OnboardingViewModel by sharedViewModel()

    /**
     * Scoped to this fragment, so each step gets its own selection state.
     */
    private val selectItemViewModel: SelectItemViewModel by viewModel()

    // the item model passed in the arguments, if any
    private fun getItemModel(): SelectedItemModel? {
        // Null when there are no arguments or no "items" parcel, so update and fetch then receive
        // null.
        return arguments?.getParcelable("items")
    }

    private lateinit var navController: NavController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_select_item, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Set before the click listeners are attached, because they use it.
        navController = findNavController()

        // update the view model with the model
        selectItemViewModel.update(getItemModel()?.id)

        // configure header
        view!!.titleTextView.text = selectItemViewModel.title(activity)
        view!!.subtitleTextView.text = selectItemViewModel.subtitle(activity)

        view!!.nextButton.setScalable {
            // Tracking and saving the preferences happen before any navigation, so they are
            // recorded whichever branch follows.
            viewModel.trackNext(selectItemViewModel.page)

            viewModel.setPreferences(selectItemViewModel.selectionType, selectItemViewModel.selectedItems)

            when (selectItemViewModel.selectionType) {
                SelectItemType.station -> {
                    // A signed-in user choosing stations skips the remaining steps: music
                    // onboarding is completed and the main screen opens instead of following
                    // directions.
                    if (viewModel.isSignedIn()) {
                        viewModel.completeMusicOnboarding()
                        navigateToMain()
                    }
                    else navController.navigate(selectItemViewModel.directions)
                }

                else -> {
                    navController.navigate(selectItemViewModel.directions)
                }
            }
        }

        view!!.backButton.setScalable {
            viewModel.trackBack(selectItemViewModel.page)
            navController.navigateUp()
        }

        // observe the overall change of Items
        selectItemViewModel.modelList.observe(viewLifecycleOwner, modelObserver)
        // Both observers are bound to viewLifecycleOwner, so updates stop once the view is
        // destroyed.
        selectItemViewModel.selected.observe(viewLifecycleOwner, selectedItemsObserver)

        // enable the next button if the view model allows it initially
        view!!.nextButton.isEnabled = selectItemViewModel.isNextInitiallyEnabled

        // fetch the list of the Items
        selectItemViewModel.fetch(getItemModel())

        // create the adaptor for taking care of the list of view and its (spanned) position
        val adaptor = SelectItemAdaptor(R.color.white, ArrayList()) { selectItemViewModel.select(it) }
        // The grid has six columns, and each item's span comes from the adaptor. For example, a
        // span of 2 puts three items on a row, and a span of 6 fills a whole row.
        val manager = GridLayoutManager(activity, 6).also { layoutManager ->
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return adaptor.getSpan(position)
                }
            }
        }

        // configure the recycler view
        appCompatActivity?.let { activity ->
            view!!.itemRecyclerView.apply {
                setHasFixedSize(true)
                // Emptiness is read once here, so later list changes do not reach the decoration.
                addItemDecoration(SelectItemDecoration(activity, R.dimen.space_2, selectItemViewModel.modelList.value.isNullOrEmpty(), 12))
                layoutManager = manager
                adapter = adaptor
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this step logs another page view.
        viewModel.trackPageView(selectItemViewModel.page)

        // from the type, you know which step you are in
        view!!.stepTextView.text = when (selectItemViewModel.selectionType) {
            SelectItemType.category, SelectItemType.show -> getText(R.string.step_02_04)
            SelectItemType.genre, SelectItemType.station -> if (viewModel.isSignedIn()) getText(R.string.step_01_01) else getText(R.string.step_03_04)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()

        // the application is running out of memory
        context?.let { it.logLowMemory() }
    }

    /**
     * Held in fields so that the same observer instances are registered each time. A refresh does
     * nothing if the adapter is not a SelectItemAdaptor.
     */
    private val modelObserver = Observer<List<SelectItem>> { refreshList(it) }

    private val selectedItemsObserver = Observer<Set<String>> { onSelected(it) }

    // the list has been refreshed
    private fun refreshList(items: List<SelectItem>) {
        (view!!.itemRecyclerView.adapter as? SelectItemAdaptor)?.update(items)
    }

    // the selected items has been updated
    private fun onSelected(selectedItems: Set<String>) {
        // For example, an empty selection disables Next unless isNextInitiallyEnabled is set, and
        // any single selection enables it.
        view!!.nextButton.isEnabled = selectItemViewModel.isNextInitiallyEnabled || selectedItems.isNotEmpty()
    }
}
