/*
 * Shows a list of items passed in through the launching intent, together with a title, a downloads
 * flag and optional extra string-map info that are all handed to the view model. Each start
 * re-runs configure, which builds a fresh adapter whose item taps go to the view model's select,
 * and observes the view model's state so every new item list is pushed into that adapter. The back
 * button and the system back both close the screen with a slide-out animation.
 */
package au.com.evtebex.ui.more

import android.os.Bundle
import android.os.Parcelable
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.BaseApplication
import au.com.evtebex.R
import au.com.evtebex.components.RefreshableActivity
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.ui.library.MoreAdditionalInfo
import au.com.evtebex.utilities.setScalable
import au.com.evtebex.utilities.slideOut
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreActivity : RefreshableActivity() {

    private val moreViewModel: MoreViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start rather than once in onCreate, so the views, adapter and observer are
        // rebuilt each time the screen comes back.
        configure()
    }

    override fun onResume() {
        super.onResume()
        BaseApplication.instance.currentActivity = this
        moreViewModel.trackPageView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        this.logLowMemory()
    }

    private fun configure() {

        // Pass the intent data to the view model when items and title are present
        intent.getParcelableArrayListExtra<Parcelable>("items")?.let { items ->

            intent.getStringExtra("title")?.let { title ->
                val downloads = intent.getBooleanExtra("downloads", false)
                // The additional info is optional; when it is absent mapStringList is null and the
                // view model gets null.
                val moreAdditionalInfo =
                    intent.getParcelableExtra<MoreAdditionalInfo?>("additionalInfo")
                val mapStringList = moreAdditionalInfo?.mapStringList
                // Nothing is passed to the view model unless both the items and the title extras
                // are present.
                moreViewModel.update(this, title, items, downloads, mapStringList)
            }
        }

        val back = findViewById<CardView>(R.id.backButtonView)
        back.setScalable { back().also { moreViewModel.trackBack() } }

        // Set the adapter
        val contentAdapter = ContentAdapter(this) { index ->
            moreViewModel.select(this, index)
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView).also {
            it.adapter = contentAdapter
            // The adapter provides its own layout manager, so the list layout follows the adapter.
            it.layoutManager = contentAdapter.layoutManager
        }

        // Observe
        moreViewModel.state.removeObservers(this)
        // The earlier observer is removed first because configure runs on every start, and each
        // run makes a new adapter; without the removal, observers would pile up and keep feeding
        // adapters that are no longer shown.
        moreViewModel.state.observe(this, Observer { moreState ->
            contentAdapter.update(moreState.items)
        })
    }

    override fun onBackPressed() {
        back()
    }

    private fun back() {
        finish()
        slideOut()
    }
}
