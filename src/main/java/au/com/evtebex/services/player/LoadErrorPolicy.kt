/*
 * Retries HTTP data-source load failures every two seconds with an effectively unlimited retry
 * count, while other load errors are not retried.
 */
package au.com.evtebex.services.player

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

class LoadErrorPolicy : DefaultLoadErrorHandlingPolicy() {

    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        // Returning C.TIME_UNSET tells ExoPlayer not to retry, so non-HTTP errors fail the load.
        return if (loadErrorInfo.exception is HttpDataSource.HttpDataSourceException) 2_000 else C.TIME_UNSET
    }

    override fun getMinimumLoadableRetryCount(dataType: Int): Int {
        return Int.MAX_VALUE
    }
}
