/*
 * Serves a browsable media tree: fixed menus are built in init, and every other level is filled
 * asynchronously from a GraphQL API, Firestore user documents, helper fetch classes and the
 * download service. routeTo starts the fetch for a path and at once returns whatever items routes
 * already holds, so a first visit may return null. When data arrives, update compares it with the
 * cached titles and, only if they differ, hands it to UpdateOnComplete, which stores it and runs
 * the caller's callback so the client can ask again. live and playlist turn ids of the forms
 * "/live:<index>" and "playlist:<key>:<index>" back into a list and a start index, using the
 * stations and playlists state. load prefetches most sections once per instance.
 */
package au.com.evtebex.services.player.router

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import au.com.evtebex.BaseApplication
import au.com.evtebex.R
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Feed
import au.com.evtebex.models.FeedStations
import au.com.evtebex.models.Station
import au.com.evtebex.services.api.API
import au.com.evtebex.services.download.DownloadService
import au.com.evtebex.services.download.DownloadServicing
import au.com.evtebex.services.player.SearchResult
import au.com.evtebex.services.player.extensions.getMediaMetaData
import au.com.evtebex.services.player.extensions.preferredMediaItemType
import au.com.evtebex.services.tracking.TrackerService
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.utilities.AnalyticsHelper
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.cache.http.ApolloHttpCache
import com.apollographql.apollo.cache.http.DiskLruHttpCacheStore
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * Each dependency defaults to a shared instance; a null downloadServicing gives the downloads
 * route an empty list.
 */
class MediaBrowserRouter(
    val context: Context,
    private val auth: FirebaseAuth = FirebaseAuth.getInstance(),
    internal val store: FirebaseFirestore = FirebaseFirestore.getInstance(),
    private val tracker: Tracking = TrackerService.instance,
    private val downloadServicing: DownloadServicing? = DownloadService.instance
) {
    companion object {
        const val MEDIA_BROWSER_BASE_ROUTE = "/"

        const val MEDIA_BROWSER_FEED = "/feed"
        const val MEDIA_BROWSER_LIVE = "/live"
        const val MEDIA_BROWSER_BROWSE = "/browse"
        const val MEDIA_BROWSER_LIBRARY = "/library"

        /**
         * Built at runtime, so it is not const; it evaluates to "/feed/trending_episodes", which
         * routeTo matches exactly before its slash-splitting fallback, so it is never treated as a
         * child of the feed.
         */
        val MEDIA_BROWSER_BROWSE_TRENDING_EPISODES = listOf(MEDIA_BROWSER_FEED, "trending_episodes").joinToString("/")
        /**
         * Has no leading slash, unlike the other sections: routeTo's fallback splits
         * "categories/<slug>" into exactly two tokens whose first equals this constant, which is
         * how a single category path is recognised.
         */
        const val MEDIA_BROWSER_CATEGORIES = "categories"
        const val MEDIA_BROWSER_LIBRARY_DOWNLOADS = "$MEDIA_BROWSER_LIBRARY/downloads"
        const val MEDIA_BROWSER_LIBRARY_CATEGORIES = "$MEDIA_BROWSER_LIBRARY/favouriteCategories"
        const val MEDIA_BROWSER_LIBRARY_SHOWS = "$MEDIA_BROWSER_LIBRARY/favouriteShows"
        const val MEDIA_BROWSER_LIBRARY_EPISODES = "$MEDIA_BROWSER_LIBRARY/listenedEpisodes"

        /**
         * Prefix for analytics screen names that are built at runtime.
         */
        const val AUTO_ = "auto_"

        const val RESOURCE_ROOT_URI = "android.resource://au.com.evtebex/drawable/"
    }

    /**
     * Media items per browser path, returned by routeTo as they stand, so a path without an entry
     * yields null until a fetch stores one; entries are written from asynchronous fetch callbacks.
     */
    internal val routes: MutableMap<String, List<MediaBrowserCompat.MediaItem>>
    /**
     * Episode lists that playlist() looks up by the middle token of a "playlist:<key>:<index>" id.
     */
    internal val playlists: MutableMap<String, List<Episode>>
    /**
     * Station list handed back by live() for any well-formed "/live:<index>" id; it starts empty.
     */
    internal var stations: List<Station>

    /**
     * Guards load() so the prefetch happens once per router instance, however many times the root
     * is browsed.
     */
    private var isInitialLoad = true

    /**
     * One client shared by every API(client) call, so all requests use a single 1,048,576-byte
     * disk cache under cacheDir/apolloCache; NETWORK_FIRST tries the network before cached
     * responses.
     */
    internal val client: ApolloClient
            = ApolloClient.builder()
        .serverUrl(au.com.evtebex.BuildConfig.APOLLO_URL)
        .httpCache(ApolloHttpCache(DiskLruHttpCacheStore(File(BaseApplication.context.cacheDir, "apolloCache"), 1024 * 1024L)))
        .defaultHttpCachePolicy(HttpCachePolicy.NETWORK_FIRST)
        .okHttpClient(OkHttpClient.Builder().build())
        .build()


    init {
        // Fixed menus of the media browser; the number passed to preferredMediaItemType selects the item type
        routes = mutableMapOf(
            MEDIA_BROWSER_BASE_ROUTE to listOf(
                MediaMetadataCompat.Builder().apply {
                    putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, MEDIA_BROWSER_FEED)
                    putString(MediaMetadataCompat.METADATA_KEY_TITLE, context.getString(R.string.title_auto_feed))
                    putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, RESOURCE_ROOT_URI +
                            context.resources.getResourceEntryName(R.drawable.ic_feed_auto))
                    putLong("au.com.evtebex.services.player.METADATA_KEY_UAMP_FLAGS", 1L)
                }.build().preferredMediaItemType(1),
                MediaMetadataCompat.Builder().apply {
                    putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, MEDIA_BROWSER_LIVE)
                    putString(MediaMetadataCompat.METADATA_KEY_TITLE, context.getString(R.string.title_auto_live))
                    putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, RESOURCE_ROOT_URI +
                            context.resources.getResourceEntryName(R.drawable.ic_live_auto))
                    putLong("au.com.evtebex.services.player.METADATA_KEY_UAMP_FLAGS", 1L)
                }.build().preferredMediaItemType(1),
                MediaMetadataCompat.Builder().apply {
                    putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, MEDIA_BROWSER_LIBRARY_DOWNLOADS)
                    putString(MediaMetadataCompat.METADATA_KEY_TITLE, context.getString(R.string.title_auto_downloads))
                    putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, RESOURCE_ROOT_URI +
                            context.resources.getResourceEntryName(R.drawable.ic_download_auto))
                    putLong("au.com.evtebex.services.player.METADATA_KEY_UAMP_FLAGS", 1L)
                }.build().preferredMediaItemType(1),
                MediaMetadataCompat.Builder().apply {
                    putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, MEDIA_BROWSER_LIBRARY)
                    putString(MediaMetadataCompat.METADATA_KEY_TITLE, context.getString(R.string.title_auto_library))
                    putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, RESOURCE_ROOT_URI +
                            context.resources.getResourceEntryName(R.drawable.ic_library_auto))
                    putLong("au.com.evtebex.services.player.METADATA_KEY_UAMP_FLAGS", 1L)
                }.build().preferredMediaItemType(1),
                MediaMetadataCompat.Builder().apply {
                    putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, MEDIA_BROWSER_BROWSE)
                    putString(MediaMetadataCompat.METADATA_KEY_TITLE, context.getString(R.string.title_auto_browse))
                    putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, RESOURCE_ROOT_URI +
                            context.resources.getResourceEntryName(R.drawable.ic_browse))
                    putLong("au.com.evtebex.services.player.METADATA_KEY_UAMP_FLAGS", 1L)
                }.build().preferredMediaItemType(1)
            ),
            MEDIA_BROWSER_BROWSE to listOf(
                MediaMetadataCompat.Builder().apply {
                    putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, MEDIA_BROWSER_BROWSE_TRENDING_EPISODES)
                    putString(MediaMetadataCompat.METADATA_KEY_TITLE, context.getString(R.string.title_auto_trending))
                    putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, RESOURCE_ROOT_URI +
                            context.resources.getResourceEntryName(R.drawable.ic_trending_auto))
                    putLong("au.com.evtebex.services.player.METADATA_KEY_UAMP_FLAGS", 1L)
                }.build().preferredMediaItemType(1),
                MediaMetadataCompat.Builder().apply {
                    putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, MEDIA_BROWSER_CATEGORIES)
                    putString(MediaMetadataCompat.METADATA_KEY_TITLE, context.getString(R.string.title_auto_categories))
                    putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, RESOURCE_ROOT_URI +
                            context.resources.getResourceEntryName(R.drawable.ic_categories_auto))
                    putLong("au.com.evtebex.services.player.METADATA_KEY_UAMP_FLAGS", 1L)
                }.build().preferredMediaItemType(2)
            ),
            MEDIA_BROWSER_LIBRARY to listOf(
                MediaMetadataCompat.Builder().apply {
                    putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, MEDIA_BROWSER_LIBRARY_SHOWS)
                    putString(MediaMetadataCompat.METADATA_KEY_TITLE, context.getString(R.string.title_auto_favourite_shows))
                    putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, RESOURCE_ROOT_URI +
                            context.resources.getResourceEntryName(R.drawable.ic_favorite_auto))
                    putLong("au.com.evtebex.services.player.METADATA_KEY_UAMP_FLAGS", 1L)
                }.build().preferredMediaItemType(2),
                MediaMetadataCompat.Builder().apply {
                    putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, MEDIA_BROWSER_LIBRARY_CATEGORIES)
                    putString(MediaMetadataCompat.METADATA_KEY_TITLE, context.getString(R.string.title_auto_favourite_categories))
                    putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, RESOURCE_ROOT_URI +
                            context.resources.getResourceEntryName(R.drawable.ic_categories_auto))
                    putLong("au.com.evtebex.services.player.METADATA_KEY_UAMP_FLAGS", 1L)
                }.build().preferredMediaItemType(2),
                MediaMetadataCompat.Builder().apply {
                    putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, MEDIA_BROWSER_LIBRARY_EPISODES)
                    putString(MediaMetadataCompat.METADATA_KEY_TITLE, context.getString(R.string.title_auto_listened_episodes))
                    putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, RESOURCE_ROOT_URI +
                            context.resources.getResourceEntryName(R.drawable.ic_play_auto))
                    putLong("au.com.evtebex.services.player.METADATA_KEY_UAMP_FLAGS", 1L)
                }.build().preferredMediaItemType(2)
            )
        )

        // Dynamic state starts empty and is filled only as fetches complete.
        playlists = mutableMapOf()
        stations = listOf()
    }

    /**
     * Starts every section fetch except live with no-op callbacks, so results only fill the cache.
     * Fetches that need a signed-in user skip silently when there is none, and a later call does
     * not repeat them because the flag is already cleared.
     */
    fun load() {
        if (isInitialLoad) {
            isInitialLoad = false

            fetchFeed {}
            fetchCategories {}
            fetchDownloads {}
            fetchFavouriteShows {}
            fetchFavouriteCategories {}
            fetchContinueListening {}
            fetchTrending {}
        }
    }

    /**
     * Builds the id that playlist() parses back, e.g. toPlaylist("/feed", 2) gives
     * "playlist:/feed:2". An input containing ":" splits into more than three tokens, so
     * playlist() returns null for it.
     */
    fun toPlaylist(input: String, index: Int = 0): String {
        return "playlist:$input:$index"
    }

    /**
     * Accepts exactly "<prefix>:<index>" with prefix "/live", e.g. "/live:3" gives (stations, 3);
     * any other token count or prefix gives null, and a non-numeric index falls back to 0.
     */
    fun live(path: String): Pair<List<Station>, Int>? {
        val tokens = path.split(":")

        if (tokens.count() != 2) { return null }

        val prefix = tokens[0]
        val suffix = tokens[1]

        if (prefix != MEDIA_BROWSER_LIVE) { return null }

        val index = suffix.toIntOrNull() ?: 0

        return Pair(stations, index)
    }

    /**
     * Parses "playlist:<key>:<index>", e.g. "playlist:/feed:2" returns playlists["/feed"] with
     * index 2; another token count or prefix, or a key with no stored playlist, gives null, and a
     * non-numeric index becomes 0.
     */
    fun playlist(path: String): Pair<List<Episode>, Int>? {
        val tokens = path.split(":")

        if (tokens.count() != 3) { return null }

        val prefix = tokens[0]
        val infix = tokens[1]
        val suffix = tokens[2]

        if (prefix != "playlist") { return null }

        val playlist = playlists[infix]

        val index = suffix.toIntOrNull() ?: 0

        return if (playlist != null) { Pair(playlist, index) } else { null }
    }

    /**
     * Starts a refresh for the path, logs a page view, then returns the items already cached,
     * which may be null or stale; fresh items arrive later, and the callback runs only if update
     * finds changed titles. Library and browse only log, because their children are fixed in init.
     */
    fun routeTo(path: String, callback: () -> Unit): List<MediaBrowserCompat.MediaItem>? {
        when (path) {
            MEDIA_BROWSER_LIBRARY -> {
                AnalyticsHelper(tracker, "LibraryPage", "auto_library").trackPageView()
            }
            MEDIA_BROWSER_LIVE -> {
                fetchLive(callback)
                AnalyticsHelper(tracker, "LivePage", "auto_live").trackPageView()
            }
            MEDIA_BROWSER_FEED -> {
                fetchFeed(callback)
                AnalyticsHelper(tracker, "FeedPage", "auto_daily_feed").trackPageView()
            }
            MEDIA_BROWSER_CATEGORIES -> {
                fetchCategories(callback)
                AnalyticsHelper(tracker, "CategoryPage", "auto_category").trackPageView()
            }
            MEDIA_BROWSER_LIBRARY_DOWNLOADS -> {
                fetchDownloads(callback)
                AnalyticsHelper(tracker, "DataDownloadsPage", "auto_data_downloads").trackPageView()
            }
            MEDIA_BROWSER_LIBRARY_SHOWS -> {
                fetchFavouriteShows(callback)
                AnalyticsHelper(tracker, "ShowPage", "auto_show").trackPageView()
            }
            MEDIA_BROWSER_LIBRARY_CATEGORIES -> {
                fetchFavouriteCategories(callback)
                AnalyticsHelper(tracker, "CategoryPage", "auto_category").trackPageView()
            }
            MEDIA_BROWSER_LIBRARY_EPISODES -> {
                fetchContinueListening(callback)
                AnalyticsHelper(tracker, "continue_listening", "auto_continue_listening").trackPageView()
            }
            MEDIA_BROWSER_BROWSE_TRENDING_EPISODES -> {
                fetchTrending(callback)
                val title = context.getString(R.string.title_auto_trending)
                // The screen name comes from the localized title, e.g. a title "Top Picks" would
                // give "auto_top picks".
                AnalyticsHelper(tracker, title, AUTO_ + title.toLowerCase(Locale.getDefault())).trackPageView()
            }
            // The root menu is fixed; visiting it triggers the one-time prefetch.
            MEDIA_BROWSER_BASE_ROUTE -> {
                load()
            }
            else -> {
                // Dynamic paths: "categories/news" splits into two tokens and loads that category,
                // while a bare slug with no slash is tried as both a show and a playlist. Anything
                // else, such as "slug/Season 1" (two tokens, first not "categories"), fetches
                // nothing and is served from what fetchShow stored earlier.
                val tokens = path.split("/")

                val prefix = tokens.getOrNull(0)

                if (prefix == MEDIA_BROWSER_CATEGORIES) {
                    if (tokens.count() == 2) {
                        fetchCategory(tokens[1], callback)
                    }
                } else {
                    if (tokens.count() == 1) {
                        // Both requests run; whichever succeeds and stores last decides
                        // routes[slug], since fetchShow writes season folders there and
                        // fetchPlaylist writes episodes there.
                        fetchShow(tokens[0], callback)
                        fetchPlaylist(tokens[0], callback)
                    }
                }
            }
        }

        // Read right after the fetches were only started, so it reflects earlier results.
        return routes[path]
    }

    fun search(term: String, result: (SearchResult) -> Unit) {
        API(client).fetchSearch(term) {
            // The first show found plays its episodes, else the first episode, else the first
            // station; a failure or nothing found gives Error. The result arrives on the main
            // thread.
            val found = it.getOrNull()
            // Each search list contributes at most its first match: shows from first, episodes
            // from second, stations from third.
            val show = found?.first?.firstOrNull()
            val episode = found?.second?.firstOrNull()
            val station = found?.third?.firstOrNull()
            // Wraps delivery in a main-thread coroutine and returns Unit so every when branch has
            // the same type.
            val send = { searchResult: SearchResult ->
                GlobalScope.launch(Dispatchers.Main) { result(searchResult) }
                Unit
            }

            when {
                // Shows take priority: a matched show triggers a second request for its episodes,
                // and if that fails or is empty the result is Error, even when an episode or
                // station also matched.
                show != null -> API(client).fetchShow(show.slug) { model ->
                    val episodes = model.getOrNull()?.episodes
                    send(if (episodes.isNullOrEmpty()) SearchResult.Error else SearchResult.Show(episodes))
                }
                episode != null -> send(SearchResult.Episode(episode))
                station != null -> send(SearchResult.Station(station))
                else -> send(SearchResult.Error)
            }
        }
    }


    /**
     * Reads users/<uid>/feed/sections from Firestore; with no signed-in user, a failed read or a
     * document without data, the callback never runs. Non-empty top entries win, otherwise the
     * bottom entries, otherwise an empty list; e.g. empty top and bottom [A, B] give [A, B].
     */
    fun fetchFeed(result: () -> Unit) {
        val userId = auth.currentUser?.uid ?: return

        store
            .collection(listOf("users", userId, "feed").joinToString("/"))
            .document("sections")
            .get()
            .addOnSuccessListener {
                val json = it.data ?: return@addOnSuccessListener

                val feed = Feed.fromJson(json)

                val sections = feed.bottom?.entries ?: listOf()
                val topSections = feed.top?.entries

                update(MEDIA_BROWSER_FEED, if (topSections?.isNotEmpty() == true) topSections else sections, result)
            }
    }

    /**
     * A failed request leaves the categories route unchanged and skips the callback.
     */
    private fun fetchCategories(result: () -> Unit) {
        API(client).fetchCategories {
            val value = it.getOrNull() ?: return@fetchCategories

            update(MEDIA_BROWSER_CATEGORIES, value, result)
        }
    }

    /**
     * Groups episodes into season folders in first-seen order, e.g. seasons 2, 1, 2 give "Season
     * 2" then "Season 1"; episodes without a season go to "Episodes". routes[slug] is overwritten
     * directly with the folders, whose ids such as "slug/Season 2" match the routes each season's
     * episodes are stored under, so the callback can run once per changed season.
     */
    private fun fetchShow(slug: String, result: () -> Unit) {
        API(client).fetchShow(slug) {
            val value = it.getOrNull() ?: return@fetchShow

            val seasons = mutableListOf<Pair<String, MutableList<Episode>>>()

            value.episodes.forEach { episode ->
                val name = episode.season?.run { "Season $this" } ?: "Episodes"

                // Appends to a matching group, else creates one; add returns a non-null Boolean,
                // so the elvis branch runs only when no group matched.
                seasons.firstOrNull { it.first == name }?.run { second.add(episode) } ?: run {
                    seasons.add(Pair(name, mutableListOf(episode)))
                }
            }

            routes[slug] = seasons.map {
                MediaMetadataCompat.Builder().apply {
                    putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, listOf(slug, it.first).joinToString("/"))
                    putString(MediaMetadataCompat.METADATA_KEY_TITLE, it.first)
                    putLong("au.com.evtebex.services.player.METADATA_KEY_UAMP_FLAGS", 1L)
                }.build().preferredMediaItemType(1)
            }

            seasons.forEach {
                update(listOf(slug, it.first).joinToString("/"), it.second, result)
            }
        }
    }

    /**
     * Every returned pair writes the same "categories/<slug>" route, so with several pairs the
     * route ends up with the last one's titles.
     */
    private fun fetchCategory(slug: String, result: () -> Unit) {
        API(client).fetchCategory(listOf(slug)) {
            val value = it.getOrNull() ?: return@fetchCategory

            value.forEach {
                update(listOf(MEDIA_BROWSER_CATEGORIES, slug).joinToString("/"), it.second, result)
            }
        }
    }

    /**
     * Stores the episodes under the bare slug, the same key that fetchShow fills with season
     * folders.
     */
    private fun fetchPlaylist(slug: String, result: () -> Unit) {
        API(client).fetchPlaylist(slug) {
            val value = it.getOrNull() ?: return@fetchPlaylist

            update(slug, value.episodes, result)
        }
    }

    /**
     * These three fetches each need a signed-in user and run their helper on an IO coroutine,
     * passing this router and the callback; without a user nothing happens and the callback never
     * runs.
     */
    private fun fetchFavouriteCategories(result: () -> Unit) {
        auth.currentUser?.uid?.let { userId ->
            GlobalScope.launch(Dispatchers.IO) { FavouriteCategoriesFetch(userId, this@MediaBrowserRouter, result).fetch() }
        }
    }

    private fun fetchFavouriteShows(result: () -> Unit) {
        auth.currentUser?.uid?.let { userId ->
            GlobalScope.launch(Dispatchers.IO) { FavouriteShowsFetch(userId, this@MediaBrowserRouter, result).fetch() }
        }
    }

    fun fetchContinueListening(result: () -> Unit) {
        auth.currentUser?.uid?.let { userId ->
            GlobalScope.launch(Dispatchers.IO) { ContinueListeningFetch(userId, this@MediaBrowserRouter, result).fetch() }
        }
    }

    /**
     * Unlike the other helper fetches, this one needs no signed-in user.
     */
    private fun fetchTrending(result: () -> Unit) {
        GlobalScope.launch(Dispatchers.IO) { TrendingFetch(this@MediaBrowserRouter, result).fetch() }
    }

    /**
     * A synchronous snapshot of the download service; even an empty list updates a route that has
     * no entry yet, because null differs from an empty list in update's comparison.
     */
    private fun fetchDownloads(result: () -> Unit) {
        val episodes = downloadServicing?.episodes ?: listOf()

        update(MEDIA_BROWSER_LIBRARY_DOWNLOADS, episodes, result)
    }

    /**
     * Same pattern as fetchFeed but reads the stationSections document; only routeTo starts it,
     * never load.
     */
    private fun fetchLive(result: () -> Unit) {
        val userId = auth.currentUser?.uid ?: return

        store
            .collection(listOf("users", userId, "feed").joinToString("/"))
            .document("stationSections")
            .get()
            .addOnSuccessListener {
                val json = it.data ?: return@addOnSuccessListener

                val feedStations = FeedStations.fromJson(json)

                val sections = feedStations.bottom?.entries ?: listOf()
                val topSections = feedStations.top?.entries

                update(MEDIA_BROWSER_LIVE, if (topSections?.isNotEmpty() == true) topSections else sections, result)
            }
    }


    /**
     * Compares titles only, in order: cached [A, B] against new [A, B] is skipped and the callback
     * does not run, so changes to artwork or ids alone are not stored, while [B, A] counts as a
     * change. A route with no entry compares as null and always updates.
     */
    internal fun update(route: String, items: List<Any>, result: () -> Unit) {
        val routeItems = routes[route]
        val metaDatum = items.getMediaMetaData()

        // don't process routes that haven't changed
        if (routeItems?.map { it.description.title } != metaDatum.map { it.getString(MediaMetadataCompat.METADATA_KEY_TITLE) }) {
            // Stores the route's items with playable ids (and its playlist or stations), then runs
            // the callback on the main thread, whichever thread delivered the data.
            UpdateOnComplete(this, items, metaDatum, route, result)()
        }
    }
}
