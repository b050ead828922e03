/*
 * Declares the tracking contract and the names used with it: string constants naming event
 * parameters, and TrackingEvent objects that each wrap one event name string. Callers pass an
 * event name and a parameter map to track, and may set a session map with updateSessionPayload.
 * TrackerService implements both and merges the map with its own fields before logging.
 */
package au.com.evtebex.services.tracking

interface Tracking {
    companion object {
        /**
         * Parameter names used as keys in payload maps passed to track; TrackerService sends the
         * strings unchanged, so renaming one changes the key that analytics records.
         */
        const val NETWORK_KEY = "Network"
        const val TILE_NAME_KEY = "TileName"
        const val TILE_POSITION_KEY = "TilePosition"
        const val VALUE_KEY = "Value"
        const val CONTENT_TYPE_KEY = "ContentType"
        /**
         * TrackerService.track writes this key itself on every event, using the connection state
         * description, and replaces any value a caller or the session supplied.
         */
        const val CONNECTION_TYPE_KEY = "ConnectionType"
        const val CONTINUE_LISTENING = "continue_listening"
        const val AUTO_PLAYER = "auto_player"
        const val AUTO_RADIO_PLAYER = "auto_radio_player"
        /**
         * TrackerService.track also sets this on every event, from the application's connection
         * device, and overrides caller values.
         */
        const val EXTERNAL_DEVICES_KEY = "ExternalDevices"
        /**
         * TrackerService.track sets this to 1 on every event.
         */
        const val EXTEND_SESSION = "extend_session"
        const val SCREEN_NAME_KEY = "ScreenName"
        const val SCREEN_ORIGIN_KEY = "ScreenOrigin"
        const val STATION_NAME_KEY = "StationName"
        const val STATION_TYPE_KEY = "StationType"
        const val STREAMING_URL_KEY = "StreamingURL"
        const val GENRES_KEY = "Genres"
        const val GENRE_NAME_KEY = "GenreName"
        const val PODCAST_NAME_KEY = "PodcastName"
        const val SEASON_NUMBER_KEY = "PodcastSeason"
        const val EPISODE_NUMBER_KEY = "EpisodeNumber"
        const val CATEGORY_NAME_KEY = "CategoryName"
        const val IDS_KEY = "Ids"
        /**
         * Also used as the value of PageView below, so changing it renames that event as well.
         */
        const val PAGE_VIEW_SUFFIX = "screen_land"
        val PageView: TrackingEvent = TrackingEvent(PAGE_VIEW_SUFFIX)
        /**
         * Each object's value is the event name string, and several differ from the property name:
         * Options carries episode_options and GenreViewAll carries genres_view_all. Match logged
         * events by value, not by property.
         */
        val Back: TrackingEvent = TrackingEvent("back")
        val Category: TrackingEvent = TrackingEvent("category")
        val CategoryViewAll: TrackingEvent = TrackingEvent("category_view_all")
        val Show: TrackingEvent = TrackingEvent("show")
        val ShowViewAll: TrackingEvent = TrackingEvent("show_view_all")
        val ShowOptions: TrackingEvent = TrackingEvent("show_options")
        val ShowShare: TrackingEvent = TrackingEvent("show_share")
        val ShowShortcut: TrackingEvent = TrackingEvent("show_shortcut")
        val Station: TrackingEvent = TrackingEvent("station")
        val StationsViewAll: TrackingEvent = TrackingEvent("stations_view_all")
        val StationOptions: TrackingEvent = TrackingEvent("station_options")
        val StationShare: TrackingEvent = TrackingEvent("station_share")
        val StationShortcut: TrackingEvent = TrackingEvent("station_shortcut")
        val Genre: TrackingEvent = TrackingEvent("genre")
        val GenreViewAll: TrackingEvent = TrackingEvent("genres_view_all")
        val Episode: TrackingEvent = TrackingEvent("episode")
        val ContinueListeningViewAll: TrackingEvent = TrackingEvent("continue_listening_view_all")
        val Playlist: TrackingEvent = TrackingEvent("playlist")
        val Header: TrackingEvent = TrackingEvent("header")
        val HeaderCTA: TrackingEvent = TrackingEvent("header_cta")
        val Options: TrackingEvent = TrackingEvent("episode_options")
        val Share: TrackingEvent = TrackingEvent("share")
        val Download: TrackingEvent = TrackingEvent("download_episode")
        val DownloadViewAll: TrackingEvent = TrackingEvent("download_view_all")
        val DownloadCancel: TrackingEvent = TrackingEvent("download_cancel")
        val DownloadRemove: TrackingEvent = TrackingEvent("download_remove")
        val MarkAsPlayed: TrackingEvent = TrackingEvent("mark_played")
        val MarkAsUnplayed: TrackingEvent = TrackingEvent("mark_unplayed")
        val Favourite: TrackingEvent = TrackingEvent("add_to_favourites")
        val Unfavourite: TrackingEvent = TrackingEvent("remove_from_favourites")
        val SortOptions: TrackingEvent = TrackingEvent("sort_options")
        val SortOptionsSelect: TrackingEvent = TrackingEvent("sort_options_select")
        val PlayAll: TrackingEvent = TrackingEvent("play_all")
        val ReorderOpen: TrackingEvent = TrackingEvent("reorder_open")
        val ReorderPlayAll: TrackingEvent = TrackingEvent("play_all_reorder")
        val ReorderCloseButton: TrackingEvent = TrackingEvent("reorder_close")
        val Refresh: TrackingEvent = TrackingEvent("refresh")
        val ExplanationFeedImpression: TrackingEvent = TrackingEvent("explanation_feed_impression")
        val ExplanationFeedClose: TrackingEvent = TrackingEvent("explanation_feed_close")
        val ExplanationReorderImpression: TrackingEvent = TrackingEvent("explanation_reorder_impression")
        val ExplanationReorderClose: TrackingEvent = TrackingEvent("explanation_reorder_close")
        val BrowseViewStations: TrackingEvent = TrackingEvent("view_stations")
        val BrowseViewNews: TrackingEvent = TrackingEvent("view_news")
        val BrowseViewPodcasts: TrackingEvent = TrackingEvent("view_podcasts")
        val BrowseHeroSwipe: TrackingEvent = TrackingEvent("hero_swipe")
    }

    /**
     * Open, so further events can be declared as subclasses; value is its only state, the event
     * name string.
     */
    open class TrackingEvent(val value: String)

    /**
     * key takes a plain String rather than a TrackingEvent, so using one of the events above means
     * passing its value; in TrackerService it becomes the analytics event name.
     */
    fun track(key: String, payload: Map<String, Any>)
    /**
     * Sets the map attached to each later track call; in TrackerService it replaces the previous
     * map, and its entries take precedence over the payload.
     */
    fun updateSessionPayload(payload: Map<String, Any>)
}
