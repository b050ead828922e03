package au.com.evtebex.services.api

import au.com.evtebex.models.Genre

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Bridges the result callback to a coroutine. It must be invoked only once, because resuming a
 * continuation twice throws.
 */
internal class FetchGenresAsyncResume(
    private val continuation: Continuation<List<Genre>>
) : (Result<List<Genre>>) -> Unit {
    override
    fun invoke(result: Result<List<Genre>>) {
        // A failed request resumes with an empty list instead of an exception
        continuation.resume(
            result.fold(
                onSuccess = { it },
                onFailure = { emptyList() }
            )
        )
    }
}
