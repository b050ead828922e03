/*
 * Shows a settings list inside the shared tray layout, with a title background fragment placed
 * behind it. Once the activity exists, configure sets up margins, the list and a state observer,
 * and only then does a coroutine ask the view model to fetch on the IO dispatcher. Each state the
 * view model emits rewrites the greeting title and replaces every list row.
 */
package au.com.evtebex.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.R
import au.com.evtebex.components.TitleBackgroundFragment
import au.com.evtebex.components.TrayFragment
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.utilities.dpToPx
import au.com.evtebex.utilities.appCompatActivity
import au.com.evtebex.utilities.observePlayerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : TrayFragment() {

    /**
     * One background instance lives as long as this fragment, and state updates write its model
     * directly.
     */
    private val background = TitleBackgroundFragment()
    private val settingsViewModel: SettingsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tray, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Skips the saved-state check, so this transaction does not throw after state is saved but may be
        // lost on restore.
        childFragmentManager.beginTransaction().replace(R.id.backgroundView, background).commitAllowingStateLoss()
        // configure calls requireView, so it depends on onCreateView having already returned a
        // view.
        configure()

        lifecycleScope.launch {
          withContext(Dispatchers.IO) {
              settingsViewModel.fetch()
          }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first display, so returning to this screen logs
        // another page view.
        settingsViewModel.trackPageView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        context?.logLowMemory()
    }

    fun configure() {
        val root = requireView().findViewById<CoordinatorLayout>(R.id.trayRoot)
        val layout = root.layoutParams as? LinearLayout.LayoutParams

        layout?.let { params ->
            val leftMargin = params.leftMargin
            // Only the top margin changes, to 64 dp, or 0 without a context. Nothing changes if
            // the root's params are not LinearLayout params.
            val topMargin = context?.dpToPx(64f)?.toInt() ?: 0
            val rightMargin = params.rightMargin
            val bottomMargin = params.bottomMargin

            params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
        }

        //Setup adapter
        val adapter = SettingsAdapter(appCompatActivity) { settingsViewModel.select(activity, it) }
        val padding = context?.dpToPx(12f)?.toInt() ?: 0

        // Pads the top and right by 12 dp and leaves the left and bottom at 0.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setPadding(0, padding, padding, 0)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        // Tied to the view lifecycle, so updates stop once the view is destroyed. Each update
        // clears dataSet before refilling it, which keeps rows from piling up.
        settingsViewModel.state.observe(viewLifecycleOwner, Observer {
            background.model = TitleBackgroundFragment.TitleModel("Hi,", it.name, null, null, false)

            adapter.dataSet.apply {
                clear()
                addAll(it.items)
            }

            adapter.notifyDataSetChanged()
        })

        observePlayerService()
    }
}
