package au.com.evtebex.ui.onboarding.selectitem

/**
 * A single selectable item for the Recycler View
 */
class SelectItem(
    val cellType: SelectItemCellType,
    val position: Int,
    var isSelected: Boolean,
    val model: Any?,
)
