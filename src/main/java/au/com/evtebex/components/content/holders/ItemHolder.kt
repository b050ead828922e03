/*
 * Base view holder that inflates the given layout against the parent without attaching it, leaving
 * RecyclerView to add the row; subclasses fill it in bind.
 */
package au.com.evtebex.components.content.holders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class ItemHolder(
    parent: ViewGroup,
    @LayoutRes layout: Int
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {

    abstract fun bind(position: Int)

}
