/*
 * Common abstract base for content rows, adding nothing to ItemHolder's inflation and bind
 * contract.
 */
package au.com.evtebex.components.content.holders

import android.view.ViewGroup

import androidx.annotation.LayoutRes

abstract class Holder(
    parent: ViewGroup,
    @LayoutRes layout: Int
) : ItemHolder(parent, layout)
