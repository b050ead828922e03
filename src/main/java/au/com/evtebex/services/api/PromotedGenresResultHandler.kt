package au.com.evtebex.services.api

import au.com.evtebex.models.Genre

import kotlin.Result
import kotlin.coroutines.Continuation

internal class PromotedGenresResultHandler(
        private val continuation: Continuation<List<Genre>?>
) : (Result<List<Genre>?>) -> Unit {

    // A failed request resumes with an empty list instead of the error
    override fun invoke(result: Result<List<Genre>?>) {
        // A success carrying null stays null here; getOrDefault substitutes the empty list only on
        // failure.
        continuation.resumeWith(Result.success(result.getOrDefault(emptyList())))
    }
}
