/*
 * Shows one category as a screen where a bottom-sheet tray of content sits over a header showing
 * the category's title, colour and image. onCreate puts the tray in the activity, onAttachFragment
 * then nests the background fragment inside the tray, and onResume wires the views, sizes the tray
 * and asks the view model to fetch. The view model holds the category, taken from the intent
 * extra, and its state feeds item lists to the adapter. Both the back button and system back
 * finish the activity and call slideOut.
 */
package au.com.evtebex.ui.category

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.BaseApplication
import au.com.evtebex.R
import au.com.evtebex.components.RefreshableActivity
import au.com.evtebex.components.TrayFragment
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.models.Category
import au.com.evtebex.utilities.ImageType
import au.com.evtebex.utilities.dpToPx
import au.com.evtebex.utilities.load
import au.com.evtebex.utilities.setScalable
import au.com.evtebex.utilities.slideOut
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class CategoryActivity : RefreshableActivity() {
    private val tray = TrayFragment()
    private val background = BackgroundFragment()

    private val categoryViewModel: CategoryViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_category)

        // The commit runs asynchronously, and allowing state loss avoids an exception if the
        // activity state has already been saved.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.containerView, tray)
            .commitAllowingStateLoss()
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        // The reference check means only the tray's attachment adds the background, and the
        // background goes into the tray's own child container rather than the activity.
        if (fragment == tray) {
            tray
                .childFragmentManager
                .beginTransaction()
                .add(R.id.backgroundView, background)
                .commitAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()

        BaseApplication.instance.currentActivity = this

        categoryViewModel.trackPageView()

        // configure runs before fetch so the state observer is registered before new results can
        // arrive.
        configure()

        categoryViewModel.fetch(this)
    }

    override fun onLowMemory() {
        super.onLowMemory()

        logLowMemory()
    }

    private fun configure() {
        // The category is replaced only when the extra is present; otherwise the view model keeps
        // whatever category it already holds.
        intent.getParcelableExtra<Category>("favouriteCategories")?.let {
            categoryViewModel.category = it
        }

        findViewById<CardView>(R.id.backButtonView).setScalable(onTouch = {
            back()
            categoryViewModel.trackBack()
        })

        tray.view!!.findViewById<CardView>(R.id.cardView).setCardBackgroundColor(getColor(R.color.background))

        val behaviour = BottomSheetBehavior.from(tray.view!!.findViewById<CardView>(R.id.cardView))
        val background = background.view

        // Size the tray once the background view has been laid out
        when {
            background == null -> {}
            // A view that is laid out with no pending layout request already has valid measured
            // heights, so the sizing can happen immediately.
            ViewCompat.isLaidOut(background) && !background.isLayoutRequested -> {
                // Peek height is root height minus header image height plus 24dp. For example,
                // with a 2000px root, a 600px image and 2x density: 2000 - 600 + 48 = 1448px, so
                // the tray overlaps the image's bottom by 24dp. The card is 2000 - 24 = 1976px
                // tall.
                behaviour.peekHeight = findViewById<ConstraintLayout>(R.id.root).measuredHeight - this@CategoryActivity.background.view!!.findViewById<ImageView>(R.id.imageView).measuredHeight + dpToPx(24f).toInt()
                tray.view!!.findViewById<CardView>(R.id.cardView).layoutParams.height = findViewById<ConstraintLayout>(R.id.root).measuredHeight - dpToPx(12f).toInt()
            }
            else -> background.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself first, so the sizing runs only on the first
                    // layout pass after registration.
                    v.removeOnLayoutChangeListener(this)

                    behaviour.peekHeight = findViewById<ConstraintLayout>(R.id.root).measuredHeight - this@CategoryActivity.background.view!!.findViewById<ImageView>(R.id.imageView).measuredHeight + dpToPx(24f).toInt()
                    tray.view!!.findViewById<CardView>(R.id.cardView).layoutParams.height = findViewById<ConstraintLayout>(R.id.root).measuredHeight - dpToPx(12f).toInt()
                }
            })
        }

        val adapter = ContentAdapter(this, itemClick = { item ->
            categoryViewModel.select(this, item)
        })
        val padding = dpToPx(12f).toInt()

        // Padding is applied only on the top and right edges.
        tray.view!!.findViewById<RecyclerView>(R.id.recyclerView).setPadding(0, padding, padding, 0)
        tray.view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        tray.view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = adapter.layoutManager

        // configure runs on every resume, so old observers are cleared first. Without this, each
        // resume would add another observer and updates would be applied to stale adapters.
        categoryViewModel.state.removeObservers(this)
        categoryViewModel.state.observe(this) {
            adapter.update(it.items)
        }

        this.background.view!!.findViewById<TextView>(R.id.titleTextView).text = getString(R.string.title_category).toUpperCase(Locale.getDefault())
        this.background.view!!.findViewById<TextView>(R.id.subtitleTextView).text = categoryViewModel.category?.name
        categoryViewModel.category?.colour?.let {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The
            // colour is set as the view's background, and the remote image loads over it.
            this.background.view!!.findViewById<ImageView>(R.id.imageView).background = ColorDrawable(Color.parseColor(it))
        }
        categoryViewModel.category?.images?.squareLarge?.url?.let {
            this.background.view!!.findViewById<ImageView>(R.id.imageView).load(ImageType.Remote(it))
        }
    }

    override fun onBackPressed() {
        // super is not called, so every back press goes through back() and slideOut.
        back()
    }

    private fun back() {
        finish()
        slideOut()
    }

    class BackgroundFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            // attachToRoot is false because the fragment manager adds the returned view to its
            // container.
            return inflater.inflate(R.layout.view_background_category, container, false)
        }
    }
}
