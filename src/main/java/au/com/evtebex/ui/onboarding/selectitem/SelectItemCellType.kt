package au.com.evtebex.ui.onboarding.selectitem

/**
 * Cell Types can be either selectable display items (ITEM_IDLE) or dummy blank cells (ITEM_BLANK) to influence layout
 */
enum class SelectItemCellType {
    /**
     * ITEM_BLANK cells get no negative spacing from SelectItemDecoration.
     */
    ITEM_BLANK, ITEM_IDLE
}
