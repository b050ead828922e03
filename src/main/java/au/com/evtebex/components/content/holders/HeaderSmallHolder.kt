/*
 * Binds a small header row from the shared item list, writing its title and hiding the divider
 * when that title is empty.
 */
package au.com.evtebex.components.content.holders

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes

import au.com.evtebex.R
import au.com.evtebex.components.content.ContentAdapter

class HeaderSmallHolder(
    val parent: ViewGroup,
    @LayoutRes val layout: Int,
    val dataSet: ArrayList<ContentAdapter.Item>
) : Holder(parent, layout) {

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(position: Int) {
        (dataSet[position] as? ContentAdapter.Item.Header.Small)?.let { header ->
            itemView.findViewById<TextView>(R.id.headingPlainTextView).text =
                header.title

            // An empty title collapses the divider with GONE, so it takes no space; any non-empty
            // title, even whitespace, shows it.
            itemView.findViewById<View>(R.id.headingPlainDivider).visibility =
                if (header.title.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
