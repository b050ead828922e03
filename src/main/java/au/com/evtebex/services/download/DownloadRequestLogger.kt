/*
 * Singleton Fetch callback that writes each enqueued Request's string form to Timber's debug log.
 */
package au.com.evtebex.services.download

import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.Func
import timber.log.Timber

object DownloadRequestLogger : Func<Request> {
    override fun call(it: Request) {
        Timber.d(it.toString())
    }
}
