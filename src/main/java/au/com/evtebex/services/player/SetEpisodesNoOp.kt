/*
 * Callback that does nothing, for callers that need an episodes action.
 */
package au.com.evtebex.services.player

object SetEpisodesNoOp:() -> Unit {
    override operator fun invoke() = Unit
}
