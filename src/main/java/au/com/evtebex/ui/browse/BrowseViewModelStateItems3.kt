package au.com.evtebex.ui.browse

/**
 * Action whose invoke does nothing and keeps no state.
 */
internal object BrowseViewModelStateItems3 : () -> Unit {  override fun invoke() {
                // No-op action
            }
}
