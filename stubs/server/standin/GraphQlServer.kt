// Stand-in for the app's HTTP backends (not served here): the GraphQL content API apollo-runtime
// posts to, the media host its audio and image URLs point at, Omny's consumption-event endpoint
// (services/player/tracking/OmnyEventTracker.kt) and the page an emailed account link opens.
// One com.sun.net.httpserver.HttpServer bound to 127.0.0.1 serves them all:
//   POST <graphQlPath> (and POST /)        {"operationName","variables","query"} -> {"data":{...}}
//   GET|HEAD /audio/<name>.wav             a 3-minute 8 kHz mono 16-bit PCM WAV, for names in the data (long enough that
//                                          playback under Robolectric, which runs through the first minute or so of
//                                          buffered audio at once, stays on the item a test checks)
//   GET|HEAD /audio/<live>.m3u8            an HLS live media playlist for a station's stream name (the app plays stations
//   GET|HEAD /audio/<live>/<n>.aac         with ExoPlayer's HlsMediaSource): the last 5 segments of 4.096 s by the clock,
//                                          each 32 ADTS frames (AAC LC, 8 kHz mono)
//   GET /images/<kind>/<slug>/<variant>.png a small PNG tinted from the path
//   POST <omnyPath>[/...], .../api/consumption/events   recorded in [omnyPosts] / [omnyEvents]
//   GET /auth/action?oobCode=...           follows an emailed link (see FunctionsBackend)
package standin

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.Deflater

class GraphQlServer(
    val host: String,
    val port: Int,
    val graphQlPath: String,
    val omnyPath: String,
    val catalogue: Catalogue
) {
    /** One Omny POST as received: its path, query string and parsed JSON body. */
    data class OmnyPost(val path: String, val query: String?, val body: Map<String, Any?>)

    /** Every body posted to the Omny endpoint, in arrival order. */
    val omnyPosts: MutableList<OmnyPost> = Collections.synchronizedList(ArrayList())

    /** The single consumption events from all posts (each body's "Events" list), in arrival order. */
    val omnyEvents: MutableList<Map<String, Any?>> = Collections.synchronizedList(ArrayList())

    /** operationName of every GraphQL request answered, in order, for a test to check what the app asked. */
    val operations: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** Called for GET /auth/action?...; gives the page text, or null when the link is unknown. */
    @Volatile
    var linkFollower: ((Map<String, String>) -> String?)? = null

    /** Forgets what was recorded (Omny posts and events, operation names). */
    fun clearRecords() {
        omnyPosts.clear()
        omnyEvents.clear()
        operations.clear()
    }

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private var server: HttpServer? = null

    val baseUrl: String get() = "http://$host:$port"

    @Synchronized
    fun start() {
        if (server != null) return
        val s = HttpServer.create(InetSocketAddress(host, port), 0)
        s.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                runCatching { send(exchange, 500, "text/plain", (e.toString()).toByteArray()) }
            } finally {
                exchange.close()
            }
        }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "standin-http").apply { isDaemon = true } }
        s.start()
        server = s
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod.uppercase()
        val path = exchange.requestURI.path ?: "/"
        when {
            method == "POST" && (path == graphQlPath || path == "/" || path.endsWith("/graphql")) -> graphQl(exchange)
            method == "POST" && (path == omnyPath || path.startsWith(omnyPath.trimEnd('/') + "/") || path.endsWith(OMNY_API_PATH)) -> omny(exchange, path)
            (method == "GET" || method == "HEAD") && path.startsWith("/audio/") && (path.endsWith(".m3u8") || path.endsWith(".aac")) ->
                liveStream(exchange, path, method == "HEAD")
            (method == "GET" || method == "HEAD") && path.startsWith("/audio/") -> audio(exchange, path, method == "HEAD")
            (method == "GET" || method == "HEAD") && path.startsWith("/images/") -> image(exchange, path, method == "HEAD")
            method == "GET" && path == AUTH_ACTION_PATH -> authAction(exchange)
            else -> send(exchange, 404, "text/plain", "Not found: $method $path".toByteArray())
        }
    }

    // ---- GraphQL ----

    @Suppress("UNCHECKED_CAST")
    private fun graphQl(exchange: HttpExchange) {
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val answer: Map<String, Any?> = try {
            @Suppress("DEPRECATION")
            val body = Catalogue.plain(JsonParser().parse(text)) as? Map<String, Any?>
                ?: throw GraphQl.GraphQlError("The request body must be a JSON object.")
            val query = body["query"] as? String ?: throw GraphQl.GraphQlError("Must provide query string.")
            val operationName = body["operationName"] as? String
            val variables = body["variables"] as? Map<String, Any?> ?: emptyMap()
            operations.add(operationName ?: "")
            mapOf("data" to GraphQl.execute(query, operationName, variables, catalogue.root()))
        } catch (e: Exception) {
            mapOf("data" to null, "errors" to listOf(mapOf("message" to (e.message ?: e.toString()))))
        }
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).toByteArray(Charsets.UTF_8))
    }

    // ---- Omny ----

    @Suppress("UNCHECKED_CAST")
    private fun omny(exchange: HttpExchange, path: String) {
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = runCatching {
            @Suppress("DEPRECATION")
            Catalogue.plain(JsonParser().parse(text)) as? Map<String, Any?>
        }.getOrNull()
        if (body == null) {
            send(exchange, 400, "application/json", """{"error":"body must be a JSON object"}""".toByteArray())
            return
        }
        omnyPosts.add(OmnyPost(path, exchange.requestURI.rawQuery, body))
        val events = Catalogue.maps(body["Events"])
        omnyEvents.addAll(events)
        send(exchange, 200, "application/json", """{"accepted":${events.size}}""".toByteArray())
    }

    // ---- media ----

    private fun audio(exchange: HttpExchange, path: String, head: Boolean) {
        val name = path.removePrefix("/audio/").removeSuffix(".wav")
        if (!path.endsWith(".wav") || name !in catalogue.audioNames()) {
            send(exchange, 404, "text/plain", "No audio named $name".toByteArray())
            return
        }
        val bytes = Media.wav(name)
        exchange.responseHeaders.add("Accept-Ranges", "bytes")
        val range = exchange.requestHeaders.getFirst("Range")
        val match = range?.let { Regex("bytes=(\\d*)-(\\d*)").matchEntire(it.trim()) }
        if (match != null && (match.groupValues[1].isNotEmpty() || match.groupValues[2].isNotEmpty())) {
            val (a, b) = match.destructured
            val start = if (a.isEmpty()) (bytes.size - b.toInt()).coerceAtLeast(0) else a.toInt()
            val end = if (a.isEmpty() || b.isEmpty()) bytes.size - 1 else minOf(b.toInt(), bytes.size - 1)
            if (start >= bytes.size || start > end) {
                exchange.responseHeaders.add("Content-Range", "bytes */${bytes.size}")
                send(exchange, 416, "text/plain", ByteArray(0))
                return
            }
            exchange.responseHeaders.add("Content-Range", "bytes $start-$end/${bytes.size}")
            send(exchange, 206, "audio/wav", bytes.copyOfRange(start, end + 1), head)
        } else {
            send(exchange, 200, "audio/wav", bytes, head)
        }
    }

    /** The HLS form of a live stream: a sliding live playlist and its ADTS segments. */
    private fun liveStream(exchange: HttpExchange, path: String, head: Boolean) {
        val rest = path.removePrefix("/audio/")
        val name = if (rest.endsWith(".m3u8")) rest.removeSuffix(".m3u8") else rest.substringBefore('/')
        val live = catalogue.stations.flatMap { catalogue.streamNames(it) }
        if (name !in live) {
            send(exchange, 404, "text/plain", "No live stream named $name".toByteArray())
            return
        }
        if (rest.endsWith(".m3u8")) {
            send(exchange, 200, "application/vnd.apple.mpegurl", Media.livePlaylist(name, System.currentTimeMillis()).toByteArray(), head)
        } else {
            send(exchange, 200, "audio/aac", Media.adtsSegment(), head)
        }
    }

    private fun image(exchange: HttpExchange, path: String, head: Boolean) {
        if (!path.endsWith(".png")) {
            send(exchange, 404, "text/plain", "Images are PNG".toByteArray())
            return
        }
        send(exchange, 200, "image/png", Media.png(path), head)
    }

    private fun authAction(exchange: HttpExchange) {
        val params = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.contains('=') }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val page = linkFollower?.invoke(params)
        if (page == null) {
            send(exchange, 400, "text/plain", "This link is invalid or has already been used.".toByteArray())
        } else {
            send(exchange, 200, "text/plain; charset=utf-8", page.toByteArray())
        }
    }

    private fun send(exchange: HttpExchange, status: Int, contentType: String, body: ByteArray, head: Boolean = false) {
        exchange.responseHeaders.set("Content-Type", contentType)
        if (head) {
            exchange.responseHeaders.set("Content-Length", body.size.toString())
            exchange.sendResponseHeaders(status, -1)
        } else {
            exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
            if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
        }
    }

    companion object {
        const val OMNY_API_PATH = "/api/consumption/events"
        const val AUTH_ACTION_PATH = "/auth/action"
    }
}

/** The media files, made in code. */
object Media {
    const val SAMPLE_RATE = 8000

    /** Seconds in every clip. */
    const val SECONDS = 180

    /** 3 minutes of 8 kHz mono 16-bit PCM: a soft sine tone whose pitch (220-880 Hz) follows the name. */
    fun wav(name: String): ByteArray {
        val samples = SAMPLE_RATE * SECONDS
        val frequency = 220.0 + (name.hashCode().toLong() and 0x7fffffff) % 661
        val dataSize = samples * 2
        val buffer = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put("RIFF".toByteArray()).putInt(36 + dataSize).put("WAVE".toByteArray())
        buffer.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort(2).putShort(16)
        buffer.put("data".toByteArray()).putInt(dataSize)
        for (i in 0 until samples) {
            val fade = minOf(1.0, i / 400.0, (samples - i) / 400.0)
            val v = Math.sin(2.0 * Math.PI * frequency * i / SAMPLE_RATE) * 0.3 * fade
            buffer.putShort((v * Short.MAX_VALUE).toInt().toShort())
        }
        return buffer.array()
    }

    /** Milliseconds in one live segment: 32 AAC frames of 1024 samples at 8 kHz. */
    const val SEGMENT_MILLIS = 4096L

    /** A live HLS media playlist (no end tag) of the 5 segments up to [now], named <name>/<sequence>.aac. */
    fun livePlaylist(name: String, now: Long): String {
        val last = now / SEGMENT_MILLIS
        val first = last - 4
        return buildString {
            append("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:5\n#EXT-X-MEDIA-SEQUENCE:$first\n")
            for (n in first..last) append("#EXTINF:4.096,\n$name/$n.aac\n")
        }
    }

    /** One live segment: 32 ADTS frames (AAC LC, 8 kHz, mono), each one silent raw data block. */
    fun adtsSegment(): ByteArray {
        val payload = byteArrayOf(0x21, 0x10, 0x04, 0x60, 0x8C.toByte(), 0x1C)
        val length = 7 + payload.size
        val frame = byteArrayOf(0xFF.toByte(), 0xF1.toByte(), 0x6C, (0x40 or ((length shr 11) and 3)).toByte(),
            ((length shr 3) and 0xFF).toByte(), (((length and 7) shl 5) or 0x1F).toByte(), 0xFC.toByte()) + payload
        val out = ByteArrayOutputStream()
        repeat(32) { out.write(frame) }
        return out.toByteArray()
    }

    /** A 16x16 RGB PNG in one colour taken from the path, so each image differs. */
    fun png(path: String): ByteArray {
        val size = 16
        val h = path.hashCode()
        val r = 64 + (h and 0x7f)
        val g = 64 + ((h shr 8) and 0x7f)
        val b = 64 + ((h shr 16) and 0x7f)
        val raw = ByteArrayOutputStream()
        repeat(size) {
            raw.write(0)
            repeat(size) {
                raw.write(r)
                raw.write(g)
                raw.write(b)
            }
        }
        val deflater = Deflater()
        deflater.setInput(raw.toByteArray())
        deflater.finish()
        val compressed = ByteArrayOutputStream()
        val chunk = ByteArray(4096)
        while (!deflater.finished()) compressed.write(chunk, 0, deflater.deflate(chunk))
        deflater.end()

        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        val header = ByteBuffer.allocate(13).putInt(size).putInt(size).put(8).put(2).put(0).put(0).put(0).array()
        pngChunk(out, "IHDR", header)
        pngChunk(out, "IDAT", compressed.toByteArray())
        pngChunk(out, "IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun pngChunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
        out.write(ByteBuffer.allocate(4).putInt(data.size).array())
        val typeBytes = type.toByteArray(Charsets.US_ASCII)
        out.write(typeBytes)
        out.write(data)
        val crc = CRC32()
        crc.update(typeBytes)
        crc.update(data)
        out.write(ByteBuffer.allocate(4).putInt(crc.value.toInt()).array())
    }
}
