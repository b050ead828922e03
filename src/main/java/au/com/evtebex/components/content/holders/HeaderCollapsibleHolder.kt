/*
 * Binds a collapsible section header. It sets the title, dims the text and arrow to 0.7 alpha when
 * collapsed (1.0 when expanded), picks the collapsed or expanded drawable, and reports taps with
 * the bound position. The holder never flips the flag itself, so the view reflects a new collapse
 * state only after the item is updated and the row is bound again.
 */
package au.com.evtebex.components.content.holders

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import au.com.evtebex.R
import au.com.evtebex.components.content.ContentAdapter

class HeaderCollapsibleHolder(val parent: ViewGroup,
                              val layout: Int,
                              val dataSet: ArrayList<ContentAdapter.Item>,
                              val itemClick: (Int) -> Unit): Holder(parent, layout) {

    override fun bind(position: Int) {
        dataSet[position].let { it as? ContentAdapter.Item.Header.Collapsible }?.let {
            parent.context?.let { context ->
                itemView.findViewById<TextView>(R.id.headingCollapsibleTextView).text = it.title
                itemView.findViewById<TextView>(R.id.headingCollapsibleTextView).alpha = if (it.isCollapsed) {
                    0.7f
                } else {
                    1.0f
                }

                itemView.findViewById<ImageView>(R.id.headingCollapsibleImageView).alpha = if (!it.isCollapsed) {
                    1.0f
                } else {
                    0.7f
                }

                itemView.findViewById<ImageView>(R.id.headingCollapsibleImageView).setImageDrawable(if (it.isCollapsed) {
                    ContextCompat.getDrawable(context, R.drawable.ic_collapsed)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_expanded)
                })

                // The listener captures the position from this bind, so the row must be rebound if
                // its position changes.
                itemView.setOnClickListener {
                    itemClick(position)
                }
            }
        }
    }

}
