/*
 * Checks that the query classes SearchQuery and RadioStationByIdQuery send their variables and
 * parse nested responses, by running a real ApolloClient against a local MockWebServer. Each test
 * queues a canned JSON body through answer, runs the query, then reads the recorded request body
 * and walks the parsed data. JUnit builds a new instance for each test, so every test gets its own
 * started server, and the @After method shuts it down.
 */
package au.com.evtebex

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.coroutines.await
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The merged query classes, sent and parsed by the real ApolloClient against a local server. */
class QueriesTest {
    /**
     * The server is started inside apply so that its URL exists when the client field below is
     * built; declaring client first would call url before start.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * With serverUrl "/" every query is posted to the server's root path, through a plain
     * OkHttpClient with no interceptors.
     */
    private val client = ApolloClient.builder().serverUrl(server.url("/")).okHttpClient(OkHttpClient()).build()

    /**
     * Runs after every test, so each server instance is shut down.
     */
    @After
    fun stop() = server.shutdown()

    /**
     * The JSON is wrapped as {"data":...} before it is queued, and the queued response must exist
     * before the query runs, because MockWebServer answers requests in queue order. runBlocking
     * holds the test thread until await returns. The parsed data is returned and may be null,
     * which is why callers apply !!.
     */
    private fun <D : Operation.Data> answer(query: Query<D, D, *>, json: String): D? {
        server.enqueue(MockResponse().setBody("""{"data":$json}"""))
        return runBlocking { client.query(query).await() }.data
    }

    /**
     * Each object carries __typename, and the whole string is spliced verbatim into the bodies
     * below.
     */
    private val image = """{"__typename":"Image","url":"https://img.test/square.png"}"""
    private val stream = """{"__typename":"AudioStream","callSign":"RAD","url":"https://audio.test/live","state":"NSW"}"""
    /**
     * station has no outer braces, so a test can write {$station,...} to add keys such as "genres"
     * or "allRelatedStations" to the same object.
     */
    private val station = """"__typename":"Station","name":"Radio","slug":"radio","stationCode":"RAD",
        "stationType":"radio","network":"net","images":{"__typename":"StationImages","logo":"https://img.test/logo.png"},
        "audioStreams":[$stream]"""

    /**
     * single() also asserts that each list holds exactly one element, and 60.5 checks that a
     * fractional number reaches durationSeconds as a Double.
     */
    @Test
    fun searchSendsTheTermAndReadsShowsEpisodesAndStations() {
        val data = answer(SearchQuery("news"), """{"search":{"__typename":"Search",
            "shows":[{"__typename":"Show","id":"s1","slug":"the-show","name":"The Show","showType":"episodic",
              "images":{"__typename":"CommonImages","square":$image}}],
            "episodes":[{"__typename":"Episode","id":"e1","title":"Ep","audioUrl":"https://audio.test/e1.mp3",
              "tags":["a"],"durationSeconds":60.5,"publishedUtc":"2026-01-01T00:00:00Z",
              "show":{"__typename":"Show","id":"s1"}}],
            "stations":[{$station,"genres":[{"__typename":"Genre","name":"Pop","slug":"pop"}]}]}}""")!!
        // takeRequest returns the one request the query sent, and its body is the JSON carrying
        // operationName and variables.
        val request = server.takeRequest().body.readUtf8()
        // The request body is passed as the message so that a failure prints what was sent.
        assertTrue(request, request.contains("\"operationName\":\"Search\"") && request.contains("\"term\":\"news\""))
        assertEquals("https://img.test/square.png", data.search?.shows?.single()?.images?.square?.url)
        assertEquals("s1", data.search?.episodes?.single()?.show?.id)
        assertEquals(60.5, data.search?.episodes?.single()?.durationSeconds)
        assertEquals("RAD", data.search?.stations?.single()?.audioStreams?.single()?.callSign)
        assertEquals("pop", data.search?.stations?.single()?.genres?.single()?.slug)
    }

    /**
     * The argument is checked on the wire as the variable "slug", and the related stations reuse
     * the full station fragment, so their audio streams parse too.
     */
    @Test
    fun stationBySlugReadsRelatedStationsAndShows() {
        val data = answer(RadioStationByIdQuery("radio"), """{"station":{$station,
            "allRelatedStations":{"__typename":"AllRelatedStations","title":"More","groupItems":[{"__typename":"GroupItem",
              "title":"Group","items":[{"__typename":"Item","name":"Other","slug":"other","stationType":"radio"}]}]},
            "relatedStations":[{$station}],
            "networkShows":[{"__typename":"Show","id":"n1","name":"Network show","images":{"__typename":"CommonImages","square":$image}}],
            "shows":[{"__typename":"Show","id":"h1","name":"Station show"}]}}""")!!
        assertTrue(server.takeRequest().body.readUtf8().contains("\"slug\":\"radio\""))
        val station = data.station!!
        assertEquals("other", station.allRelatedStations?.groupItems?.single()?.items?.single()?.slug)
        assertEquals("RAD", station.relatedStations?.single()?.audioStreams?.single()?.callSign)
        assertEquals("https://img.test/square.png", station.networkShows?.single()?.images?.square?.url)
        assertEquals("h1", station.shows?.single()?.id)
    }
}
