/*
 * Singleton Fetch callback that writes each download Error's string form to Timber's debug log.
 */
package au.com.evtebex.services.download

import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2core.Func
import timber.log.Timber

object DownloadErrorLogger : Func<Error> {

    override fun call(it: Error) {
        Timber.d(it.toString())
    }
}
