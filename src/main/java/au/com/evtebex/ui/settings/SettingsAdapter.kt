/*
 * Builds a settings list in which each SettingsViewModel.Item subtype maps to one view-type
 * constant, one layout and one holder class. getItemViewType picks the constant from the item's
 * class, onCreateViewHolder inflates the matching holder, and onBindViewHolder passes only the
 * position on to that holder. Every holder is an inner class, so all of them read the adapter's
 * dataSet, context and itemClick directly, and each looks up its own item again by position.
 * Clicks report the bound position to itemClick rather than the item itself.
 */
package au.com.evtebex.ui.settings

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.R
import au.com.evtebex.components.content.holders.ItemHolder
import au.com.evtebex.utilities.dpToPx
import au.com.evtebex.utilities.setScalable

class SettingsAdapter(val context: Context?,
                      val dataSet: ArrayList<SettingsViewModel.Item> = arrayListOf(),
                      val itemClick: (Int) -> Unit
) : RecyclerView.Adapter<SettingsAdapter.Holder>() {

    /**
     * These values only need to be distinct and to match between getItemViewType and
     * onCreateViewHolder.
     */
    companion object {
        private const val TYPE_HERO = 0
        private const val TYPE_ICON = 1
        private const val TYPE_TOGGLE = 2
        private const val TYPE_SIMPLE = 3
        private const val TYPE_BUTTON = 4
        private const val TYPE_DIVIDER = 5
        private const val TYPE_SPACING = 6
        private const val TYPE_TEXT = 7
    }

    /**
     * Any item without its own branch falls to TYPE_DIVIDER. For example, a SpacingItem maps to 6,
     * which creates a SpacingHolder on view_empty, while an unlisted subtype is drawn as a plain
     * divider.
     */
    override fun getItemViewType(position: Int): Int = when (dataSet[position]) {
        is SettingsViewModel.Item.HeroItem -> TYPE_HERO
        is SettingsViewModel.Item.IconItem -> TYPE_ICON
        is SettingsViewModel.Item.ToggleItem -> TYPE_TOGGLE
        is SettingsViewModel.Item.SimpleItem -> TYPE_SIMPLE
        is SettingsViewModel.Item.ButtonItem -> TYPE_BUTTON

        is SettingsViewModel.Item.SpacingItem -> TYPE_SPACING
        is SettingsViewModel.Item.TextItem -> TYPE_TEXT
        else -> TYPE_DIVIDER

    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    /**
     * The else branch matches the else in getItemViewType, so unknown types always get the no-op
     * DividerHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = when (viewType) {
        TYPE_HERO -> HeroHolder(parent, R.layout.item_settings_hero)
        TYPE_ICON -> IconHolder(parent, R.layout.item_settings_icon)
        TYPE_TOGGLE -> ToggleHolder(parent, R.layout.item_settings_toggle)
        TYPE_SIMPLE -> SimpleHolder(parent, R.layout.item_settings_simple)
        TYPE_BUTTON -> ButtonHolder(parent, R.layout.item_settings_button)
        TYPE_SPACING -> SpacingHolder(parent, R.layout.view_empty)
        TYPE_TEXT -> TextHolder(parent, R.layout.item_settings_text)
        else -> DividerHolder(parent, R.layout.item_settings_divider)
    }

    /**
     * Binding relies on each holder's bind to fetch and safely cast dataSet[position]; this method
     * does no type checking of its own.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }

    /**
     * Common base, so the adapter can be typed on a single holder class while each subclass
     * overrides bind.
     */
    abstract class Holder(parent: ViewGroup, layout: Int) :
        ItemHolder(parent, layout) {
    }

    inner class HeroHolder(parent: ViewGroup, layout: Int) :
        Holder(parent, layout) {
        override fun bind(position: Int) {
            // The safe cast means a mismatched item leaves the views untouched instead of
            // throwing. The context check means nothing is set at all while context is null,
            // because getDrawable needs it.
            val item = dataSet[position] as? SettingsViewModel.Item.HeroItem?
            item?.let { showHero ->
                context?.let {
                    itemView.findViewById<TextView>(R.id.showHeroTitleTextView).text = showHero.title
                    itemView.findViewById<TextView>(R.id.heroSubtitleTextView).text = showHero.subtitle
                    itemView.findViewById<ImageView>(R.id.heroImageView).setImageDrawable(it.getDrawable(showHero.image))

                    // The lambda captures the position passed to this bind call, not the item.
                    itemView.setScalable {
                        itemClick.invoke(position)
                    }
                }
            }
        }
    }

    inner class IconHolder(parent: ViewGroup, layout: Int) :
        Holder(parent, layout) {
        override fun bind(position: Int) {
            val item = dataSet[position] as? SettingsViewModel.Item.IconItem?
            item?.let { icon ->
                context?.let {
                    itemView.findViewById<TextView>(R.id.iconTitleTextView).text = icon.title
                    // icon.image goes to Context.getDrawable, so it must be a drawable resource
                    // id.
                    itemView.findViewById<ImageView>(R.id.iconImageView).setImageDrawable(it.getDrawable(icon.image))

                    itemView.setOnClickListener {
                        itemClick.invoke(position)
                    }
                }
            }
        }
    }

    inner class ToggleHolder(parent: ViewGroup, layout: Int) :
        Holder(parent, layout) {
        override fun bind(position: Int) {
            val item = dataSet[position] as? SettingsViewModel.Item.ToggleItem?
            item?.let { toggle ->
                context?.let {
                    itemView.findViewById<TextView>(R.id.toggleTitleTextView).text = toggle.title
                    itemView.findViewById<TextView>(R.id.toggleSubtitleTextView).text = toggle.subtitle
                    itemView.findViewById<ImageView>(R.id.toggleImageView).setImageDrawable(it.getDrawable(toggle.image))

                    itemView.setOnClickListener {
                        itemClick.invoke(position)
                    }
                }
            }
        }
    }

    inner class SimpleHolder(parent: ViewGroup, layout: Int) :
        Holder(parent, layout) {
        /**
         * This holder needs no context because it only sets text and a click listener.
         */
        override fun bind(position: Int) {
            val item = dataSet[position] as? SettingsViewModel.Item.SimpleItem?
            item?.let { simple ->
                itemView.findViewById<TextView>(R.id.simpleTitleTextView).text = simple.title

                itemView.setOnClickListener {
                    itemClick.invoke(position)
                }
            }
        }
    }

    inner class TextHolder(parent: ViewGroup, layout: Int) :
        Holder(parent, layout) {
        /**
         * This holder sets no click listener, so tapping a text row never calls itemClick.
         */
        override fun bind(position: Int) {
            val item = dataSet[position] as? SettingsViewModel.Item.TextItem?
            item?.let { text ->
                itemView.findViewById<TextView>(R.id.textOnlyTitleTextView).text = text.title
            }
        }
    }


    inner class ButtonHolder(parent: ViewGroup, layout: Int) :
        Holder(parent, layout) {
        override fun bind(position: Int) {
            val item = dataSet[position] as? SettingsViewModel.Item.ButtonItem?
            item?.let { simple ->
                itemView.findViewById<TextView>(R.id.buttonTitleTextView).text = simple.title

                // Unlike the hero row, this call also passes the title TextView to setScalable
                // along with the callback.
                itemView.setScalable(itemView.findViewById<TextView>(R.id.buttonTitleTextView)) {
                    itemClick.invoke(position)
                }
            }
        }
    }

    inner class SpacingHolder(parent: ViewGroup, layout: Int) :
        Holder(parent, layout) {
        override fun bind(position: Int) {
            val item = dataSet[position] as? SettingsViewModel.Item.SpacingItem?
            item?.let { spacing ->
                context?.let {context ->
                    itemView.findViewById<LinearLayout>(R.id.spacing).apply {
                        // The layout params are read, changed and then assigned back, since
                        // reassigning them is what makes the view apply the new height. toInt
                        // truncates the converted value, so 10.5 px becomes 10.
                        val params = layoutParams
                        params.height = context.dpToPx(spacing.height.toFloat()).toInt()
                        layoutParams = params
                    }
                }
            }
        }
    }



    inner class DividerHolder(parent: ViewGroup, layout: Int) :
        Holder(parent, layout) {
        /**
         * Left empty on purpose: a divider takes no data, and its layout alone draws the row.
         */
        override fun bind(position: Int) {
        }
    }
}
