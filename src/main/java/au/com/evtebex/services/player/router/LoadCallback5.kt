/*
 * A singleton no-argument callback whose invocation does nothing at all.
 */
package au.com.evtebex.services.player.router

internal object LoadCallback5 : () -> Unit {
    override fun invoke() = Unit
}
