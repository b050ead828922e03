/*
 * Resolves a request id through the service's router, trying a playlist first and then a live
 * station list. It loads whichever is found into the service and tracks a page view.
 */
package au.com.evtebex.services.player

import au.com.evtebex.utilities.AnalyticsHelper

class PlaybackRequestHandler(private val preparer: MediaSessionPlaybackPreparer, private val factory: PlaybackPreparerProvider) : (String) -> Unit {
    override fun invoke(it: String) {
        val episodes = factory.service.router.playlist(it)

        if (episodes != null) {
            factory.service.setEpisodes(episodes.first, episodes.second)
            AnalyticsHelper(factory.service.tracking, "Player", "auto_player").trackPageView()
        } else {
            // Not a playlist, fall back to a live station
            val stations = factory.service.router.live(it)

            // When neither lookup matches, the request is dropped: nothing is loaded or tracked.
            if (stations != null) {
                factory.service.setStations(stations.first, stations.second)
                AnalyticsHelper(factory.service.tracking, "Player", "auto_radio_player").trackPageView()
            }
        }
    }
}
