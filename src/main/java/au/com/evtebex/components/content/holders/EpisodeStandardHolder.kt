/*
 * Binds a standard episode row when the item is an Episode.Standard and a context exists: it
 * toggles the new-episode marker and passes the model and two callbacks to a cached
 * EpisodeCellHolder.
 */
package au.com.evtebex.components.content.holders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import au.com.evtebex.R
import au.com.evtebex.components.content.ContentAdapter

class EpisodeStandardHolder(val parent: ViewGroup,
                            val layout: Int,
                            val dataSet: ArrayList<ContentAdapter.Item>,
                            val itemClick: (Int) -> Unit): Holder(parent, layout) {

    /**
     * Created on the first successful bind and reused afterwards, always built around this
     * holder's itemView.
     */
    private var holder: EpisodeCellHolder? = null

    override fun bind(position: Int) {
        dataSet[position].let { it as? ContentAdapter.Item.Episode.Standard }?.let { standardEpisode ->
            parent.context?.let { context ->

                // Reuse the existing cell holder so it isn't recreated on each bind
                holder = holder ?: EpisodeCellHolder(context, itemView)

                itemView.findViewById<ImageView>(R.id.newEpisode).visibility = if (standardEpisode.isNew) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // The first callback reports the bound position to itemClick; the second runs the
                // episode's own action.
                holder?.update(standardEpisode.model,
                    { itemClick(position) },
                    { standardEpisode.action() })
            }
        }
    }


}
