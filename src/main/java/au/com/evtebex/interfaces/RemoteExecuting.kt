/*
 * Contract for calling a named remote function with parameters and reporting success.
 */
package au.com.evtebex.interfaces

interface RemoteExecuting {

    fun execute(name: String, value: Map<String, Any>, onComplete: (success: Boolean) -> Unit)
}
