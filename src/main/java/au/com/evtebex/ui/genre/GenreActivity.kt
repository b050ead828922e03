/*
 * Shows one genre's content in a bottom-sheet tray laid over a coloured header. onCreate puts the
 * tray fragment in the container, and once the tray attaches, the header fragment is added through
 * the tray's child fragment manager. Each onResume records this activity as current, tracks a page
 * view, rewires the views in configure and then asks the view model to fetch. Fetched state
 * reaches the list through the observer that configure registers.
 */
package au.com.evtebex.ui.genre

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.BaseApplication
import au.com.evtebex.R
import au.com.evtebex.components.RefreshableActivity
import au.com.evtebex.components.TrayFragment
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.models.Genre
import au.com.evtebex.utilities.ImageType
import au.com.evtebex.utilities.dpToPx
import au.com.evtebex.utilities.load
import au.com.evtebex.utilities.setScalable
import au.com.evtebex.utilities.slideOut
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.android.synthetic.main.activity_genre.*
import kotlinx.android.synthetic.main.view_background_category.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class GenreActivity : RefreshableActivity() {

    private val tray = TrayFragment()
    private val background = BackgroundFragment()

    private val genreViewModel by viewModel<GenreViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_genre)

        supportFragmentManager.beginTransaction().replace(R.id.containerView, tray).commitAllowingStateLoss()
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        // Only the tray's attach adds the header, because backgroundView is resolved by the tray's
        // child fragment manager.
        if (fragment == tray) {
            tray.childFragmentManager.beginTransaction().add(R.id.backgroundView, background).commitAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()

        BaseApplication.instance.currentActivity = this

        genreViewModel.trackPageView()

        // Runs on every resume, so each resume builds a new adapter and state observer in place of
        // the earlier ones.
        configure()

        genreViewModel.fetch(this)
    }

    override fun onLowMemory() {
        super.onLowMemory()

        logLowMemory()
    }

    private fun configure() {
        // The genre is replaced only when the extra is present, so a resume without it keeps the
        // view model's earlier genre.
        intent.getParcelableExtra<Genre>("favouriteGenres")?.let {
            genreViewModel.genre = it
        }

        backButtonView.setScalable {
            back()

            genreViewModel.trackBack()
        }

        // tray.view is dereferenced with !!, so configure relies on the tray's view existing by
        // the time onResume runs.
        tray.view!!.findViewById<CardView>(R.id.cardView).setCardBackgroundColor(getColor(R.color.background))

        val behaviour = BottomSheetBehavior.from(tray.view!!.findViewById<CardView>(R.id.cardView))

        // If the header has no view yet, the sheet sizing is skipped.
        background.view?.let {
            if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested) {
                // if layout already finished
                behaviour.peekHeight = root.measuredHeight - background.imageView.measuredHeight + dpToPx(24f).toInt()

                tray.view!!.findViewById<CardView>(R.id.cardView).layoutParams.height = root.measuredHeight - dpToPx(12f).toInt()
            } else {
                // else listen for future layout change
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // The listener removes itself first, so the sizing runs on the first
                        // layout only.
                        view.removeOnLayoutChangeListener(this)

                        behaviour.peekHeight = root.measuredHeight - background.imageView.measuredHeight + this@GenreActivity.dpToPx(24f).toInt()

                        tray.view!!.findViewById<CardView>(R.id.cardView).layoutParams.height = root.measuredHeight - this@GenreActivity.dpToPx(12f).toInt()
                    }

                })
            }
        }

        val adapter = ContentAdapter(this) {
            genreViewModel.select(this, it)
        }

        // The list gets 12dp of padding on the top and right, and none on the left or bottom.
        dpToPx(12f).toInt().also {
            tray.view!!.findViewById<RecyclerView>(R.id.recyclerView).setPadding(0, it, it, 0)
        }

        tray.view!!.findViewById<RecyclerView>(R.id.recyclerView).also {
            it.adapter = adapter
            it.layoutManager = adapter.layoutManager
        }

        // Clearing earlier observers keeps repeated resumes from stacking duplicate observers that
        // would each update a different adapter.
        genreViewModel.state.removeObservers(this)
        genreViewModel.state.observe(this, Observer {
            adapter.update(it.items)
        })

        background.titleTextView.text = "GENRE"
        background.subtitleTextView.text = genreViewModel.genre?.name

        // A colour that Color.parseColor rejects falls back to the primary colour. With no colour
        // set, the existing background is left unchanged.
        genreViewModel.genre?.colour?.let {
            background.imageView.background = try {
                ColorDrawable(Color.parseColor(it))
            } catch (exception: Exception) {
                ColorDrawable(getColor(R.color.primary))
            }
        }

        genreViewModel.genre?.images?.square?.let {
            background.imageView.load(ImageType.Remote(it))
        }
    }

    override fun onBackPressed() {
        back()
    }

    /**
     * The slideOut transition runs after finish so that it applies to this activity's exit.
     */
    private fun back() {
        finish()

        slideOut()
    }

    class BackgroundFragment: Fragment() {
        /**
         * The view is inflated without attaching it, because the fragment manager adds it to the
         * container.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            return inflater.inflate(R.layout.view_background_category, container, false)
        }
    }

}
