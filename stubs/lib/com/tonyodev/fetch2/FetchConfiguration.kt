// Stand-in for com.tonyodev.fetch2.FetchConfiguration from the Fetch2 download library (not served by any registry here).
// Settings for a Fetch instance: the context and how many downloads may run at once.
package com.tonyodev.fetch2

import android.content.Context

class FetchConfiguration private constructor(
    val appContext: Context,
    val concurrentLimit: Int
) {
    class Builder(context: Context) {
        private val appContext: Context = context.applicationContext ?: context
        private var concurrentLimit = 1

        fun setDownloadConcurrentLimit(downloadConcurrentLimit: Int): Builder {
            require(downloadConcurrentLimit >= 1) { "Concurrent limit must be at least 1" }
            concurrentLimit = downloadConcurrentLimit
            return this
        }

        fun build(): FetchConfiguration = FetchConfiguration(appContext, concurrentLimit)
    }
}
