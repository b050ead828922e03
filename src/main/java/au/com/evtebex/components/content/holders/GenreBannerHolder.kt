/*
 * Binds a genre banner row by writing the genre name, painting the image view's background from
 * the model's colour string, loading the remote banner image, and sending taps to itemClick with
 * the bound position. Non-banner items or a missing context leave the view unchanged.
 */
package au.com.evtebex.components.content.holders

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import au.com.evtebex.R
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.utilities.ImageType
import au.com.evtebex.utilities.load
import au.com.evtebex.utilities.setScalable

class GenreBannerHolder(val parent: ViewGroup,
                        val layout: Int,
                        val dataSet: ArrayList<ContentAdapter.Item>,
                        val itemClick: (Int) -> Unit): Holder(parent, layout) {

    override fun bind(position: Int) {
        dataSet[position].let { it as? ContentAdapter.Item.Genre.Banner }?.let {  banner ->
            parent.context?.let { context ->
                itemView.findViewById<TextView>(R.id.categoryTextView).text = banner.model.name

                (banner.model.colour?.let {
                    // A null colour, or one Color.parseColor rejects such as a malformed hex
                    // string, falls back to the primary colour, so this path always sets a
                    // background before the image loads.
                    try {
                        Color.parseColor(it)
                    } catch (e: Exception) {
                        context.getColor(R.color.primary)
                    }
                } ?: context.getColor(R.color.primary))
                .let {
                    itemView.findViewById<ImageView>(R.id.categoryImageView).background = ColorDrawable(it)
                }

                itemView.findViewById<ImageView>(R.id.categoryImageView)?.load(ImageType.Remote(banner.model.images?.banner))

                itemView.setScalable { itemClick(position) }
            }
        }
    }

}
