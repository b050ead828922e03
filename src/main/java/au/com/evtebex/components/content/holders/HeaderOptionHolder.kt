/*
 * Binds a plain header with an options button: the item's title fills the heading, and only the
 * button, not the whole row, gets a lambda that runs the item's own action. Other item types are
 * ignored.
 */
package au.com.evtebex.components.content.holders

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import au.com.evtebex.R
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.utilities.setScalable

class HeaderOptionHolder(val parent: ViewGroup,
                         val layout: Int,
                         val dataSet: ArrayList<ContentAdapter.Item>): Holder(parent, layout) {

    override fun bind(position: Int) {
        dataSet[position].let { it as? ContentAdapter.Item.Header.Option }?.let {
            itemView.findViewById<TextView>(R.id.headingPlainTextView).text = it.title

            itemView.findViewById<ImageView>(R.id.sortOptionsButton).setScalable {
                it.action()
            }
        }
    }

}
