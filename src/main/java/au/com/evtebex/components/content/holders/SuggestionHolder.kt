/*
 * Binds one suggestion row in a content list: when the item at the position is a Suggestion, its
 * title fills the text view and taps report the position; other item types are skipped.
 */
package au.com.evtebex.components.content.holders

import android.view.ViewGroup
import android.widget.TextView
import au.com.evtebex.R
import au.com.evtebex.components.content.ContentAdapter

class SuggestionHolder(
        val parent: ViewGroup,
        val layout: Int,
        val dataSet: ArrayList<ContentAdapter.Item>,
        private val itemClick: (position: Int) -> Unit
) : Holder(parent, layout) {

    override fun bind(position: Int) {
        (dataSet[position] as? ContentAdapter.Item.Suggestion)?.let { suggestion ->
            itemView.findViewById<TextView>(R.id.suggestionTextView).text = suggestion.title

            // The listener captures the position passed to bind, so a tap reports that index until
            // the holder is bound again.
            itemView.setOnClickListener {
                itemClick(position)
            }
        }
    }

}
