package au.com.evtebex.services.api

import kotlin.Result
import kotlin.coroutines.Continuation

internal class PromotedGenresResultHandler(
        private val continuation: Continuation<List<PromotedGenreModel>?>
) : (Result<List<PromotedGenreModel>?>) -> Unit {

    // A failed request resumes with an empty list instead of the error
    override fun invoke(result: Result<List<PromotedGenreModel>?>) {
        // A success carrying null stays null here; getOrDefault substitutes the empty list only on
        // failure.
        continuation.resumeWith(Result.success(result.getOrDefault(emptyList())))
    }
}
