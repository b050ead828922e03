/*
 * Binds a Station.List row. It shows the station name, loads the logo with 8 passed to load, and
 * tints the image background with the station's colour or, failing that, the primary colour. A tap
 * reports the row's layoutPosition to itemClick. Rows whose item is another type or whose model is
 * null are not updated.
 */
package au.com.evtebex.components.content.holders

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import au.com.evtebex.R
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.utilities.ImageType
import au.com.evtebex.utilities.load
import au.com.evtebex.utilities.setScalable

class StationListItemHolder (
    val parent: ViewGroup,
    val layout: Int,
    val dataSet: ArrayList<ContentAdapter.Item>,
    private val itemClick: (Int) -> Unit
): Holder(parent, layout) {

    override fun bind(position: Int) {
        (dataSet[position] as? ContentAdapter.Item.Station.List)?.let {
            parent.context?.let { context ->
                val model = it.model ?: return@let
                itemView.findViewById<TextView>(R.id.episodeName).text = model.name
                itemView.findViewById<ImageView>(R.id.upNextImageView).load(ImageType.Remote(model.images?.logo), 8)
                // A colour string such as "#FF0000" gives a red tint, and a null colour uses
                // R.color.primary. The tint is therefore set on every bind that reaches this line.
                itemView.findViewById<ImageView>(R.id.upNextImageView).backgroundTintList = model.backgroundColour?.let { ColorStateList.valueOf(Color.parseColor(it)) } ?: ColorStateList.valueOf(context.getColor(R.color.primary))
                // layoutPosition is read when the tap happens, not when the row is bound, so the
                // callback gets the row's position at tap time.
                itemView.setScalable(itemView.findViewById<ImageView>(R.id.upNextImageView)) { itemClick(layoutPosition) }
            }
        }
    }
}
