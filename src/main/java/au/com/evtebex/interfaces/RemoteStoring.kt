/*
 * Declares a callback-based remote store contract: reads of whole collections or single documents,
 * and document updates, each addressed by a path string or a list of path segments.
 */
package au.com.evtebex.interfaces

interface RemoteStoring {
    fun read(collection: String, onSuccess: (result: List<Map<String, Any>?>) -> Unit)
    fun read(collection: List<String>, onSuccess: (result: List<Map<String, Any>?>) -> Unit)
    fun read(collection: String, document: String,
             onSuccess: (result: Map<String, Any>?) -> Unit)
    fun read(collection: List<String>, document: String,
             onSuccess: (result: Map<String, Any>?) -> Unit)
    fun update(collection: String, document: String, value: Map<String, Any>,
               onComplete: (result: Boolean) -> Unit)
    fun update(collection: List<String>, document: String, value: Map<String, Any>,
               onComplete: (result: Boolean) -> Unit)
}
