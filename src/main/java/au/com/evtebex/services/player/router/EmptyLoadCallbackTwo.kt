/*
 * A do-nothing completion callback, identical in behaviour to EmptyLoadCallbackOne.
 */
package au.com.evtebex.services.player.router

object EmptyLoadCallbackTwo: () -> Unit {
    override fun invoke() = Unit
}
