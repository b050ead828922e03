/*
 * A holder whose bind sets nothing, for rows that need no data.
 */
package au.com.evtebex.components.content.holders

import android.view.ViewGroup

class EmptyHolder(
    parent: ViewGroup,
    layout: Int
) : Holder(parent, layout) {
    override fun bind(position: Int) {}
}
