/*
 * Feeds a RecyclerView with onboarding choices, turning each SelectItem into either an empty
 * spacer cell or a round card that shows the name and image of a Category, Show, Genre or
 * StationItem. The item's cell type decides the span width, the view type and which holder is
 * inflated. Selection state lives on each SelectItem: IdleHolder copies it when binding, and its
 * tap callback flips it, reports the position through itemClick and restyles the card through
 * reload. update replaces the list contents in place and redraws every cell.
 */
package au.com.evtebex.ui.onboarding.selectitem

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.BaseApplication
import au.com.evtebex.R
import au.com.evtebex.models.Category
import au.com.evtebex.models.Genre
import au.com.evtebex.models.Show
import au.com.evtebex.models.StationItem
import au.com.evtebex.ui.onboarding.selectitem.SelectItemCellType.ITEM_BLANK
import au.com.evtebex.ui.onboarding.selectitem.SelectItemCellType.ITEM_IDLE
import au.com.evtebex.utilities.ImageType
import au.com.evtebex.utilities.load
import au.com.evtebex.utilities.scaleTo
import au.com.evtebex.utilities.setScalable
import kotlinx.android.synthetic.main.item_preference.view.*

class SelectItemAdaptor(
        val textColorSelected: Int,
        val dataSet: ArrayList<SelectItem>,
        private val itemClick: (position: Int) -> Unit,
) : RecyclerView.Adapter<SelectItemAdaptor.Holder>() {

    // Returns how many grid spans the cell covers: idle cards take 2 and blank cells take 1. The
    // when is an exhaustive expression over the cell types, so adding a type will not compile
    // until it gets a span here.
    fun getSpan(position: Int) : Int{
        return when(dataSet[position].cellType){
            ITEM_IDLE -> 2
            ITEM_BLANK -> 1
        }
    }

//    OVERRIDES

    override fun getItemViewType(position: Int): Int = dataSet[position].cellType.ordinal

    // dataSet is the same ArrayList the caller passed in, so the count follows changes made by
    // update or by the caller.
    override fun getItemCount(): Int = dataSet.size
    // The id is just the position, so it stays the same whichever item currently sits at that
    // position.
    override fun getItemId(position: Int): Long = position.toLong()
    // Compares against the enum ordinal returned by getItemViewType. Any view type other than
    // blank inflates the card layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return if (viewType == ITEM_BLANK.ordinal) {
            BlankHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_preference_blank, parent, false))
        } else {
            IdleHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_preference, parent, false))
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(position)

    abstract inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(position: Int)
    }

    // The spacer cell has no content to fill in.
    inner class BlankHolder(itemView: View) : Holder(itemView) {
        override fun bind(position: Int) {

        }
    }

    inner class IdleHolder(itemView: View) : Holder(itemView) {
        /**
         * Reset on every bind because holders are recycled. It records whether the current item's
         * image load callback has run.
         */
        private var imageDidLoad = false
        private var isSelected = false

        override fun bind(position: Int) {
            val item = dataSet[position]
            // Holds a copy of the item's flag. The tap callback changes both this copy and the
            // model's flag together.
            isSelected = item.isSelected
            imageDidLoad = false

            // Make the card round once its width is known
            if (ViewCompat.isLaidOut(this.itemView) && !itemView.isLayoutRequested) {
                // Half the measured width as the corner radius turns a square card into a circle.
                itemView.preferenceCardView.radius = itemView.preferenceCardView.measuredWidth.toFloat() / 2
            } else {
                itemView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                            referenceView: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                    ) {
                        // The listener removes itself so the radius is set only once for each
                        // registration.
                        referenceView.removeOnLayoutChangeListener(this)
                        itemView.preferenceCardView.radius = itemView.preferenceCardView.measuredWidth.toFloat() / 2
                    }
                })
            }
            if (isSelected) {
                itemView.preferenceCardView.scaleTo(null, 1.3f, 0L)
            } else {
                itemView.preferenceCardView.scaleTo(null, 1f, 0L)
            }

            when (val model = item.model) {
                is Category -> {
                    itemView.preferenceTextView.text = model.name

                    // Prefers previewImage and falls back to squareMedium. If both are null
                    // nothing loads and imageDidLoad stays false.
                    val imageUrl = if (model.images?.previewImage != null) {
                        model.images?.previewImage?.url
                    } else {
                        model.images?.squareMedium?.url
                    }
                    imageUrl?.let {
                        // On load, the callback marks the image as present and resets the card to
                        // the light background, replacing any colour fill.
                        itemView.preferenceImageView.load(ImageType.Remote(it)) {
                            imageDidLoad = true
                            itemView.preferenceCardView.setCardBackgroundColor(BaseApplication.instance.getColor(R.color.backgroundLight))
                        }
                    }
                }
                is Show -> {
                    itemView.preferenceTextView.text = model.name
                    val imageUrl = if (model.images?.previewImage != null) {
                        model.images?.previewImage?.url
                    } else {
                        model.images?.squareMedium?.url
                    }
                    imageUrl?.let {
                        itemView.preferenceImageView.load(ImageType.Remote(it)) {
                            imageDidLoad = true
                            itemView.preferenceCardView.setCardBackgroundColor(BaseApplication.instance.getColor(R.color.backgroundLight))
                        }
                    }
                }
                is Genre -> {
                    itemView.preferenceTextView.text = model.name
                    model.images?.square?.let {
                        itemView.preferenceImageView.load(ImageType.Remote(it)) {
                            imageDidLoad = true
                            itemView.preferenceCardView.setCardBackgroundColor(BaseApplication.instance.getColor(R.color.backgroundLight))

                        }
                    }
                }
                is StationItem -> {
                    itemView.preferenceTextView.text = model.name
                    model.logoImageUrl?.let {
                        // Only station logos switch to CENTER_INSIDE, so a logo keeps its
                        // proportions inside the circle.
                        itemView.preferenceImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        itemView.preferenceImageView.load(ImageType.Remote(it)) {
                            imageDidLoad = true
                            itemView.preferenceCardView.setCardBackgroundColor(BaseApplication.instance.getColor(R.color.backgroundLight))

                        }
                    }
                }
            }

            // reload reads imageDidLoad as it stands at this moment.
            reload(item, position)
        }

        /**
         * 1f leaves colours unchanged and 0f turns the image grey.
         */
        private fun setSaturation(saturation: Float) {
            val colorMatrix = ColorMatrix().apply {
                setSaturation(saturation)
            }
            val filter = ColorMatrixColorFilter(colorMatrix)
            itemView.preferenceImageView.colorFilter = filter
        }

        /**
         * Applies the look for the current isSelected state and registers the press and tap
         * handlers. It runs after each bind and again after each tap.
         */
        private fun reload(item: SelectItem, position: Int) {
            if (isSelected) {
                // textColorSelected is a colour resource id, not a colour value, because it is
                // passed to ContextCompat.getColor.
                itemView.preferenceTextView.setTextColor(ContextCompat.getColor(itemView.context, textColorSelected))
                if (!imageDidLoad) {
                    when (val model = item.model) {
                        is Category -> {
                            model.colour?.let {
                                // Color.parseColor throws IllegalArgumentException for a string it
                                // cannot parse, such as one that lacks a leading '#'.
                                itemView.preferenceCardView.setCardBackgroundColor(Color.parseColor(it))
                            }
                        }
                        is Genre -> {
                            model.colour?.let {
                                itemView.preferenceCardView.setCardBackgroundColor(Color.parseColor(it))
                            }
                        }
                    }
                }
                // Selected shows and stations hide their name and let the image carry the card. A
                // station can also override the background with its own colour.
                when (val model = item.model) {
                    is Show -> {
                        itemView.preferenceImageView.alpha = 1f
                        itemView.preferenceTextView.text = ""
                    }
                    is StationItem -> {
                        itemView.preferenceImageView.alpha = 1f
                        itemView.preferenceTextView.text = ""

                        (item.model as StationItem).backgroundColour?.let {
                            itemView.preferenceCardView.setCardBackgroundColor(Color.parseColor(it))
                        }
                    }
                }

                // Every selected card ends at full opacity and full colour, whatever its model.
                itemView.preferenceImageView.alpha = 1f
                setSaturation(1f)
            } else {
                itemView.preferenceTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.light))
                // Unselected cards always go back to the light background, which clears any
                // selected colour fill.
                itemView.preferenceCardView.setCardBackgroundColor(BaseApplication.instance.getColor(R.color.backgroundLight))

                when (val model = item.model) {
                    is Category -> {
                        // Unselected categories and genres show only their name. Their image is
                        // fully hidden.
                        itemView.preferenceImageView.alpha = 0f
                    }
                    is Genre -> {
                        itemView.preferenceImageView.alpha = 0f
                    }
                    is Show -> {
                        // Unselected shows and stations keep a faint grey image at 0.2 opacity and
                        // put their name back.
                        itemView.preferenceImageView.alpha = .2f
                        itemView.preferenceTextView.text = (item.model as Show).name
                        setSaturation(0f)
                    }
                    is StationItem -> {
                        itemView.preferenceImageView.alpha = .2f
                        itemView.preferenceTextView.text = (item.model as StationItem).name
                        setSaturation(0f)
                    }
                }
            }
            // The two scale values swap with the selection state: 1f then 1.3f when selected, and
            // 1.3f then 1f when not.
            itemView.setScalable(
                    itemView.preferenceCardView,
                    .9f,
                    if (isSelected) 1f else 1.3f,
                    if (isSelected) 1.3f else 1f,
                    {
                        // For categories and genres this reveals the image at full opacity in grey
                        // with light text. Other models are left unchanged.
                        when (val model = item.model) {
                            is Category -> {
                                itemView.preferenceImageView.alpha = 1f
                                setSaturation(0f)
                                itemView.preferenceTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.light))
                            }
                            is Genre -> {
                                itemView.preferenceImageView.alpha = 1f
                                setSaturation(0f)
                                itemView.preferenceTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.light))
                            }
                            else -> {}
                        }
                    },
                    {
                        // Flips both the holder copy and the model, so a later rebind of this item
                        // shows the new state.
                        isSelected = !isSelected
                        item.isSelected = isSelected
                        // itemClick gets the position captured when the cell was bound, not one
                        // looked up again at tap time.
                        itemClick(position)
                        // Calling reload again restyles the card and registers setScalable with
                        // the swapped scale pair.
                        reload(item, position)
                    }
            )
        }
    }

//    METHODS

    fun update(dataSet: List<SelectItem>) {
        // The argument must be a different list from dataSet. If it is the same list, clear
        // empties it before addAll, so the adapter ends up empty.
        this.dataSet.clear()
        this.dataSet.addAll(dataSet)
        // Every cell is rebound, which resets each holder's copied selection from its model.
        notifyDataSetChanged()
    }

}
