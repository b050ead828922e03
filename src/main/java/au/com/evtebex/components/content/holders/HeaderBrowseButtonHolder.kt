/*
 * Binds a header row of browse buttons, treating an empty title as a loading state in which only
 * the loading view shows. Once a title is present, the overlay, title and icon replace it. The
 * title doubles as the icon's content description, and a tap runs the button's own action instead
 * of a position callback.
 */
package au.com.evtebex.components.content.holders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import au.com.evtebex.R
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.utilities.ImageType
import au.com.evtebex.utilities.load
import au.com.evtebex.utilities.setScalable

class HeaderBrowseButtonHolder(val parent: ViewGroup,
                               val layout: Int,
                               val dataSet: ArrayList<ContentAdapter.Item>): Holder(parent, layout) {

    override fun bind(position: Int) {
        dataSet[position].let { it as? ContentAdapter.Item.Header.BrowseButtons }?.let { button ->

            itemView.findViewById<View>(R.id.buttonLoadingView).visibility = if (button.title.isEmpty()) View.VISIBLE else View.GONE
            itemView.findViewById<View>(R.id.gradientOverlayView).visibility = if (button.title.isNotEmpty()) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.actionTitle).visibility = if (button.title.isNotEmpty()) View.VISIBLE else View.GONE
            itemView.findViewById<ImageView>(R.id.actionIcon).visibility = if (button.title.isNotEmpty()) View.VISIBLE else View.GONE

            itemView.findViewById<TextView>(R.id.actionTitle).text = button.title
            itemView.findViewById<ImageView>(R.id.actionIcon).contentDescription = button.title
            itemView.findViewById<ImageView>(R.id.actionIcon)?.load(ImageType.Resource(button.icon))

            itemView.setScalable { button.action() }
        }
    }

}
