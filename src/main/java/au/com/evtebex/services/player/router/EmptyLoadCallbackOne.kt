/*
 * A do-nothing completion callback for any place that needs a () -> Unit.
 */
package au.com.evtebex.services.player.router

object EmptyLoadCallbackOne: () -> Unit {
    override fun invoke() = Unit
}
