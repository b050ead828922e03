/*
 * Binds a plain header row from the adapter's shared item list: it shows the title, and shows a
 * tappable secondary label only when the header carries an action.
 */
package au.com.evtebex.components.content.holders

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes

import au.com.evtebex.R
import au.com.evtebex.components.content.ContentAdapter

class HeaderPlainHolder(
    val parent: ViewGroup,
    @LayoutRes val layout: Int,
    val dataSet: ArrayList<ContentAdapter.Item>
) : Holder(parent, layout) {

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(position: Int) {
        (dataSet[position] as? ContentAdapter.Item.Header.Plain)?.let { header ->
            itemView.findViewById<TextView>(R.id.headingPlainTextView).text =
                header.title

            // Views are recycled, so both branches set visibility and the listener; otherwise a
            // row without an action could keep a previous row's visible label and click handler.
            header.action?.let { action ->
                itemView.findViewById<TextView>(R.id.headingPlainViewAll).visibility =
                    View.VISIBLE

                itemView.findViewById<TextView>(R.id.headingPlainViewAll)
                    .setOnClickListener { action() }
            } ?: run {
                itemView.findViewById<TextView>(R.id.headingPlainViewAll).visibility =
                    View.GONE
                itemView.findViewById<TextView>(R.id.headingPlainViewAll)
                    .setOnClickListener {}
            }
        }
    }
}
