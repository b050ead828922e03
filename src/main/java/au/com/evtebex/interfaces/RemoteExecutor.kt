/*
 * Calls a Firebase HTTPS callable function by name. onComplete receives only whether the task
 * succeeded, and returned data is dropped.
 */
package au.com.evtebex.interfaces

import com.google.firebase.functions.FirebaseFunctions

class RemoteExecutor(private val functions: FirebaseFunctions) : RemoteExecuting {

    override fun execute(name: String, value: Map<String, Any>, onComplete: (success: Boolean) -> Unit) {
        functions.getHttpsCallable(name)
            .call(value).addOnCompleteListener {
                onComplete(it.isSuccessful)
            }
    }
}
