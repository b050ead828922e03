/*
 * Contract for sending Krux events, which Krux implements.
 */
package au.com.evtebex.interfaces

interface Kruxing {
    fun send(event: Krux.Event)
}
