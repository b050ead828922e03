package au.com.evtebex.services.api

import kotlin.coroutines.Continuation

@Suppress("DEPRECATION")
internal class FetchStationAsyncCallback(private val continuation: Continuation<Result<Any?>>) :
    Function1<Result<Any?>, Unit> {
    // The result itself, success or failure, is handed on as the resumed value
    override fun invoke(result: Result<Any?>) {
        // A continuation resumes only once, so a second invoke throws IllegalStateException.
        continuation.resumeWith(Result.success(result))
    }
}
