/*
 * A RecyclerView adapter that shows a mixed list of play options. Each entry in dataSet is an Item
 * subtype, and its itemType chooses which holder is built; each holder then reads its own entry
 * back by position during bind. Button and Icon rows report taps through itemClick with the bound
 * position, while Spacing and Divider rows only adjust layout. Icon rows can run a looping fade
 * that each holder keeps across rebinds, and a null context skips the styling that needs
 * resources.
 */
package au.com.evtebex.ui.play.adaptors

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.R
import au.com.evtebex.components.content.holders.ItemHolder
import au.com.evtebex.utilities.dpToPx
import au.com.evtebex.utilities.setScalable
import kotlinx.android.synthetic.main.item_player_option.view.*
import kotlinx.android.synthetic.main.item_player_option_icon.view.*
import kotlinx.android.synthetic.main.item_settings_divider.view.*
import kotlinx.android.synthetic.main.view_empty.view.*

class PlayOptionAdaptor(
    val context: Context?,
    val dataSet: ArrayList<Item> = ArrayList(),
    val itemClick: (index: Int) -> Unit
) : RecyclerView.Adapter<PlayOptionAdaptor.Holder>() {

    // check which type of item
    override fun getItemViewType(position: Int): Int {
        // itemType comes from the subclass constructor, so Button gives 0, Icon 1, Spacing 2 and
        // Divider 3.
        return dataSet[position].itemType
    }

    // create view holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayOptionAdaptor.Holder {
        // Any type not matched here, including Divider's 3, falls through to the divider layout.
        return when (viewType) {
            Item.Button.ITEM_TYPE -> ButtonHolder(parent, R.layout.item_player_option)
            Item.Icon.ITEM_TYPE -> IconHolder(parent, R.layout.item_player_option_icon)
            Item.Spacing.ITEM_TYPE -> SpacingHolder(parent, R.layout.view_empty)
            else -> DividerHolder(parent, R.layout.item_settings_divider)
        }
    }

    // bind data
    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }

    // get size of items
    override fun getItemCount(): Int {
        return dataSet.size
    }

    inner class ButtonHolder(parent: ViewGroup, layout: Int) : Holder(parent, layout) {
        override fun bind(position: Int) {
            // Returning here leaves a recycled view showing whatever text it was last bound with.
            if (context == null) return
            // get data from dataset list
            val item = dataSet[position] as? Item.Button ?: return

            // populate with data
            itemView.playOptionTitle.text = item.title
            itemView.playOptionSubtitle.text = item.subtitle
            // backgroundColor is a color resource id, resolved at bind time, and defaults to
            // R.color.backgroundLight.
            itemView.playOptionSubtitleCardView.setCardBackgroundColor(context.getColor(item.backgroundColor))

            // set click listener
            itemView.setScalable {
                // The lambda captures the position given to bind, so it reports the index as of
                // the last bind.
                itemClick(position)
            }
        }
    }

    inner class IconHolder(parent: ViewGroup, layout: Int) : Holder(parent, layout) {
        /**
         * Lives as long as the holder, so rebinding an animating item reuses the running animator
         * instead of starting a second one.
         */
        var animation: ObjectAnimator? = null

        override fun bind(position: Int) {
            // get data from dataset list
            val item = dataSet[position] as? Item.Icon ?: return

            // populate with data
            itemView.iconTitleTextView.text = item.title

            // if item needs to be hidden
            if (item.isHidden) {
                // GONE takes the row out of layout, but it still counts in getItemCount.
                itemView.visibility = View.GONE
            } else {
                itemView.visibility = View.VISIBLE
            }

            if (context != null) {
                itemView.iconImageView.setImageDrawable(context.getDrawable(item.icon))
                // When tint is null, the existing imageTintList on the view is left as it is.
                item.tint?.let {
                    itemView.iconImageView.imageTintList = ColorStateList.valueOf(context.getColor(it))
                }

                if (item.isAnimating) {
                    if (animation == null) {
                        // Alpha pulses from 0.2 to 1.0 over 1000 ms, then reverses, and repeats
                        // until cancelled.
                        animation = ObjectAnimator.ofFloat(itemView.iconImageView, View.ALPHA, 0.2f, 1.0f)
                        animation?.duration = 1000
                        animation?.repeatCount = ObjectAnimator.INFINITE
                        animation?.repeatMode = ObjectAnimator.REVERSE
                        animation?.start()
                    }
                } else {
                    // The listener restores a fixed light tint and 0.7 alpha on cancel, then
                    // clears the field so a later animating bind builds a fresh animator; when
                    // animation is null, nothing here runs.
                    animation?.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animator: Animator) { }
                        override fun onAnimationEnd(animator: Animator) { }
                        override fun onAnimationCancel(animator: Animator) {
                            itemView.iconImageView.imageTintList = ColorStateList.valueOf(context.getColor(R.color.light))
                            itemView.iconImageView.alpha = 0.7f
                            animation = null
                        }
                        override fun onAnimationStart(animator: Animator) { }
                    })
                    animation?.cancel()
                }
            }

            // set click
            itemView.setOnClickListener {
                itemClick(position)
            }
        }

        private fun cancelAnimation() {
        }
    }

    inner class SpacingHolder(parent: ViewGroup, layout: Int) : Holder(parent, layout) {
        override fun bind(position: Int) {
            // get data from dataset list
            val item = dataSet[position] as? Item.Spacing ?: return

            // Here the type check runs before the context check, the reverse of ButtonHolder.
            if (context == null) return

            // populate with data
            itemView.spacing.layoutParams = itemView.spacing.layoutParams.apply {
                // The height is given in dp and converted with dpToPx; the layout params object is
                // changed and reassigned so the view lays out again.
                height = context.dpToPx(item.height.toFloat()).toInt()
            }
        }
    }

    inner class DividerHolder(parent: ViewGroup, layout: Int) : Holder(parent, layout) {
        override fun bind(position: Int) {
            // If the params are not RecyclerView.LayoutParams, the margins stay unchanged.
            val divider = itemView.divider.layoutParams as? RecyclerView.LayoutParams ?: return
            divider.marginStart = 0
            divider.marginEnd = 0
            itemView.divider.layoutParams = divider
        }
    }

    // A shared base so onBindViewHolder can call the bind override from ItemHolder on every row
    // type.
    abstract class Holder(parent: ViewGroup, layout: Int) : ItemHolder(parent, layout)

    // Each subclass passes its companion ITEM_TYPE to the base; these values must stay distinct
    // and match the when in onCreateViewHolder.
    sealed class Item(val itemType: Int) {

        class Button(
            val title: String,
            val subtitle: String,
            val backgroundColor: Int = R.color.backgroundLight)
            : Item(ITEM_TYPE) {
            companion object {
                const val ITEM_TYPE = 0
            }
        }

        class Icon(
            val title: String,
            val icon: Int,
            val tint: Int? = null,
            val isAnimating: Boolean = false,
            val isHidden: Boolean = false)
            : Item(ITEM_TYPE) {
            companion object {
                const val ITEM_TYPE = 1
            }
        }

        class Spacing(val height: Int) : Item(ITEM_TYPE) {
            companion object {
                const val ITEM_TYPE = 2
            }
        }

        /**
         * Carries no data, only its view type.
         */
        class Divider : Item(ITEM_TYPE) {
            companion object {
                const val ITEM_TYPE = 3
            }
        }
    }
}
