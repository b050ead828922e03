/*
 * Binds one circle item: its title, its card colour (primary when the item has none) and its
 * remote image. It then rounds the card into a circle and routes a tap on the card to itemClick
 * with the position. Rounding needs the card's width, so the radius is set at once when the view
 * is already laid out. Otherwise it is deferred to a one-shot layout listener. Non-circle items
 * and a null context leave the row untouched.
 */
package au.com.evtebex.components.content.holders

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import au.com.evtebex.R
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.utilities.ImageType
import au.com.evtebex.utilities.load
import au.com.evtebex.utilities.setScalable

class CircularHolder(
    val parent: ViewGroup,
    val layout: Int,
    val dataSet: ArrayList<ContentAdapter.Item>,
    private val itemClick: (Int) -> Unit
) : Holder(parent, layout) {
    override fun bind(position: Int) {
        dataSet[position].let {
            if (it is ContentAdapter.Item.Circle) {
                // return@let exits only the let block, so a null context skips all of the binding
                // that follows.
                val context = parent.context ?: return@let

                itemView.findViewById<TextView>(R.id.circularTitle).apply {
                    text = it.title
                }

                itemView.findViewById<CardView>(R.id.circularImageCardView).apply {
                    setCardBackgroundColor(it.colour?.let { Color.parseColor(it) } ?: context.getColor(R.color.primary))
                }

                itemView.findViewById<ImageView>(R.id.circularImageView).load(ImageType.Remote(it.image))

                // Round the card into a circle once its width is known
                if (!ViewCompat.isLaidOut(itemView) || itemView.isLayoutRequested) {
                    itemView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            // Removing the listener first makes each registration fire only once.
                            v.removeOnLayoutChangeListener(this)
                            itemView.findViewById<CardView>(R.id.circularImageCardView).radius = itemView.findViewById<CardView>(R.id.circularImageCardView).width.toFloat() / 2
                        }
                    })
                } else {
                    itemView.findViewById<CardView>(R.id.circularImageCardView).radius = itemView.findViewById<CardView>(R.id.circularImageCardView).width.toFloat() / 2
                }

                itemView.apply {
                    // Here setScalable receives the card as well as the lambda, unlike the other
                    // holders, which pass only the lambda.
                    setScalable(itemView.findViewById<CardView>(R.id.circularImageCardView)) {
                        itemClick(position)
                    }
                }
            }
        }
    }
}
