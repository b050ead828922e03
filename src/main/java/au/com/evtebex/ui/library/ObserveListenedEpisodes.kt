/*
 * Keeps the view model's episodes list in step with locally stored listening progress. Each time
 * the progress LiveData emits, it picks the partly played episodes, fetches their details through
 * API, copies the stored progress fields onto the results, and calls update.
 */
package au.com.evtebex.ui.library

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import au.com.evtebex.services.api.API

import com.apollographql.apollo.exception.ApolloNetworkException

import kotlinx.coroutines.CoroutineScope

internal fun LibraryViewModel.observeListenedEpisodes(owner: LifecycleOwner, scope: CoroutineScope) {
    return progressService.progress.observe(owner, Observer { progress ->
        // Episodes that were started but not finished and not marked as played
        val episodesToFetch =
            progress.values.filter { 0.02 < (it.progress ?: 0.0) && (it.progress ?: 0.0) < 0.95 && it.isMarkedAsPlayed != true }
        // associateBy keeps the last record for any duplicate id.
        val episodesToFetchMap = episodesToFetch.associateBy({ it.id }, { it })
        val ids = episodesToFetchMap.keys.toList()
        val api = API(client)
        // The fetch runs on every emission, even when ids is empty.
        api.fetchEpisodes(ids) { res ->
            when {
                res.isFailure -> res.exceptionOrNull()?.let {
                    // As in the stations listener, only non-network errors set the error flag.
                    didThrowError = it !is ApolloNetworkException
                    episodes = emptyList()
                    update(context)
                }
                else -> {
                    val listenedEpisodes = res.getOrNull() ?: emptyList()
                    listenedEpisodes.forEach { ep ->
                        val storedEpisode = episodesToFetchMap[ep.id]
                        ep.progress = storedEpisode?.progress
                        ep.playheadPosition = storedEpisode?.playheadPosition
                        ep.playedDateTime = storedEpisode?.playedDateTime
                        ep.isMarkedAsPlayed = storedEpisode?.isMarkedAsPlayed
                    }
                    // The whole list is replaced, not merged, so episodes no longer in range drop
                    // out.
                    episodes = listenedEpisodes
                    update(context)
                }
            }
        }
    })
}
