package au.com.evtebex.services.player

/**
 * What a voice search found to play, from the first show, episode or station the search returns,
 * in that order.
 */
sealed class SearchResult {
    class Show(val episodes: List<au.com.evtebex.models.Episode>) : SearchResult()
    class Episode(val episode: au.com.evtebex.models.Episode) : SearchResult()
    class Station(val station: au.com.evtebex.models.Station) : SearchResult()
    object Error : SearchResult()
}
