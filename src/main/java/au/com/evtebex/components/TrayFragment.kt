/*
 * Sizes a bottom-sheet card so that, when collapsed, it shows the part of the tray above the
 * provider list plus a 24dp margin, and makes the card 4dp shorter than the whole tray.
 * `calculate` runs once the activity is created. If the view has already finished layout, the
 * sizes are applied at once; otherwise a layout-change listener is registered and applies them on
 * each height change. The class is open so other fragments can reuse it as a base.
 */
package au.com.evtebex.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import au.com.evtebex.R
import au.com.evtebex.utilities.dpToPx
import com.google.android.material.bottomsheet.BottomSheetBehavior

open class TrayFragment : RefreshableFragment() {
    /**
     * The behaviour is looked up from the card on every access, so the fragment's view must exist
     * whenever this is read.
     */
    val bottomSheetBehaviour: BottomSheetBehavior<CardView>
        get() = BottomSheetBehavior.from(view!!.findViewById<CardView>(R.id.cardView))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_tray, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        calculate()
    }

    fun calculate() {
        view?.let { view ->
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                // Example at density 2: tray 800px, provider list 500px, so peek = 300 + 48 =
                // 348px and card height = 800 - 8 = 792px. Without a context, the dp margins fall
                // back to 0.
                val trayHeight = view.measuredHeight
                val providerListHeight = view.findViewById<LinearLayout>(R.id.backgroundView).measuredHeight
                bottomSheetBehaviour.peekHeight = (trayHeight - providerListHeight) + (view.context?.dpToPx(24f)?.toInt() ?: 0)
                // Only the height in the card's existing layout params is changed here; the card's
                // position within the tray is left to the layout.
                view.findViewById<CardView>(R.id.cardView).layoutParams.height = (trayHeight - (view.context?.dpToPx(4f)?.toInt() ?: 0))
                view.findViewById<CardView>(R.id.cardView).clipToOutline = true
            } else {
                // The listener stays attached, so later height changes keep resizing the card, not
                // just the first layout.
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        changedView: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Runs again only when the tray's height changes (a bar below it shows or
                        // hides). Changing the card height below starts another layout pass of the
                        // same height, which does nothing.
                        if (bottom - top == oldBottom - oldTop) return

                        // `changedView` is the fragment's root view, because the listener was
                        // attached to it; its measured height is the tray height.
                        val trayHeight = changedView.measuredHeight

                        val providerListHeight = view.findViewById<LinearLayout>(R.id.backgroundView).measuredHeight
                        // While the bottom button shows, the sheet keeps the peek that showed it.
                        if (view.findViewById<View>(R.id.bottomButton).visibility != View.VISIBLE)
                            bottomSheetBehaviour.peekHeight = (trayHeight - providerListHeight) + (view.context?.dpToPx(24f)?.toInt() ?: 0)
                        view.findViewById<CardView>(R.id.cardView).layoutParams.height = (trayHeight - (view.context?.dpToPx(4f)?.toInt() ?: 0))
                        view.findViewById<CardView>(R.id.cardView).clipToOutline = true
                    }
                })
            }
        }
    }
}
