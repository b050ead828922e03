// Stand-in for all the app's backends at once (content API, media host, Omny, now-playing
// websocket, Cloud Functions), none of which are served here: one entry point that starts them on
// this machine (loopback only). Addresses come from the system properties the app is configured
// with, so both sides agree:
//   evtebex.apollo.url      default http://127.0.0.1:18080/graphql   (GraphQL, audio, images, links)
//   evtebex.nowplaying.url  default ws://127.0.0.1:18081/station     (now-playing websocket)
//   evtebex.omny.url        default http://127.0.0.1:18080/omny      (Omny consumption events)
//   evtebex.standin.data    default stubs/server/standin/data.json (relative to the working directory, the repository root)
// The Omny URL must share host and port with the GraphQL URL (one HTTP server); if it names
// another port, a second HTTP server is started for it.
package standin

import java.net.URI

object StandIns {
    const val DEFAULT_APOLLO_URL = "http://127.0.0.1:18080/graphql"
    const val DEFAULT_NOW_PLAYING_URL = "ws://127.0.0.1:18081/station"
    const val DEFAULT_OMNY_URL = "http://127.0.0.1:18080/omny"

    val graphQlUrl: String get() = System.getProperty("evtebex.apollo.url")?.takeIf { it.isNotBlank() } ?: DEFAULT_APOLLO_URL
    val nowPlayingUrl: String get() = System.getProperty("evtebex.nowplaying.url")?.takeIf { it.isNotBlank() } ?: DEFAULT_NOW_PLAYING_URL
    val omnyUrl: String get() = System.getProperty("evtebex.omny.url")?.takeIf { it.isNotBlank() } ?: DEFAULT_OMNY_URL

    /** http://host:port the audio and image URLs in the answers point at. */
    val mediaBaseUrl: String get() = origin(graphQlUrl)

    private var http: GraphQlServer? = null
    private var omnyHttp: GraphQlServer? = null
    private var ws: NowPlayingServer? = null
    private var backend: FunctionsBackend? = null
    private var loaded: Catalogue? = null

    val running: Boolean @Synchronized get() = http != null

    val catalogue: Catalogue @Synchronized get() = loaded ?: throw IllegalStateException("StandIns.start() first")
    val graphQlServer: GraphQlServer @Synchronized get() = http ?: throw IllegalStateException("StandIns.start() first")
    val nowPlayingServer: NowPlayingServer @Synchronized get() = ws ?: throw IllegalStateException("StandIns.start() first")
    val functions: FunctionsBackend @Synchronized get() = backend ?: throw IllegalStateException("StandIns.start() first")

    /** Consumption events received by the Omny endpoint, in order (each one an entry of a posted "Events" list). */
    val omnyEvents: List<Map<String, Any?>>
        get() = synchronized(this) { listOfNotNull(http, omnyHttp) }.flatMap { s -> synchronized(s.omnyEvents) { s.omnyEvents.toList() } }

    /** The raw bodies posted to the Omny endpoint. */
    val omnyPosts: List<GraphQlServer.OmnyPost>
        get() = synchronized(this) { listOfNotNull(http, omnyHttp) }.flatMap { s -> synchronized(s.omnyPosts) { s.omnyPosts.toList() } }

    /** Mails the Functions backend has sent (activation and password reset), in order. */
    val outbox: List<FunctionsBackend.Mail> get() = functions.outbox.let { synchronized(it) { it.toList() } }

    /** Opens a mail's link as its reader would; an activation link marks the email verified. */
    fun followLink(mail: FunctionsBackend.Mail): Boolean = functions.followLink(mail)

    /** Forgets recorded Omny posts, sent mails and answered operation names (the data and servers stay). */
    @Synchronized
    fun reset() {
        http?.clearRecords()
        omnyHttp?.clearRecords()
        backend?.outbox?.clear()
        ws?.received?.clear()
    }

    /** Kept in the JVM-wide system properties, so a copy of this object in another class loader (another Robolectric sandbox) can free the ports. */
    private const val RUNNING_KEY = "evtebex.standin.running"
    private val stopper = Runnable { stop() }

    /**
     * Starts every server and registers the Functions handlers; does nothing if already started.
     * Servers started by a copy of StandIns in another class loader are stopped first.
     */
    @Synchronized
    fun start() {
        if (http != null) return
        val other = System.getProperties()[RUNNING_KEY] as? Runnable
        if (other != null && other !== stopper) other.run()
        val api = URI(graphQlUrl)
        val nowPlaying = URI(nowPlayingUrl)
        val omny = URI(omnyUrl)
        val catalogue = Catalogue.load(mediaBaseUrl)
        val apiHost = hostOf(api)
        val apiPort = portOf(api)
        val omnyPath = omny.path?.takeIf { it.isNotEmpty() } ?: "/omny"
        val httpServer = GraphQlServer(apiHost, apiPort, api.path?.takeIf { it.isNotEmpty() } ?: "/", omnyPath, catalogue)
        val functionsBackend = FunctionsBackend(catalogue, httpServer.baseUrl)
        httpServer.linkFollower = { functionsBackend.follow(it) }
        val wsServer = NowPlayingServer(hostOf(nowPlaying), portOf(nowPlaying), nowPlaying.path?.takeIf { it.isNotEmpty() } ?: "/", catalogue)
        val separateOmny = if (hostOf(omny) != apiHost || portOf(omny) != apiPort) {
            GraphQlServer(hostOf(omny), portOf(omny), api.path ?: "/", omnyPath, catalogue)
        } else null
        try {
            httpServer.start()
            separateOmny?.start()
            wsServer.start()
        } catch (e: Exception) {
            httpServer.stop()
            separateOmny?.stop()
            wsServer.stop()
            throw e
        }
        functionsBackend.register()
        loaded = catalogue
        http = httpServer
        omnyHttp = separateOmny
        ws = wsServer
        backend = functionsBackend
        System.getProperties()[RUNNING_KEY] = stopper
    }

    /** Stops every server and removes the Functions handlers. start() may be called again afterwards. */
    @Synchronized
    fun stop() {
        backend?.unregister()
        ws?.stop()
        omnyHttp?.stop()
        http?.stop()
        backend = null
        ws = null
        omnyHttp = null
        http = null
        loaded = null
        System.getProperties().remove(RUNNING_KEY, stopper)
    }

    private fun origin(url: String): String {
        val uri = URI(url)
        return "${uri.scheme ?: "http"}://${hostOf(uri)}:${portOf(uri)}"
    }

    private fun hostOf(uri: URI): String = uri.host ?: "127.0.0.1"

    private fun portOf(uri: URI): Int = when {
        uri.port > 0 -> uri.port
        uri.scheme == "https" || uri.scheme == "wss" -> 443
        else -> 80
    }
}

/** Starts the stand-ins and keeps them running until the process is stopped (run from the repository root). */
fun main() {
    StandIns.start()
    Runtime.getRuntime().addShutdownHook(Thread { StandIns.stop() })
    println("GraphQL:     ${StandIns.graphQlUrl}")
    println("Now playing: ${StandIns.nowPlayingUrl}")
    println("Omny:        ${StandIns.omnyUrl}")
    println("Media:       ${StandIns.mediaBaseUrl}/audio/<name>.wav, ${StandIns.mediaBaseUrl}/images/...")
    println("Audio names: ${StandIns.catalogue.audioNames().sorted().joinToString()}")
    Thread.currentThread().join()
}
