/*
 * Checks each public call of API against the GraphQL server the app's Koin ApolloClient reaches,
 * plus a MockWebServer that only answers 500 and the now-playing websocket server from StandIns.
 * Callback-style calls go through await, which polls AppTest.idle until the callback fires.
 * Coroutine-style calls run under runBlocking and are often compared with their callback twins.
 * The server data is fixed, so each assertion pins exact names, slugs, orders and sums. Tests that
 * change shared state, such as the websocket server's clock, restore it in a finally block.
 */
package au.com.evtebex

import au.com.evtebex.interfaces.NowPlayingWebsocketObserver
import au.com.evtebex.models.Playlist
import au.com.evtebex.models.Show
import au.com.evtebex.services.api.API
import com.apollographql.apollo.ApolloClient
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent
import standin.StandIns
import java.time.Instant
import java.util.concurrent.atomic.AtomicReference

/** Each public call of API, made with the app's own ApolloClient against the GraphQL stand-in (data.json). */
class ApiTest : AppTest() {
    private val api by lazy { API(KoinJavaComponent.get(ApolloClient::class.java)) }

    /** Makes one call and waits for the value it hands back. */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        // Holds the answer wrapped in a one-element list, so even a null T counts as an answer and
        // is told apart from no answer yet.
        val answer = AtomicReference<Any?>(null)
        call { answer.set(listOf(it)) }
        // Polls the main looper for up to ten seconds; if the callback never fires, the test fails
        // here instead of hanging.
        assertTrue("no answer", idle(10.0) { answer.get() != null })
        // The cast is unchecked but holds, because only the callback above ever sets the
        // reference, always to a listOf(T).
        @Suppress("UNCHECKED_CAST")
        return (answer.get() as List<T>)[0]
    }

    @Test
    fun showsCarryTheirCategoryEpisodesRelatedShowsAndEpisodeDates() {
        // fetchShow hands back a Result; getOrThrow turns a failure into a test error that carries
        // the cause.
        val model = await<Result<API.ShowModel>> { api.fetchShow("the-morning-laugh", it) }.getOrThrow()
        assertEquals("The Morning Laugh", model.show.name)
        assertEquals("the-morning-laugh", model.show.slug)
        assertEquals("comedy", model.category?.slug)
        assertEquals(listOf("New Season, New Jokes", "Tuesday Trouble", "Monday Mayhem"), model.episodes.map { it.title })
        assertEquals(listOf("sketch-club"), model.related.map { it.slug })

        // Each pair holds a show and a list of ISO-8601 date strings for its episodes, checked
        // here for the first show in newest-first order.
        val shows = await<Result<List<Pair<Show, List<String>>>>> { api.fetchShows(listOf("cold-case-files", "sketch-club"), it) }.getOrThrow()
        assertEquals(listOf("Cold Case Files", "Sketch Club"), shows.map { it.first.name })
        assertEquals(listOf("2026-11-15T10:00:00Z", "2026-08-08T10:00:00Z", "2026-08-01T10:00:00Z"), shows[0].second)
    }

    @Test
    fun categoriesComeWithTheirShows() {
        val category = await<Result<List<Pair<au.com.evtebex.models.Category, List<Show>>>>> { api.fetchCategory(listOf("true-crime"), null, it) }.getOrThrow()
        assertEquals(listOf("True Crime"), category.map { it.first.name })
        // single() also asserts that exactly one category came back for the one slug asked for.
        assertEquals(listOf("cold-case-files", "the-vanishing"), category.single().second.map { it.slug })

        val all = await<Result<List<au.com.evtebex.models.Category>>> { api.fetchCategories(it) }.getOrThrow()
        assertEquals(listOf("Comedy", "News & Politics", "True Crime"), all.map { it.name })
        assertEquals("#F5A623", all[0].colour)
        // The coroutine variant must give a list equal to the callback one, element by element.
        assertEquals(all, runBlocking { api.fetchCategoriesAsync() })
        assertEquals(listOf("true-crime", "comedy"), runBlocking { api.fetchPromotedCategoriesAsync() }.map { it.slug })

        // The result keeps the order of the slugs asked for (true-crime before comedy), not the
        // alphabetical order fetchCategories gives.
        val bySlug = await<Result<List<au.com.evtebex.models.Category>>> { api.fetchCategoriesBySlug(listOf("true-crime", "comedy"), it) }.getOrThrow()
        assertEquals(listOf("true-crime", "comedy"), bySlug.map { it.slug })
        assertEquals(listOf("True Crime", "Comedy"), bySlug.map { it.name })
    }

    @Test
    fun episodesAndPlaylistsCarryTheirShowsAndDurations() {
        val episodes = await<Result<List<au.com.evtebex.models.Episode>>> { api.fetchEpisodes(listOf("ep-501", "ep-202"), it) }.getOrThrow()
        assertEquals(listOf("The Lighthouse Case", "Office Party"), episodes.map { it.title })
        assertEquals(listOf("Cold Case Files", "Sketch Club"), episodes.map { it.show.name })
        // The delta of 0.0 demands an exact match; durations are held as Double seconds.
        assertEquals(2700.0, episodes[0].durationSeconds, 0.0)
        assertTrue(episodes[0].audioUrl.endsWith("/audio/ep-501.wav"))

        val playlist = await<Result<API.PlaylistModel>> { api.fetchPlaylist("commute-picks", it) }.getOrThrow()
        assertEquals("Commute Picks", playlist.playlist.name)
        // The playlist's duration equals the sum of its four episodes' seconds: 600 + 900 + 1380 +
        // 660 = 3540.
        assertEquals(600 + 900 + 1380 + 660, playlist.playlist.duration)
        assertEquals(listOf("Budget Night", "The First Sketch", "Tuesday Trouble", "Question Time"), playlist.episodes.map { it.title })
        assertEquals(listOf("the-briefing", "sketch-club", "the-morning-laugh", "the-briefing"), playlist.episodes.map { it.show.slug })
    }

    @Test
    fun browseSectionsFollowThePromotedLists() {
        // The browse calls hand back plain values rather than Result, and the hero list mixes Show
        // and Playlist entries.
        val hero = await<List<*>> { api.fetchBrowseHero(it) }
        // Each entry's slug is read from whichever of the two types it is; any other type would
        // throw ClassCastException here.
        assertEquals(listOf("the-vanishing", "best-of-crime", "world-this-week"), hero.map { (it as? Show)?.slug ?: (it as Playlist).slug })
        assertTrue(hero[1] is Playlist)
        assertTrue((hero[0] as Show).trailerEpisode?.audioUrl!!.endsWith("/audio/tr-vanishing.wav"))

        val previews = await<List<Show>> { api.fetchBrowseLatestPreviews(it) }
        assertEquals(listOf("The Vanishing", "World This Week", "Cold Case Files"), previews.map { it.name })
        assertTrue(previews[1].trailerEpisode?.audioUrl!!.endsWith("/audio/tr-world-week.wav"))

        assertEquals(listOf("True Crime", "Comedy"), await<List<au.com.evtebex.models.Category>> { api.fetchBrowsePromotedCategories(it) }.map { it.name })

        val playlists = await<List<Playlist>> { api.fetchBrowseCuratedPlaylists(it) }
        assertEquals(listOf("Commute Picks", "Best of Crime"), playlists.map { it.name })
        // As with the playlist above, this duration is the sum of its episodes' seconds: 2700 +
        // 2100 + 2640 = 7440.
        assertEquals(2700 + 2100 + 2640, playlists[1].duration)

        val trending = await<List<au.com.evtebex.models.Episode>> { api.fetchBrowseTrendingEpisodes(it) }
        assertEquals(listOf("ep-303", "ep-502", "ep-103", "ep-402"), trending.map { it.id })
        assertEquals(listOf("World This Week", "Cold Case Files", "The Morning Laugh", "The Briefing"), trending.map { it.show.name })

        // The call gives one ShowsByCategoryList; single() asserts that, and its rows are checked
        // by listTitle.
        val byCategory = await<List<au.com.evtebex.models.ShowsByCategoryList>> { api.fetchBrowsePromotedCategoriesShows(it) }.single().categoryShowsList
        assertEquals(listOf("Comedy", "News & Politics", "True Crime"), byCategory.map { it.listTitle })
        assertEquals(listOf("world-this-week", "the-briefing", "the-vanishing"), byCategory[1].showList.map { it.slug })

        assertEquals(listOf("Cold Case Files", "World This Week", "The Morning Laugh"), await<List<Show>> { api.fetchBrowsePromotedShows(it) }.map { it.name })
        assertEquals(listOf("The Briefing", "The Vanishing"), await<List<Show>> { api.fetchBrowseInfoShows(it) }.map { it.name })
    }

    @Test
    fun searchFindsShowsEpisodesAndStationsAndNothingForAnUnknownTerm() {
        // The Triple holds shows, episodes and stations in that order, so the destructuring names
        // line up with it.
        val (shows, episodes, stations) = await<Result<Triple<List<Show>, List<au.com.evtebex.models.Episode>, List<au.com.evtebex.models.Station>>>> {
            api.fetchSearch("case", it)
        }.getOrThrow()
        assertEquals(listOf("Cold Case Files"), shows.map { it.name })
        assertEquals(listOf("The Lighthouse Case"), episodes.map { it.title })
        // An empty station list for "case" shows that each of the three lists is filtered on its
        // own.
        assertEquals(emptyList<String>(), stations.map { it.name })

        val wave = await<Result<Triple<List<Show>, List<au.com.evtebex.models.Episode>, List<au.com.evtebex.models.Station>>>> {
            api.fetchSearch("wave", it)
        }.getOrThrow()
        assertEquals(listOf("Wave FM Sydney", "Wave FM Melbourne"), wave.third.map { it.name })
        assertEquals(listOf("pop"), wave.third[0].genres?.map { it.slug })

        val none = await<Result<Triple<List<Show>, List<au.com.evtebex.models.Episode>, List<au.com.evtebex.models.Station>>>> {
            api.fetchSearch("zzzz", it)
        }.getOrThrow()
        // A term that matches nothing is still a success, with three empty lists rather than a
        // failure.
        assertEquals(Triple(emptyList<Show>(), emptyList<Any>(), emptyList<Any>()), none)
    }

    @Test
    fun stationsCarryGenresStreamsRelatedStationsAndShows() {
        assertEquals(listOf("Wave FM Sydney", "Pulse Radio Sydney", "Wave FM Melbourne"),
            await<Result<List<au.com.evtebex.models.Station>>> { api.fetchPromotedStations(it) }.getOrThrow().map { it.name })

        val station = await<Result<au.com.evtebex.models.Station>> { api.fetchStationBySlug("wave-fm-sydney", it) }.getOrThrow()
        assertEquals("Wave FM Sydney", station.name)
        assertEquals(listOf("Pop"), station.genres?.map { it.name })
        assertEquals(listOf("WAVESYD"), station.audioStreams?.map { it.callSign })
        assertEquals(listOf("wave-fm-melbourne"), station.relatedStations?.map { it.slug })
        assertEquals(listOf("the-morning-laugh", "sketch-club"), station.networkShows?.map { it.slug })
        assertEquals(listOf("The Morning Laugh"), station.shows?.map { it.name })
        val related = station.allRelatedStations?.single()?.relatedStationsList
        assertEquals(listOf("Pulse Radio", "Wave FM", "Pop"), related?.map { it.listTitle })
        assertEquals(listOf("pulse-sydney", "pulse-brisbane"), related?.get(0)?.relatedStations?.map { it.slug })
        // An unknown slug gives a failed Result rather than a null station.
        assertTrue(await<Result<au.com.evtebex.models.Station>> { api.fetchStationBySlug("no-such-station", it) }.isFailure)
        // fetchStationAsync also returns a Result, so getOrThrow surfaces any failure.
        assertEquals("Pulse Radio Sydney", runBlocking { api.fetchStationAsync("pulse-sydney") }.getOrThrow().name)

        assertEquals(listOf("pulse-brisbane", "wave-fm-melbourne"),
            await<Result<List<au.com.evtebex.models.Station>>> { api.fetchStationsBySlugList(listOf("pulse-brisbane", "wave-fm-melbourne"), it) }
                .getOrThrow().map { it.slug })

        // The returned StationItems carry a network name besides the slug, and both are checked in
        // the order given back.
        val nearest = await<Result<List<au.com.evtebex.models.StationItem>>> { api.fetchNearestStations("3000", listOf("wave-fm-sydney", "pulse-sydney"), it) }.getOrThrow()
        assertEquals(listOf("wave-fm-melbourne", "pulse-sydney"), nearest.map { it.slug })
        assertEquals(listOf("Wave FM", "Pulse Radio"), nearest.map { it.network })

        val onboarding = await<Result<List<au.com.evtebex.models.StationItem>>> { api.fetchOnboardingStations(listOf("talk"), it) }.getOrThrow()
        assertEquals(listOf("Pulse Radio Sydney", "Pulse Radio Brisbane"), onboarding.map { it.name })
        // Only the end of the logo URL is checked, so the host part may vary.
        assertTrue(onboarding[0].logoImageUrl!!.endsWith("/images/station/pulse-sydney/logo.png"))
    }

    @Test
    fun genresComeByListSlugPromotionAndWithTheirStations() {
        assertEquals(listOf("Pop", "Talk", "Classic Hits"),
            await<Result<List<au.com.evtebex.models.Genre>>> { api.fetchGenres(it) }.getOrThrow().map { it.name })
        assertEquals(listOf("pop", "talk", "classic-hits"), runBlocking { api.fetchGenresAsync() }.map { it.slug })
        assertEquals(listOf("talk", "pop"),
            await<Result<List<au.com.evtebex.models.Genre>>> { api.fetchGenresBySlugList(listOf("talk", "pop"), it) }.getOrThrow().map { it.slug })

        // fetchGenreBySlugList, unlike fetchGenresBySlugList above, fills in each genre's stations
        // and their audio streams.
        val withStations = await<Result<List<au.com.evtebex.models.Genre>>> { api.fetchGenreBySlugList(listOf("classic-hits"), it) }.getOrThrow()
        assertEquals(listOf("Classic Hits"), withStations.map { it.name })
        assertEquals(listOf("wave-fm-melbourne", "pulse-brisbane"), withStations.single().stations?.map { it.slug })
        assertEquals(listOf("WAVEMEL"), withStations.single().stations!![0].audioStreams?.map { it.callSign })

        assertEquals(listOf("Pop", "Talk"),
            await<Result<List<au.com.evtebex.models.Genre>>> { api.fetchPromotedGenres(it) }.getOrThrow().map { it.name })
        assertEquals(listOf("pop", "talk"), runBlocking { api.fetchPromotedGenresAsync() }.map { it.slug })
    }

    @Test
    fun aServerErrorGivesAFailureOrAnEmptyList() {
        // A local server stands in for a broken backend; start() binds it to a free port before
        // any request is sent.
        val server = MockWebServer().apply { start() }
        try {
            // Queues eight 500 replies, one for each of the eight calls made below.
            repeat(8) { server.enqueue(MockResponse().setResponseCode(500).setBody("down")) }
            // Built here by hand, not through Koin, so only this test's API instance points at the
            // failing server.
            val broken = API(ApolloClient.builder().serverUrl(server.url("/graphql")).okHttpClient(OkHttpClient()).build())
            assertTrue(await<Result<API.ShowModel>> { broken.fetchShow("the-morning-laugh", it) }.isFailure)
            assertTrue(await<Result<List<au.com.evtebex.models.Category>>> { broken.fetchCategories(it) }.isFailure)
            assertTrue(await<Result<Triple<List<Show>, List<au.com.evtebex.models.Episode>, List<au.com.evtebex.models.Station>>>> { broken.fetchSearch("case", it) }.isFailure)
            assertTrue(await<Result<au.com.evtebex.models.Station>> { broken.fetchStationBySlug("wave-fm-sydney", it) }.isFailure)
            assertTrue(await<Result<List<au.com.evtebex.models.Genre>>> { broken.fetchGenres(it) }.isFailure)
            // Browse calls swallow the error and hand back an empty list.
            assertEquals(emptyList<Show>(), await<List<Show>> { broken.fetchBrowsePromotedShows(it) })
            // fetchGenresAsync, by contrast, throws, so it is wrapped in runCatching to check that
            // it fails.
            assertTrue(runCatching { runBlocking { broken.fetchGenresAsync() } }.isFailure)
            // fetchPromotedCategoriesAsync gives an empty list instead of throwing.
            assertEquals(emptyList<Any>(), runBlocking { broken.fetchPromotedCategoriesAsync() })
        } finally {
            // Shut down even when an assertion fails, so the port and its threads do not outlive
            // the test.
            server.shutdown()
        }
    }

    @Test
    fun nowPlayingMessagesFromTheWebsocketReachTheObserver() {
        val server = StandIns.nowPlayingServer
        // 09:00 in Sydney, at the start of the station's track cycle (200 + 185 + 210 seconds)
        val millis = Instant.parse("2026-12-15T22:00:00Z").epochSecond.let { it - it % 595 } * 1000
        // Fixes the clock the server uses for its track cycle. For example, an epochSecond of 1000
        // gives 1000 - 1000 % 595 = 595 seconds, the start of a cycle, then times 1000 for
        // milliseconds.
        server.clock = { millis }
        try {
            val observer = KoinJavaComponent.get(NowPlayingWebsocketObserver::class.java)
            observer.observe("WAVESYD")
            // The first message comes in on the websocket's own thread, so it is polled for; the
            // map is keyed by the call sign passed to observe.
            assertTrue(idle(10.0) { observer.nowPlaying.value?.get("WAVESYD") != null })
            val station = observer.nowPlaying.value!!["WAVESYD"]!!.data.stations.single()
            assertEquals("WAVESYD", station.station)
            assertEquals("Wave Breakfast", station.currentShow.title)
            assertEquals("The Harbour Kids - Summer Lights", station.currentTrack.currentTrack)

            observer.unobserve("WAVESYD")
            // unobserve drops the station's entry at once, before anything reaches the server.
            assertNull(observer.nowPlaying.value?.get("WAVESYD"))
            // The server logs each text frame it gets; an unsubscribe for WAVESYD must appear
            // within five seconds.
            assertTrue(idle(5.0) { server.received.any { it.contains("Unsubscribe") && it.contains("WAVESYD") } })
            // left again before its socket has opened: no socket stays subscribed for it
            observer.observe("WAVESYD")
            observer.unobserve("WAVESYD")
            // Waits long enough for a late-opening socket to deliver a message, which must not
            // bring the entry back.
            idle(3.0)
            assertNull(observer.nowPlaying.value?.get("WAVESYD"))
        } finally {
            // Put back to the real clock even on failure, since the server object is shared across
            // tests.
            server.clock = { System.currentTimeMillis() }
        }
    }
}
