/*
 * Wraps a Continuation as a plain function, so a callback-style category fetch can resume its
 * suspended caller.
 */
package au.com.evtebex.services.api

import au.com.evtebex.models.Category

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PromotedCategoriesCallback(private val continuation: Continuation<List<Category>>)  : (List<Category>) -> Unit{
    override fun invoke(it: List<Category>) {
        continuation.resume(it)
    }
}
