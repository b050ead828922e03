/*
 * Builds analytics events for one screen and hands them to a Tracking service. Public methods put
 * properties such as tile position, tile name, ids and a model's tracking payload into a map, then
 * call trackEvent. trackEvent joins screenPrefix and the event's value into the event key, and
 * track adds ScreenName, drops null values and calls tracker.track. The only state is the three
 * constructor values, so calls can come in any order. Entries put later in a map replace earlier
 * ones with the same key, so a model payload can replace TileName, Ids or TilePosition, and any
 * supplied map can replace ScreenName.
 */
package au.com.evtebex.utilities

import au.com.evtebex.BaseApplication
import au.com.evtebex.R
import au.com.evtebex.models.Category
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Genre
import au.com.evtebex.models.Playlist
import au.com.evtebex.models.Show
import au.com.evtebex.models.Station
import au.com.evtebex.models.getTrackingPayload
import au.com.evtebex.models.trackingPayload
import au.com.evtebex.services.tracking.Tracking

/**
 * screenPrefix becomes the start of every event key, while screenName travels as the ScreenName
 * property of every event sent through this helper.
 */
class AnalyticsHelper(private val tracker: Tracking, private val screenName: String, private val screenPrefix: String) {

    /**
     * The key is the prefix, an underscore and the event value; a prefix of "Home" and an event
     * value of "Back" give "Home_Back".
     */
    fun trackEvent(event: Tracking.TrackingEvent, additional: Map<String, Any?> = emptyMap()) {
        track("${screenPrefix}_${event.value}", additional)
    }

    private fun track(key: String, additional: Map<String, Any?> = emptyMap()) {
        val map: MutableMap<String, Any?> = HashMap()
        map["ScreenName"] = screenName
        // Copied after ScreenName, so an additional map that holds a "ScreenName" key replaces
        // this screen's name.
        map.putAll(additional)
        // Entries with null values are removed before sending, so the tracker only receives
        // non-null values. Inside the lambda, key is the entry's key and hides the event key
        // parameter; the outer key is the one passed to tracker.track.
        tracker.track(key, map.mapNotNull { (key, value) -> value?.let { key to it } }.toMap())
    }

    fun trackPageView() {
        trackEvent(Tracking.PageView)
    }

    fun trackBack() {
        trackEvent(Tracking.Back)
    }

    /**
     * A null payload is skipped rather than merged. Payload keys are copied after TileName, so a
     * payload "TileName" entry wins over the title.
     */
    fun trackHeaderCTA(title: String, trackingPayload: Map<String, Any?>? = emptyMap()) {
        val headerEvent = Tracking.HeaderCTA
        val map: MutableMap<String, Any?> = HashMap()
        map["TileName"] = title
        if (trackingPayload != null) {
            map.putAll(trackingPayload)
        }
        trackEvent(headerEvent, map)
    }

    /**
     * TilePosition is only the section number, with no row part, for example "3".
     */
    fun trackHeader(section: Int, title: String) {
        trackEvent(Tracking.Header, hashMapOf(
                "TilePosition" to section.toString(),
                "TileName" to title
        ))
    }

    /**
     * TilePosition is "section;row", so section 2 and row 5 give "2;5". The show's payload is
     * merged last, so its keys can replace the ones set above.
     */
    fun trackSelectShow(section: Int, row: Int, show: Show) {
        val shortcutEvent = Tracking.Show
        val map: MutableMap<String, Any?> = HashMap()
        map["TilePosition"] = "$section;$row"
        map["TileName"] = show.name
        map["Ids"] = show.slug
        map.putAll(show.trackingPayload)
        trackEvent(shortcutEvent, map)
    }

    fun trackSelectStation(section: Int, row: Int, station: Station) {
        val shortcutEvent = Tracking.Station
        val map: MutableMap<String, Any?> = HashMap()
        map["TilePosition"] = "$section;$row"
        map["TileName"] = station.name
        map["Ids"] = station.slug
        map.putAll(station.trackingPayload)
        trackEvent(shortcutEvent, map)
    }

    fun trackSelectGenre(section: Int, row: Int, genre: Genre) {
        val shortcutEvent = Tracking.Genre
        val map: MutableMap<String, Any?> = HashMap()
        map["TilePosition"] = "$section;$row"
        // A null genre name is sent as an empty string, so TileName is always present for this
        // event.
        map["TileName"] = genre.name ?: ""
        map["Ids"] = genre.slug
        map.putAll(genre.trackingPayload)
        trackEvent(shortcutEvent, map)
    }

    fun trackSelectCategory(section: Int, row: Int, category: Category) {
        val shortcutEvent = Tracking.Category
        val map: MutableMap<String, Any?> = HashMap()
        map["TilePosition"] = "$section;$row"
        map["TileName"] = category.name
        map["Ids"] = category.slug
        map.putAll(category.trackingPayload)
        trackEvent(shortcutEvent, map)
    }

    fun trackSelectPlaylist(section: Int, row: Int, playlist: Playlist) {
        val shortcutEvent = Tracking.Playlist
        val map: MutableMap<String, Any?> = HashMap()

        map["TilePosition"] = "$section;$row"
        map["TileName"] = playlist.name
        map["Ids"] = playlist.slug
        map.putAll(playlist.trackingPayload)
        trackEvent(shortcutEvent, map)
    }

    /**
     * Sends no TileName or Ids of its own. Apart from ScreenName, only the position and whatever
     * the episode payload holds are sent.
     */
    fun trackSelectOptions(section: Int, row: Int, episode: Episode) {
        val shortcutEvent = Tracking.Options
        val map: MutableMap<String, Any?> = HashMap()
        map["TilePosition"] = "$section;$row"
        map.putAll(episode.getTrackingPayload())
        trackEvent(shortcutEvent, map)
    }

    fun trackSelectEpisodeOptions(title: String, section: Int, row: Int, episode: Episode) {
        val shortcutEvent = Tracking.Options
        val map: MutableMap<String, Any?> = HashMap()
        map["TilePosition"] = "$section;$row"
        // Joins the section title, show name and episode title with semicolons, for example
        // "Latest;My Show;Part 1".
        map["TileName"] = "$title;${episode.show.name};${episode.title}"
        // Ids pairs the show slug with the episode slug, giving "showSlug;episodeSlug".
        map["Ids"] = listOf(episode.show.slug, episode.slug).joinToString(";")
        map.putAll(episode.getTrackingPayload())
        trackEvent(shortcutEvent, map)
    }

    /**
     * Builds the same properties as trackSelectEpisodeOptions but reports the Episode event
     * instead of Options.
     */
    fun trackSelectEpisode(title: String, section: Int, row: Int, episode: Episode) {
        val shortcutEvent = Tracking.Episode
        val map: MutableMap<String, Any?> = HashMap()
        map["TilePosition"] = "$section;$row"
        map["TileName"] = "$title;${episode.show.name};${episode.title}"
        map["Ids"] = listOf(episode.show.slug, episode.slug).joinToString(";")
        map.putAll(episode.getTrackingPayload())
        trackEvent(shortcutEvent, map)
    }

    /**
     * Sends no TilePosition. The tile is identified by the station's name and slug, plus its
     * payload.
     */
    fun trackStationOptions(station: Station) {
        val event = Tracking.StationOptions
        val map: MutableMap<String, Any?> = HashMap()
        map["TileName"] = station.name
        map["Ids"] = station.slug
        map.putAll(station.trackingPayload)
        trackEvent(event, map)
    }

    fun trackStationShare(station: Station) {
        val event = Tracking.StationShare
        val map: MutableMap<String, Any?> = HashMap()
        // TileName is the localized share label rather than the station name, and the position is
        // always "0;0". No Ids are set, so station ids only arrive if the payload carries them.
        map["TileName"] = BaseApplication.context.getString(R.string.share)
        map["TilePosition"] = "0;0"
        map.putAll(station.trackingPayload)
        trackEvent(event, map)
    }

    /**
     * The trackFavourite overloads and the trackUnfavourite overloads build the same name, slug
     * and payload map and differ only in the event sent.
     */
    fun trackFavourite(station: Station) {
        val event = Tracking.Favourite
        val map: MutableMap<String, Any?> = HashMap()
        map["TileName"] = station.name
        map["Ids"] = station.slug
        map.putAll(station.trackingPayload)
        trackEvent(event, map)
    }

    fun trackFavourite(show: Show) {
        val event = Tracking.Favourite
        val map: MutableMap<String, Any?> = HashMap()
        map["TileName"] = show.name
        map["Ids"] = show.slug
        map.putAll(show.trackingPayload)
        trackEvent(event, map)
    }

    fun trackFavourite(genre: Genre) {
        val event = Tracking.Favourite
        val map: MutableMap<String, Any?> = HashMap()
        // toString on a nullable name turns null into the text "null", unlike trackSelectGenre,
        // which sends an empty string.
        map["TileName"] = genre.name.toString()
        map["Ids"] = genre.slug
        map.putAll(genre.trackingPayload)
        trackEvent(event, map)
    }

    fun trackFavourite(category: Category) {
        val event = Tracking.Favourite
        val map: MutableMap<String, Any?> = HashMap()
        map["TileName"] = category.name
        map["Ids"] = category.slug
        map.putAll(category.trackingPayload)
        trackEvent(event, map)
    }

    fun trackUnfavourite(station: Station) {
        val event = Tracking.Unfavourite
        val map: MutableMap<String, Any?> = HashMap()
        map["TileName"] = station.name
        map["Ids"] = station.slug
        map.putAll(station.trackingPayload)
        trackEvent(event, map)
    }

    fun trackUnfavourite(show: Show) {
        val event = Tracking.Unfavourite
        val map: MutableMap<String, Any?> = HashMap()
        map["TileName"] = show.name
        map["Ids"] = show.slug
        map.putAll(show.trackingPayload)
        trackEvent(event, map)
    }

    fun trackUnfavourite(genre: Genre) {
        val event = Tracking.Unfavourite
        val map: MutableMap<String, Any?> = HashMap()
        // As in trackFavourite(genre), a null name becomes the text "null" here.
        map["TileName"] = genre.name.toString()
        map["Ids"] = genre.slug
        map.putAll(genre.trackingPayload)
        trackEvent(event, map)
    }

    fun trackUnfavourite(category: Category) {
        val event = Tracking.Unfavourite
        val map: MutableMap<String, Any?> = HashMap()
        map["TileName"] = category.name
        map["Ids"] = category.slug
        map.putAll(category.trackingPayload)
        trackEvent(event, map)
    }

    fun trackShowOptions(show: Show) {
        val event = Tracking.ShowOptions
        val map: MutableMap<String, Any?> = HashMap()
        map["TileName"] = show.name
        map["Ids"] = show.slug
        map.putAll(show.trackingPayload)
        trackEvent(event, map)
    }

    /**
     * Follows trackStationShare: TileName is the localized share label, position "0;0", and the
     * show's payload.
     */
    fun trackShowShare(show: Show) {
        val event = Tracking.ShowShare
        val map: MutableMap<String, Any?> = HashMap()
        map["TileName"] = BaseApplication.context.getString(R.string.share)
        map["TilePosition"] = "0;0"
        map.putAll(show.trackingPayload)
        trackEvent(event, map)
    }

    /**
     * The caller supplies the tile name and id directly; no model payload is merged.
     */
    fun trackSortOptions(name: String, slug: String) {
        val event = Tracking.SortOptions
        val map: MutableMap<String, Any?> = HashMap()
        map["TileName"] = name
        map["Ids"] = slug
        trackEvent(event, map)
    }

    fun trackSortOptionsSelect(option: String, index: Int) {
        val event = Tracking.SortOptionsSelect
        val map: MutableMap<String, Any?> = HashMap()
        // The section part is always 0 and the row is the option's index, so index 2 gives "0;2".
        map["TilePosition"] = "0;$index"
        map["TileName"] = option
        trackEvent(event, map)
    }

    /**
     * Chooses the event by comparing the menu label against localized strings, so it only works
     * with labels taken from the same resources in the same locale. The first matching branch
     * wins, and a label that matches none sends nothing.
     */
    fun mapToEpisodeEvent(value: String, episode: Episode) {
        when {
            value == BaseApplication.instance.getString(R.string.download_remove) -> trackRemoveDownload(episode)
            value == BaseApplication.instance.getString(R.string.download_cancel) -> trackCancelDownload(episode)
            value == BaseApplication.instance.getString(R.string.download_episode) -> trackDownload(episode)
            value == BaseApplication.instance.getString(R.string.go_to_show) -> trackGoToShow(episode)
            value == BaseApplication.instance.getString(R.string.share) -> trackShare(episode)
            value == BaseApplication.instance.getString(R.string.mark_as_played) -> trackMarkAsPlayed(episode)
            value == BaseApplication.instance.getString(R.string.mark_as_unplayed) -> trackMarkAsUnplayed(episode)
        }
    }

    /**
     * Sends the same Show event as trackSelectShow, but with only the episode's payload, with no
     * tile position or name.
     */
    private fun trackGoToShow(episode: Episode) {
        val event = Tracking.Show
        trackEvent(event, episode.getTrackingPayload())
    }

    /**
     * This and the following private helpers send one event with only the episode's payload. They
     * are reached through mapToEpisodeEvent.
     */
    private fun trackShare(episode: Episode) {
        val event = Tracking.Share
        trackEvent(event, episode.getTrackingPayload())
    }

    private fun trackMarkAsPlayed(episode: Episode) {
        val event = Tracking.MarkAsPlayed
        trackEvent(event, episode.getTrackingPayload())
    }

    private fun trackMarkAsUnplayed(episode: Episode) {
        val event = Tracking.MarkAsUnplayed
        trackEvent(event, episode.getTrackingPayload())
    }

    private fun trackDownload(episode: Episode) {
        val event = Tracking.Download
        trackEvent(event, episode.getTrackingPayload())
    }

    private fun trackCancelDownload(episode: Episode) {
        val event = Tracking.DownloadCancel
        trackEvent(event, episode.getTrackingPayload())
    }

    private fun trackRemoveDownload(episode: Episode) {
        val event = Tracking.DownloadRemove
        trackEvent(event, episode.getTrackingPayload())
    }

    /**
     * Shared by the ViewAll methods below. TilePosition is just the section number, matching
     * trackHeader.
     */
    private fun trackViewAll(event: Tracking.TrackingEvent, title: String, section: Int) {
        val map: MutableMap<String, Any?> = HashMap()
        map["TilePosition"] = section.toString()
        map["TileName"] = title
        trackEvent(event, map)
    }

    fun trackContinueListeningViewAll(title: String, section: Int) {
        trackViewAll(Tracking.ContinueListeningViewAll, title, section)
    }

    fun trackDownloadViewAll(title: String, section: Int) {
        trackViewAll(Tracking.DownloadViewAll, title, section)
    }

    fun trackCategoryViewAll(title: String, section: Int) {
        trackViewAll(Tracking.CategoryViewAll, title, section)
    }

    fun trackStationsViewAll(title: String, section: Int) {
        trackViewAll(Tracking.StationsViewAll, title, section)
    }

    fun trackGenreViewAll(title: String, section: Int) {
        trackViewAll(Tracking.GenreViewAll, title, section)
    }

    fun trackShowViewAll(title: String, section: Int) {
        trackViewAll(Tracking.ShowViewAll, title, section)
    }

    /**
     * These argument-free events carry only the ScreenName property.
     */
    fun trackReorderPlayAll() {
        trackEvent(Tracking.ReorderPlayAll)
    }

    fun trackPlayAll() {
        trackEvent(Tracking.PlayAll)
    }

    fun trackReorderOpen() {
        trackEvent(Tracking.ReorderOpen)
    }

    fun trackReorderClose() {
        trackEvent(Tracking.ReorderCloseButton)
    }

    fun trackRefresh() {
        trackEvent(Tracking.Refresh)
    }

    fun trackExplanationFeedClose() {
        trackEvent(Tracking.ExplanationFeedClose)
    }

    fun trackExplanationFeedImpression() {
        trackEvent(Tracking.ExplanationFeedImpression)
    }

    fun trackExplanationReorderClose() {
        trackEvent(Tracking.ExplanationReorderClose)
    }

    fun trackExplanationReorderImpression() {
        trackEvent(Tracking.ExplanationReorderImpression)
    }

    /**
     * Uses the Episode event like trackSelectEpisode, with a fixed section of 0 and "Reorder" as
     * the title part. Row 4 gives TilePosition "0;4".
     */
    fun trackSelectReorderItem(row: Int, episode: Episode) {
        val shortcutEvent = Tracking.Episode
        val map: MutableMap<String, Any?> = HashMap()
        map["TilePosition"] = "0;$row"
        map["TileName"] = "Reorder;${episode.show.name};${episode.title}"
        map["Ids"] = listOf(episode.show.slug, episode.slug).joinToString(";")
        map.putAll(episode.getTrackingPayload())
        trackEvent(shortcutEvent, map)
    }
}
