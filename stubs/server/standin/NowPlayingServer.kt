// Stand-in for the radio now-playing websocket service (BuildConfig.NOW_PLAYING_URL, wss://.../station, not served here).
// Speaks the protocol of interfaces/NowPlayingWebsocketObserver.kt: the client sends
//   {"action":"Subscribe","payload":{"callSign":"X","initialise":true}} / {"action":"Unsubscribe","payload":{"callSign":"X"}}
// and gets {"data":{"type":"nowPlaying","stations":[{"station","currentShow":{...},"currentTrack":{...}}]}}
// (models/NowPlaying*.kt) at once when initialise is set and again whenever the track changes.
// The show comes from the station's schedule (hour of day in its time zone) and the track from its
// play list cycling by the clock, all from data.json.
package standin

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import java.net.InetSocketAddress
import java.time.Instant
import java.time.ZoneId
import java.util.Collections
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

class NowPlayingServer(val host: String, val port: Int, val path: String, val catalogue: Catalogue) {

    /** Milliseconds since the epoch; a test may fix it to get a known show and track. */
    @Volatile
    var clock: () -> Long = { System.currentTimeMillis() }

    /** Every message received from clients, in order, for a test to check. */
    val received: MutableList<String> = Collections.synchronizedList(ArrayList())

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val subscriptions = ConcurrentHashMap<WebSocket, MutableMap<String, String>>() // call sign -> last track id sent
    private var server: WebSocketServer? = null
    private var timer: Timer? = null

    val url: String get() = "ws://$host:$port$path"

    @Synchronized
    fun start() {
        if (server != null) return
        val started = CountDownLatch(1)
        var failure: Exception? = null
        val s = object : WebSocketServer(InetSocketAddress(host, port)) {
            override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
                val resource = handshake.resourceDescriptor?.substringBefore('?') ?: "/"
                if (resource != path && resource.trimEnd('/') != path.trimEnd('/')) {
                    conn.close(1008, "Unknown path $resource")
                    return
                }
                subscriptions[conn] = ConcurrentHashMap()
            }

            override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
                subscriptions.remove(conn)
            }

            override fun onMessage(conn: WebSocket, message: String) {
                received.add(message)
                answer(conn, message)
            }

            override fun onError(conn: WebSocket?, ex: Exception) {
                if (conn == null) {
                    failure = ex
                    started.countDown()
                }
            }

            override fun onStart() {
                started.countDown()
            }
        }
        s.isReuseAddr = true
        s.connectionLostTimeout = 0
        s.start()
        if (!started.await(10, TimeUnit.SECONDS)) throw IllegalStateException("Now-playing server did not start on $host:$port")
        failure?.let { throw IllegalStateException("Now-playing server could not start on $host:$port", it) }
        server = s
        timer = Timer("standin-nowplaying", true).apply {
            schedule(object : TimerTask() {
                override fun run() = pushChanges()
            }, 1000, 1000)
        }
    }

    @Synchronized
    fun stop() {
        timer?.cancel()
        timer = null
        server?.stop(1000)
        server = null
        subscriptions.clear()
    }

    @Suppress("UNCHECKED_CAST")
    private fun answer(conn: WebSocket, message: String) {
        val request = runCatching {
            @Suppress("DEPRECATION")
            Catalogue.plain(JsonParser().parse(message)) as? Map<String, Any?>
        }.getOrNull()
        val action = request?.get("action") as? String
        val payload = request?.get("payload") as? Map<String, Any?> ?: emptyMap()
        val callSign = payload["callSign"] as? String
        val subscribed = subscriptions[conn] ?: return
        when {
            action == "Subscribe" && callSign != null -> {
                val station = catalogue.stationByCallSign(callSign)
                if (station == null) {
                    send(conn, mapOf("data" to mapOf("type" to "error", "stations" to emptyList<Any>(),
                        "message" to "Unknown call sign $callSign")))
                    return
                }
                val state = nowPlaying(station, clock())
                subscribed[callSign] = trackId(state)
                if (payload["initialise"] == true) send(conn, message(state))
            }
            action == "Unsubscribe" && callSign != null -> subscribed.remove(callSign)
            else -> send(conn, mapOf("data" to mapOf("type" to "error", "stations" to emptyList<Any>(),
                "message" to "Expected Subscribe or Unsubscribe with a callSign")))
        }
    }

    private fun pushChanges() {
        val now = clock()
        for ((conn, subscribed) in subscriptions) {
            for ((callSign, lastTrack) in subscribed) {
                val station = catalogue.stationByCallSign(callSign) ?: continue
                val state = nowPlaying(station, now)
                val id = trackId(state)
                if (id != lastTrack) {
                    subscribed[callSign] = id
                    send(conn, message(state))
                }
            }
        }
    }

    private fun send(conn: WebSocket, value: Any) {
        if (conn.isOpen) runCatching { conn.send(gson.toJson(value)) }
    }

    private fun message(station: Map<String, Any?>): Map<String, Any?> =
        mapOf("data" to mapOf("type" to "nowPlaying", "stations" to listOf(station)))

    @Suppress("UNCHECKED_CAST")
    private fun trackId(state: Map<String, Any?>): String = (state["currentTrack"] as Map<String, Any?>)["id"] as String

    /** The station's NowPlayingStation at [millis]: the scheduled show and the track playing then. */
    fun nowPlaying(station: Map<String, Any?>, millis: Long): Map<String, Any?> {
        val callSign = station["callSign"] as String
        val slug = station["slug"] as String
        val zone = runCatching { ZoneId.of(station["timezone"] as String) }.getOrDefault(ZoneId.of("UTC"))
        val hour = Instant.ofEpochMilli(millis).atZone(zone).hour
        val schedule = Catalogue.maps(station["schedule"])
        val showIndex = schedule.indexOfFirst { (Catalogue.int(it["from"]) ?: 0) <= hour && hour < (Catalogue.int(it["to"]) ?: 24) }
        val show = schedule.getOrNull(showIndex)
        val currentShow = mapOf(
            "imageUrl" to catalogue.imageUrl("show-on-air", "$slug-$showIndex", "square"),
            "title" to (show?.get("title") as? String ?: station["name"] as String),
            "timeslot" to if (show == null) "" else "%02d:00 - %02d:00".format(Catalogue.int(show["from"]), Catalogue.int(show["to"]) ?: 24),
            "talentDisabled" to (show?.get("talentDisabled") == true)
        )

        val tracks = Catalogue.maps(station["tracks"])
        val cycle = tracks.sumOf { (Catalogue.int(it["durationSeconds"]) ?: 0).toLong() }
        val seconds = millis / 1000
        var index = -1
        if (cycle > 0) {
            var position = seconds % cycle
            index = 0
            while (position >= (Catalogue.int(tracks[index]["durationSeconds"]) ?: 0)) {
                position -= Catalogue.int(tracks[index]["durationSeconds"]) ?: 0
                index++
            }
        }
        val track = tracks.getOrNull(index)
        val title = track?.get("title") as? String ?: ""
        val artist = track?.get("artist") as? String ?: ""
        val currentTrack = mapOf(
            "id" to "$callSign-${if (cycle > 0) seconds / cycle else 0}-$index",
            "currentTrack" to listOf(artist, title).filter { it.isNotBlank() }.joinToString(" - "),
            "durationSeconds" to (Catalogue.int(track?.get("durationSeconds")) ?: 0),
            "title" to title,
            "imageUrl" to if (track == null) "" else catalogue.imageUrl("track", "$slug-$index", "square"),
            "albumName" to (track?.get("album") as? String ?: ""),
            "artistName" to artist,
            "status" to if (track == null) "idle" else "playing"
        )
        return mapOf("station" to callSign, "currentShow" to currentShow, "currentTrack" to currentTrack)
    }
}
