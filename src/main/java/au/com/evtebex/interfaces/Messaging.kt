/*
 * Contract for subscribing to and unsubscribing from named topics, one at a time or as a list.
 */
package au.com.evtebex.interfaces

interface Messaging {

    fun subscribe(to: String)
    fun subscribe(to: List<String>)

    fun unsubscribe(from: String)
    fun unsubscribe(from: List<String>)
}
