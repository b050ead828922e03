/*
 * Presents a looping carousel of HeroItem models as a window of at most three: the item before
 * index, the current one and the one after, wrapping at both ends. update, next and previous
 * change the models or the index, then rebuild the window through reload, which notifies the
 * RecyclerView. Binding reports the current model's position in models through indicator, and a
 * click reports the window slot together with its model.
 */
package au.com.evtebex.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.R
import au.com.evtebex.ui.browse.HeroItem

class ItemAdapter(
    val itemClick: (Int, HeroItem) -> Unit,
    val indicator: (Int) -> Unit
) : RecyclerView.Adapter<ItemViewHolder>() {

    private var items3Visible = arrayListOf<HeroItem>()
    private var index = 0
    private var models = listOf<HeroItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val context = parent.context
        return ItemViewHolder(
            context,
            LayoutInflater.from(parent.context).inflate(R.layout.item_carousel, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = items3Visible[position]
        holder.bind(model)
        // indexOf returns the first match, so a model listed twice always reports its first
        // position.
        // Only the current item, the middle of the window or the sole item, sets the indicator.
        if (position == items3Visible.size / 2) indicator(models.indexOf(model))
        // position is the slot in the window (0 to 2), not the model's index in models.
        holder.itemView.setOnClickListener { itemClick(position, model) }
    }

    override fun getItemCount(): Int = items3Visible.size

    fun update(newHeroItems: List<HeroItem>) {
        models = newHeroItems
        reload()
    }

    fun next() {
        index = when {
            index + 1 >= models.size -> 0
            else -> index + 1
        }
        reload()
    }

    fun previous() {
        index = when {
            // From index 0 this gives models.size - 1; otherwise it gives index - 1.
            index - 1 < 0 -> models.size
            else -> index
        } - 1
        reload()
    }

    private fun reload() {
        items3Visible.clear()

        if (models.isEmpty()) return

        if (models.size == 1) {
            items3Visible.addAll(models)
        } else {
            // Example: with 4 models and index 0 the window is models 3, 0, 1. With 2 models it is
            // 1, 0, 1.
            items3Visible.add(models[when {
                index - 1 < 0 -> models.size
                else -> index
            } - 1])
            items3Visible.add(models[index])
            items3Visible.add(models[when {
                index + 1 >= models.size -> 0
                else -> index + 1
            }])
        }

        notifyDataSetChanged()
    }
}
