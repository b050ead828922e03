/*
 * Wraps a shared ApolloClient so that each fetch method builds one generated GraphQL query,
 * enqueues it, and hands the response to a callback object made from the caller's lambda, often
 * along with the slugs or terms it asked for. The client is the only state the methods share, and
 * no method depends on another having been called first. Most lambdas take a Result, while the
 * browse methods pass bare lists. The suspend variants wrap those same callback methods in
 * suspendCoroutine, so coroutine callers get the same queries without a lambda.
 */
package au.com.evtebex.services.api

import au.com.evtebex.BrowseCuratedPlaylistsQuery
import au.com.evtebex.BrowseHeroQuery
import au.com.evtebex.BrowseInfoShowsQuery
import au.com.evtebex.BrowseLatestPreviewsQuery
import au.com.evtebex.BrowsePromotedCategoriesQuery
import au.com.evtebex.BrowsePromotedCategoriesShowsQuery
import au.com.evtebex.BrowsePromotedShowsQuery
import au.com.evtebex.BrowseTrendingEpisodesQuery
import au.com.evtebex.CategoriesBySlugQuery
import au.com.evtebex.CategoriesQuery
import au.com.evtebex.EpisodesByIdQuery
import au.com.evtebex.GenresBySlugQuery
import au.com.evtebex.GenresQuery
import au.com.evtebex.NearestStationQuery
import au.com.evtebex.OnboardingStationsQuery
import au.com.evtebex.PlaylistBySlugQuery
import au.com.evtebex.PromotedGenresQuery
import au.com.evtebex.PromotedStationsQuery
import au.com.evtebex.RadioStationByIdQuery
import au.com.evtebex.RadioStationsByGenreSlugQuery
import au.com.evtebex.RadioStationsByIdQuery
import au.com.evtebex.SearchQuery
import au.com.evtebex.ShowByIdQuery
import au.com.evtebex.ShowsByCategorySlugQuery
import au.com.evtebex.ShowsByIdQuery
import au.com.evtebex.models.Category
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Genre
import au.com.evtebex.models.Playlist
import au.com.evtebex.models.Show
import au.com.evtebex.models.ShowsByCategoryList
import au.com.evtebex.models.Station
import au.com.evtebex.models.StationItem

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input

import kotlin.Result
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds no cache or state of its own, so repeated calls send repeated queries through the injected
 * client.
 */
class API(
    private val apolloClient: ApolloClient
) {
    /**
     * Each constant carries its string form in value, and internal limits the enum to this module.
     */
    internal enum class HeroType(val value: String) {
        SHOW("Show"),
        PLAYLIST("Playlist")
    }

    /// Shows
    fun fetchShow(slug: String, result: (Result<ShowModel>) -> Unit) {
        // Input.fromNullable marks the slug as a defined query variable, and the slug also goes to
        // the callback alongside the caller's lambda.
        apolloClient.query(ShowByIdQuery(Input.fromNullable(slug)))
            .enqueue(FetchShowCallback(slug, result))
    }

    /**
     * Each result pair joins a Show with a list of strings, and the slugs list is passed to the
     * query as is, without an Input wrapper.
     */
    fun fetchShows(slugs: List<String>, result: (Result<List<Pair<Show, List<String>>>>) -> Unit) {
        apolloClient.query(ShowsByIdQuery(slugs)).enqueue(FetchShowsCallback(slugs, result))
    }

    /// Category
    suspend fun fetchPromotedCategoriesAsync(): List<Category> =
        suspendCoroutine { continuation ->
            fetchBrowsePromotedCategories { categories ->
                continuation.resume(categories)
            }
        }

    fun fetchCategory(slugs: List<String>, tier: Int? = null, result: (Result<List<Pair<Category, List<Show>>>>) -> Unit) {
        // Input.fromNullable keeps a defined input even when tier is left at its default null, so
        // null is sent as an explicit value rather than the variable being left out.
        apolloClient.query(ShowsByCategorySlugQuery(Input.fromNullable(slugs), Input.fromNullable(tier)))
            .enqueue(FetchCategoryCallback(slugs, result))
    }

    /// Category
    suspend fun fetchCategoriesAsync(): List<Category> = suspendCoroutine { continuation ->
        this.fetchCategories { continuation.resumeWith(it) }
    }

    fun fetchCategories(result: (Result<List<Category>>) -> Unit) {
        // Takes no arguments, so the callback gets only the caller's lambda.
        apolloClient.query(CategoriesQuery()).enqueue(FetchCategoriesCallback(result))
    }

    fun fetchCategoriesBySlug(slugs: List<String>, result: (Result<List<Category>>) -> Unit) {
        apolloClient.query(CategoriesBySlugQuery(slugs)).enqueue(FetchCategoriesBySlugCallback(result))
    }

    /// Items
    fun fetchEpisodes(slugs: List<String>, result: (Result<List<Episode>>) -> Unit) {
        // The requested slugs reach both the query and the callback.
        apolloClient.query(EpisodesByIdQuery(Input.fromNullable(slugs)))
            .enqueue(FetchEpisodesCallback(slugs, result))
    }

    /// Playlists
    fun fetchPlaylist(slug: String, result: (Result<PlaylistModel>) -> Unit) {
        val query = PlaylistBySlugQuery(slug)
        // The query is built from the plain slug, while the callback also receives that slug.
        apolloClient.query(query).enqueue(FetchPlaylistCallback(slug, result))
    }

    // Browse
    fun fetchBrowseHero(result: (List<*>) -> Unit) {
        // The lambda takes List<*>, so the element type is not fixed here and callers must check
        // each element's type themselves.
        val query = BrowseHeroQuery()
        apolloClient.query(query).enqueue(BrowseHeroCallback(result))
    }

    /**
     * This and the other browse methods below take no arguments and deliver a bare list with no
     * Result wrapper.
     */
    fun fetchBrowseLatestPreviews(result: (List<Show>) -> Unit) {
        apolloClient.query(BrowseLatestPreviewsQuery()).enqueue(
            BrowseLatestPreviewsCallback(result))
    }

    fun fetchBrowsePromotedCategories(result: (List<Category>) -> Unit) {
        // fetchPromotedCategoriesAsync resumes its continuation straight from this lambda's list.
        apolloClient.query(BrowsePromotedCategoriesQuery()).
        enqueue(PromotedCategoriesCallback(result))
    }

    fun fetchBrowseCuratedPlaylists(result: (List<Playlist>) -> Unit) {
        apolloClient.query(BrowseCuratedPlaylistsQuery()).
        enqueue(BrowseCuratedPlaylistsCallback(result))
    }

    fun fetchBrowseTrendingEpisodes(result: (List<Episode>) -> Unit) {
        apolloClient.query(BrowseTrendingEpisodesQuery()).
        enqueue(TrendingEpisodesCallback(result))
    }

    fun fetchBrowsePromotedCategoriesShows(result: (List<ShowsByCategoryList>) -> Unit) {
        // Each delivered ShowsByCategoryList is a model type rather than a flat list of shows.
        apolloClient.query(BrowsePromotedCategoriesShowsQuery()).
        enqueue(PromotedCategoriesShowsCallback(result))
    }

    fun fetchBrowsePromotedShows(result: (List<Show>) -> Unit) {
        apolloClient.query(BrowsePromotedShowsQuery()).
        enqueue(PromotedShowsCallback(result))
    }

    fun fetchBrowseInfoShows(result: (List<Show>) -> Unit) {
        apolloClient.query(BrowseInfoShowsQuery()).enqueue(BrowseInfoShowsCallback(result))
    }

    // Search
    fun fetchSearch(
        term: String,
        result: (Result<Triple<List<Show>, List<Episode>, List<Station>>>) -> Unit
    ) {
        // The Triple is ordered shows, episodes, then stations, and the term is also given to the
        // callback.
        apolloClient.query(SearchQuery(term)).enqueue(FetchSearchCallback(term, result))
    }

    /// Stations
    fun fetchPromotedStations(result: (Result<List<Station>>) -> Unit) {
        apolloClient.query(PromotedStationsQuery()).enqueue(PromotedStationsCallback(result))
    }

    fun fetchStationBySlug(slug: String, result: (Result<Station>) -> Unit) {
        // Sends the slug through RadioStationByIdQuery, so the query's id variable takes the slug.
        apolloClient.query(RadioStationByIdQuery(slug)).enqueue(StationBySlugCallback(slug, result))
    }

    fun fetchStationsBySlugList(slugList: List<String>, result: (Result<List<Station>>) -> Unit) {
        // Sends the slug list to RadioStationsByIdQuery wrapped in a defined Input.
        apolloClient.query(RadioStationsByIdQuery(Input.fromNullable(slugList)))
            .enqueue(FetchStationsBySlugListCallback(slugList, result))
    }

    /**
     * Resumes with the whole Result, so a failed fetch comes back as a value for the caller to
     * inspect instead of being thrown.
     */
    suspend fun fetchStationAsync(slug: String): Result<Station> = suspendCoroutine { continuation ->
        this.fetchStationBySlug(slug) { station ->
            continuation.resume(station)
        }
    }

    fun fetchNearestStations(
        postcode: String,
        networks: List<String>,
        result: (Result<List<StationItem>>) -> Unit
    ) {
        // Postcode and networks go to the query and are also passed to the callback with the
        // lambda.
        apolloClient.query(NearestStationQuery(postcode, networks))
            .enqueue(FetchNearestStationsCallback(postcode, networks, result))
    }

    fun fetchOnboardingStations(slugs: List<String>, result: (Result<List<StationItem>>) -> Unit) {
        // Yields StationItem values, not Station, for the given slugs.
        apolloClient.query(OnboardingStationsQuery(Input.fromNullable(slugs)))
            .enqueue(FetchOnboardingStationsCallback(slugs, result))
    }

    /// Genres
    suspend fun fetchGenresAsync(): List<Genre> = suspendCoroutine { continuation ->
        this.fetchGenres { continuation.resumeWith(it) }
    }

    fun fetchGenres(result: (Result<List<Genre>>) -> Unit) {
        apolloClient.query(GenresQuery()).enqueue(FetchGenresCallback(result))
    }

    fun fetchGenresBySlugList(slugList: List<String>, result: (Result<List<Genre>>) -> Unit) {
        // Queries GenresBySlugQuery with the bare list.
        apolloClient.query(GenresBySlugQuery(slugList)).enqueue(FetchGenresBySlugListCallback(slugList, result))
    }

    fun fetchGenreBySlugList(slugList: List<String>, result: (Result<List<Genre>>) -> Unit) {
        // Shares its signature with fetchGenresBySlugList but sends the slugs through
        // RadioStationsByGenreSlugQuery inside an Input, so the two methods differ only in query
        // and callback.
        apolloClient.query(RadioStationsByGenreSlugQuery(Input.fromNullable(slugList)))
            .enqueue(FetchGenreBySlugListCallback(slugList, result))
    }

    /**
     * resumeWith unpacks the Result, so a failure is thrown from this call and a success returns
     * the list.
     */
    suspend fun fetchPromotedGenresAsync(): List<Genre> = suspendCoroutine { continuation ->
        this.fetchPromotedGenres { continuation.resumeWith(it) }
    }

    fun fetchPromotedGenres(result: (Result<List<Genre>>) -> Unit) {
        apolloClient.query(PromotedGenresQuery()).enqueue(PromotedGenresCallback(result))
    }

    /**
     * Groups a show with its episodes and related shows, and category is nullable, so a show may
     * come back without one.
     */
    data class ShowModel(val show: Show, val category: Category?, val episodes: List<Episode>, val related: List<Show>)
    /**
     * Pairs a playlist with its episode list as the success value of fetchPlaylist.
     */
    data class PlaylistModel(val playlist: Playlist, val episodes: List<Episode>)
}
