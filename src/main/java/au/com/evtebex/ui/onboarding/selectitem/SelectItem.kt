/*
 * Holds one cell of the selection grid and derives a slug from whichever known model type it
 * wraps.
 */
package au.com.evtebex.ui.onboarding.selectitem

import au.com.evtebex.models.Category
import au.com.evtebex.models.Genre
import au.com.evtebex.models.Show
import au.com.evtebex.models.StationItem

/**
 * A single selectable item for the Recycler View
 */
class SelectItem(
    val cellType: SelectItemCellType,
    val position: Int,
    var isSelected: Boolean,
    val model: Any?,
)

/**
 * Null when the model is null or is any type other than the four listed.
 */
val SelectItem.slug : String? get() = when (model) {
            is Category -> model.slug
            is Show -> model.slug
            is Genre -> model.slug
            is StationItem -> model.slug
            else -> null
        }
