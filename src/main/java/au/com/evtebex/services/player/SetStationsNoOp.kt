/*
 * Callback that does nothing, for callers that need a stations action.
 */
package au.com.evtebex.services.player

object SetStationsNoOp : () -> Unit {
    override operator fun invoke() = Unit
}
