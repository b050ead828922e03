package au.com.evtebex.services.api

import au.com.evtebex.models.Category
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class FetchCategoriesAsyncResult(val continuation: Continuation<List<Category>>) :
    (Result<List<Category>>) -> Unit {
    override fun invoke(result: Result<List<Category>>) {
        // The Result is passed through, so a failed Result resumes the suspended caller with its
        // exception.
        continuation.resumeWith(result)
    }
}
