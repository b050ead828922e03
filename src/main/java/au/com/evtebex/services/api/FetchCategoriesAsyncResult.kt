package au.com.evtebex.services.api

import au.com.evtebex.models.Category
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class FetchCategoriesAsyncResult(val continuation: Continuation<List<Category>>) :
    (Result<List<Category>>) -> Unit {
    override fun invoke(result: Result<List<Category>>) {
        // A failed Result resumes with an empty list, so the suspended caller never receives the
        // exception.
        continuation.resume(result.getOrDefault(emptyList()))
    }
}
