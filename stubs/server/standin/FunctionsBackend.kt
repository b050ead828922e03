// Stand-in for the app's Cloud Functions backend (Firebase callables, not served here).
// Registers handlers in the FirebaseFunctions stand-in (stubs/lib/com/google/firebase/functions):
//   activationEmail {email}      -> puts an activation mail (to, kind, link) into [outbox]
//   resetPasswordEmail {email}   -> puts a password-reset mail into [outbox]
//   (both fail with INVALID_ARGUMENT for a malformed email and NOT_FOUND for an email with no account)
//   generateUserFeedCallable {user:{id}, shows:[{id,slug,showType,tier}], categories:[{id}]}
//       -> writes users/{uid}/feed/sections (episodes of the favourite shows and of shows in the
//          favourite categories, read by models/Feed.kt) and users/{uid}/feed/stationSections
//          (the user's favourite stations and their neighbours, read by models/FeedStations.kt)
//          into the Firestore stand-in, and keeps stationSections current as favourite stations change.
// followLink(mail) does what opening an emailed link does: an activation link marks the account's
// email verified through the auth stand-in.
package standin

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.functions.FirebaseFunctions
import java.net.URLEncoder
import java.security.SecureRandom
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class FunctionsBackend(private val catalogue: Catalogue, private val linkBase: String) {

    /** One sent mail. kind is "activation" or "resetPassword"; link is what the mail asks the user to open. */
    data class Mail(val to: String, val kind: String, val link: String)

    /** Every mail sent, in order. */
    val outbox: MutableList<Mail> = Collections.synchronizedList(ArrayList())

    private val codes = ConcurrentHashMap<String, Mail>() // oobCode -> mail; a code works once
    private val stationWatches = ConcurrentHashMap<String, ListenerRegistration>() // uid -> watch on favouriteStations
    private val random = SecureRandom()

    fun register() {
        FirebaseFunctions.handlers[ACTIVATION] = { data -> sendMail(data, "activation", "verifyEmail") }
        FirebaseFunctions.handlers[RESET_PASSWORD] = { data -> sendMail(data, "resetPassword", "resetPassword") }
        FirebaseFunctions.handlers[GENERATE_FEED] = { data -> generateFeed(data) }
    }

    fun unregister() {
        FirebaseFunctions.handlers.remove(ACTIVATION)
        FirebaseFunctions.handlers.remove(RESET_PASSWORD)
        FirebaseFunctions.handlers.remove(GENERATE_FEED)
        stationWatches.values.forEach { it.remove() }
        stationWatches.clear()
    }

    /** The last mail sent to [email] (of [kind] when given), or null. */
    fun lastMailTo(email: String, kind: String? = null): Mail? = synchronized(outbox) {
        outbox.lastOrNull { it.to.equals(email.trim(), ignoreCase = true) && (kind == null || it.kind == kind) }
    }

    /**
     * Opens a mail's link. An activation link marks the account's email verified (true when the
     * account exists); a reset link is only checked. A link works once.
     */
    fun followLink(mail: Mail): Boolean = follow(queryOf(mail.link)) != null

    /** Handles the parameters of an opened link; gives the page text, or null for an unknown or used link. */
    fun follow(params: Map<String, String>): String? {
        val code = params["oobCode"] ?: return null
        val mail = codes[code] ?: return null
        if (mail.kind != "activation") return "You can now choose a new password for ${mail.to}."
        codes.remove(code)
        return if (FirebaseAuth.getInstance().markEmailVerified(mail.to)) "Your email ${mail.to} is verified." else null
    }

    private fun sendMail(data: Any?, kind: String, mode: String): Map<String, Any?> {
        val email = (data as? Map<*, *>)?.get("email") as? String
        if (email.isNullOrBlank() || !EMAIL.matches(email.trim())) {
            throw IllegalArgumentException("INVALID_ARGUMENT: a valid email is required")
        }
        val to = email.trim()
        // As the Admin SDK's link generation does, a link is only made for an existing account.
        val known = FirebaseAuth.getInstance().fetchSignInMethodsForEmail(to).result?.signInMethods.orEmpty().isNotEmpty()
        if (!known) throw IllegalStateException("NOT_FOUND: there is no user record for $to")
        val code = String(CharArray(32) { CODE_CHARS[random.nextInt(CODE_CHARS.length)] })
        val link = "$linkBase${GraphQlServer.AUTH_ACTION_PATH}?mode=$mode&oobCode=$code&email=${URLEncoder.encode(to, "UTF-8")}"
        val mail = Mail(to, kind, link)
        codes[code] = mail
        outbox.add(mail)
        return mapOf("sent" to true, "email" to to)
    }

    // ---- feed ----

    @Suppress("UNCHECKED_CAST")
    private fun generateFeed(data: Any?): Map<String, Any?> {
        val params = data as? Map<String, Any?> ?: throw IllegalArgumentException("INVALID_ARGUMENT: no data")
        val uid = (params["user"] as? Map<String, Any?>)?.get("id") as? String
        if (uid.isNullOrBlank()) throw IllegalArgumentException("INVALID_ARGUMENT: user.id is required")
        val showKeys = Catalogue.maps(params["shows"]).flatMap { listOfNotNull(it["id"] as? String, it["slug"] as? String) }
        val favouriteShows = showKeys.mapNotNull { catalogue.show(it) }.distinctBy { it["slug"] }
        val favouriteCategories = Catalogue.maps(params["categories"]).mapNotNull { catalogue.category(it["id"] as? String) }

        // top: newest episodes of the favourite shows (two each); bottom: the newest episode of each
        // other show in the favourite categories, else the trending episodes not already on top.
        val top = favouriteShows.flatMap { catalogue.episodesOf(it).take(2) }
            .sortedByDescending { it["publishedUtc"] as String }
        val topIds = top.map { it["id"] }.toSet()
        val favouriteSlugs = favouriteShows.map { it["slug"] }.toSet()
        val fromCategories = favouriteCategories.flatMap { catalogue.showsIn(it) }.distinctBy { it["slug"] }
            .filter { it["slug"] !in favouriteSlugs }
            .mapNotNull { catalogue.episodesOf(it).firstOrNull() }
        val bottom = (fromCategories.ifEmpty { catalogue.promotedSlugs("trendingEpisodes").mapNotNull { catalogue.episode(it) } })
            .filter { it["id"] !in topIds }
            .sortedByDescending { it["publishedUtc"] as String }

        val feed = FirebaseFirestore.getInstance().collection("users/$uid/feed")
        feed.document("sections").set(mapOf(
            "top" to mapOf("entries" to top.map { episodeJson(it) }),
            "bottom" to mapOf("entries" to bottom.map { episodeJson(it) }),
            "generatedFor" to mapOf("shows" to favouriteShows.map { it["id"] }, "categories" to favouriteCategories.map { it["id"] })
        ))
        writeStationSections(uid)
        watchFavouriteStations(uid)
        return mapOf("success" to true, "top" to top.size, "bottom" to bottom.size)
    }

    /**
     * stationSections: top holds the user's favourite stations (users/{uid}/favouriteStations);
     * bottom the other stations of the same networks or genres, or the promoted stations when the
     * user has no favourites yet.
     */
    fun writeStationSections(uid: String) {
        val store = FirebaseFirestore.getInstance()
        val favourites = store.collection("users/$uid/favouriteStations").get().result?.documents.orEmpty()
            .mapNotNull { doc -> catalogue.station(doc.getString("slug") ?: doc.id) }
            .distinctBy { it["slug"] }
        val favouriteSlugs = favourites.map { it["slug"] }.toSet()
        val near = catalogue.stations.filter { st ->
            st["slug"] !in favouriteSlugs && favourites.any { fav ->
                fav["network"] == st["network"] || Catalogue.strings(fav["genres"]).any { it in Catalogue.strings(st["genres"]) }
            }
        }
        val bottom = if (favourites.isEmpty()) catalogue.promotedSlugs("stations").mapNotNull { catalogue.station(it) } else near
        store.collection("users/$uid/feed").document("stationSections").set(mapOf(
            "top" to mapOf("entries" to favourites.map { stationJson(it) }),
            "bottom" to mapOf("entries" to bottom.map { stationJson(it) })
        ))
    }

    /** Like a Firestore trigger: rewrites stationSections whenever the user's favourite stations change. */
    private fun watchFavouriteStations(uid: String) {
        if (stationWatches.containsKey(uid)) return
        val registration = FirebaseFirestore.getInstance().collection("users/$uid/favouriteStations")
            .addSnapshotListener(EventListener<QuerySnapshot> { _, _ -> writeStationSections(uid) })
        stationWatches.putIfAbsent(uid, registration)?.let { registration.remove() }
    }

    /** An episode with its show, as models/Episode.kt fromJson reads it (numbers as Firestore gives them back: whole ones as Long). */
    fun episodeJson(e: Map<String, Any?>): Map<String, Any?> {
        val show = catalogue.show(e["show"] as String)!!
        return linkedMapOf(
            "id" to e["id"],
            "slug" to e["slug"],
            "title" to e["title"],
            "audioUrl" to catalogue.audioUrl(e["audio"] as String),
            "description" to e["description"],
            "publishedUtc" to e["publishedUtc"],
            "durationSeconds" to (e["durationSeconds"] as? Number ?: 0L),
            "tags" to Catalogue.strings(e["tags"]),
            "season" to (e["season"] as? Number)?.toLong(),
            "episode" to (e["episode"] as? Number)?.toLong(),
            "contentRating" to e["contentRating"],
            "show" to showJson(show)
        )
    }

    /** A show as models/Show.kt fromJson reads it. */
    fun showJson(s: Map<String, Any?>): Map<String, Any?> {
        val slug = s["slug"] as String
        return linkedMapOf(
            "id" to s["id"],
            "name" to s["name"],
            "slug" to slug,
            "showType" to s["showType"],
            "tier" to (s["tier"] as? Number)?.toLong(),
            "colourPrimary" to s["colourPrimary"],
            "colourLight" to s["colourLight"],
            "contentType" to s["contentType"],
            "images" to Catalogue.COMMON_IMAGE_NAMES.associateWith { mapOf("url" to catalogue.imageUrl("show", slug, it)) },
            "description" to s["description"],
            "trailerEpisode" to catalogue.episode(s["trailer"] as? String)?.let { mapOf("audioUrl" to catalogue.audioUrl(it["audio"] as String)) },
            "maxNumberOfEpisodes" to catalogue.episodesOf(s).size.toLong(),
            "playlistCategories" to Catalogue.strings(s["categories"]).mapNotNull { catalogue.category(it)?.get("name") }
        )
    }

    /** A station as models/Station.kt fromJson reads it. */
    fun stationJson(st: Map<String, Any?>): Map<String, Any?> {
        val slug = st["slug"] as String
        val (live, hq, lq) = catalogue.streamNames(st)
        return linkedMapOf(
            "name" to st["name"],
            "slug" to slug,
            "stationCode" to st["stationCode"],
            "stationType" to st["stationType"],
            "network" to st["network"],
            "backgroundColour" to st["backgroundColour"],
            "images" to Catalogue.STATION_IMAGE_NAMES.associateWith { catalogue.imageUrl("station", slug, it) },
            "audioStreams" to listOf(linkedMapOf(
                "callSign" to st["callSign"],
                "url" to catalogue.hlsUrl(live),
                "state" to st["state"],
                "appHqStream" to catalogue.audioUrl(hq),
                "appLqStream" to catalogue.audioUrl(lq),
                "chromecastStream" to catalogue.audioUrl(live)
            ))
        )
    }

    companion object {
        const val ACTIVATION = "activationEmail"
        const val RESET_PASSWORD = "resetPasswordEmail"
        const val GENERATE_FEED = "generateUserFeedCallable"
        private const val CODE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

        fun queryOf(link: String): Map<String, String> =
            link.substringAfter('?', "").split('&').filter { it.contains('=') }.associate {
                java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }
    }
}

/** Opens a mail's link as its reader would (see FunctionsBackend.followLink); needs StandIns.start(). */
fun followLink(mail: FunctionsBackend.Mail): Boolean = StandIns.functions.followLink(mail)
