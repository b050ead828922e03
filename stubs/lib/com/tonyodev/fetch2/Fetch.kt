// Stand-in for com.tonyodev.fetch2.Fetch from the Fetch2 download library (not served by any registry here).
// A small download manager: enqueue fetches a request's url over HTTP(S) into its file on a background
// thread, and reports each step to the added FetchListeners on the main thread.
package com.tonyodev.fetch2

import com.tonyodev.fetch2core.Func

interface Fetch {

    /** The listeners currently added, as a copy. */
    val listenerSet: Set<FetchListener>

    fun addListener(listener: FetchListener): Fetch

    /**
     * Queues the request for download. func gets the request once it is queued, func2 gets the error
     * if it could not be queued (for example when the same request is already queued or running).
     */
    fun enqueue(request: Request, func: Func<Request>? = null, func2: Func<Error>? = null): Fetch

    /** Stops a queued or running download; the partly written file stays. */
    fun cancel(id: Int): Fetch

    /** Stops the download if needed, forgets it and deletes its file. */
    fun delete(id: Int): Fetch

    companion object {
        @JvmStatic
        fun getInstance(fetchConfiguration: FetchConfiguration): Fetch = FetchImpl(fetchConfiguration)
    }
}
