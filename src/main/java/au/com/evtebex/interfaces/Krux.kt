/*
 * Sends analytics page-view events to the Krux aggregator and keeps the latest audience segments
 * it reports. Construction does three things: it initialises the aggregator with a segment
 * callback, starts a timer that sends a Timed event every ten seconds with those segments, and
 * watches Firebase auth so the signed-in user's Firestore profile is sent as a User event. Callers
 * build an Event subclass and pass it to send. send turns the event's key, properties and
 * userProperties into one page-view call. The companion holds one shared instance built from the
 * application context and the default Firebase instances.
 */
package au.com.evtebex.interfaces

import android.content.Context
import android.os.Bundle
import au.com.evtebex.BaseApplication
import au.com.evtebex.models.Category
import au.com.evtebex.models.Genre
import au.com.evtebex.models.Show
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.krux.androidsdk.aggregator.KruxEventAggregator
import com.krux.androidsdk.aggregator.KruxSegments
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class Krux(context: Context, auth: FirebaseAuth, store: FirebaseFirestore) : Kruxing {
    /**
     * Overwritten by segmentCallback and read on each timer tick, so a Timed event carries
     * whatever value arrived last.
     */
    private var segments = ""
    private val timer = Timer()
    /**
     * Profile listener for the current user, kept so it can be removed before a new one is
     * attached on the next auth change.
     */
    private var userListener: ListenerRegistration? = null

    private val segmentCallback = object : KruxSegments {
        override fun getSegments(s: String) {
            segments = s
        }
    }

    init {
        // Registers segmentCallback, so segments is updated from this point on.
        KruxEventAggregator.initialize(context, "vt0zy9f81", segmentCallback, true)
        // With delay 0 and period TIME_INCREMENT, the first Timed event goes out during
        // construction and then one every 10000 ms on the Timer's own thread.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                send(Event.Timed(segments))
            }
        }, 0, TIME_INCREMENT)
        // Runs on every auth state change. With no signed-in user the uid chain is null and
        // nothing happens, so any earlier profile listener stays attached.
        auth.addAuthStateListener {
            it.currentUser?.uid?.let { uuid ->
                userListener?.remove()
                // Listens to users/{uid}, so every change to the profile sends the User event
                // again; snapshot errors are ignored.
                userListener = store.collection("users").document(uuid).addSnapshotListener { snapshot, _ ->
                    if (snapshot != null) {
                        // Order: email, postcode, gender, year of birth
                        val validated = listOf(
                            snapshot.getString("emailSha256"),
                            snapshot.getString("postcode"),
                            snapshot.getString("gender"),
                            snapshot.getString("dob")?.split("/")?.last()
                        ).filterNotNull()
                        // filterNotNull drops missing fields, so a size of 4 means all four are
                        // present; if any is absent, no User event is sent. The year is the text
                        // after the last "/" in dob, so "12/05/1990" gives "1990".
                        if (validated.size == 4) {
                            // The indexes follow the list order noted above, reordered to match
                            // User's email, gender, postcode, year parameters.
                            send(Event.User(validated[0], validated[2], validated[1], validated[3]))
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Timer period in milliseconds, which is ten seconds.
         */
        private const val TIME_INCREMENT = 10000L
        /**
         * Built when the companion is first initialised, which starts the timer and the auth
         * listener; BaseApplication.context must already be usable then.
         */
        val instance = Krux(
            context = BaseApplication.context,
            auth = FirebaseAuth.getInstance(),
            store = FirebaseFirestore.getInstance()
        )
    }

    /**
     * Copies both of the event's maps into Bundles as string extras and reports them as one page
     * view under event.key. It is called from the timer thread, from Firestore callbacks and by
     * any holder of the interface.
     */
    override fun send(event: Event) {
        val params = Bundle().apply {
            for ((k, v) in event.properties) {
                putString(k, v)
            }
        }
        val userProps = Bundle().apply {
            for ((k, v) in event.userProperties) {
                putString(k, v)
            }
        }
        KruxEventAggregator.trackPageView(event.key, params, userProps)
    }

    /**
     * One subclass per tracked action, each holding only data; key, properties and userProperties
     * are all derived from the subclass type.
     */
    sealed class Event {
        class Timed(val segments: String) : Event()
        class Episode(val episode: au.com.evtebex.models.Episode) : Event()
        class Station(val station: au.com.evtebex.models.Station) : Event()
        class User(val email: String, val gender: String, val postcode: String, val year: String) : Event()
        class Registration(val shows: List<String>, val categories: List<String>, val genres: List<String>, val stations: List<String>) : Event()

        class FavouriteShow(val show: Show) : Event()
        class FavouriteCategory(val category: Category) : Event()
        class FavouriteStation(val station: au.com.evtebex.models.Station) : Event()
        class FavouriteGenre(val genre: Genre) : Event()

        class ShareShow(val show: Show) : Event()
        class ShareEpisode(val episode: au.com.evtebex.models.Episode) : Event()
        class ShareStation(val station: au.com.evtebex.models.Station) : Event()

        /**
         * Identifier the aggregator receives for this event. All favourite events share one key
         * and all share events share another, so within each group they differ only by the
         * property name they carry.
         */
        val key: String get() = when (this) {
            is Timed -> "N55qGLnV"
            is Episode -> "N552PxQy"
            is Station -> "N554asT_"
            is User -> "N55qzd5j"
            is Registration -> "N55yvmn9"
            is FavouriteShow, is FavouriteCategory, is FavouriteStation, is FavouriteGenre -> "M_NNknPg"
            is ShareShow, is ShareEpisode, is ShareStation -> "M_NLRBLS"
        }

        val properties: Map<String, String> get() {
            // Each read builds a fresh map. Registration joins its lists with "|", so ["A","B"]
            // becomes "A|B" and an empty list gives an empty value. A FavouriteGenre whose name is
            // null sends no properties.
            return when (this) {
                is Timed -> {
                    val locale = Locale.getDefault()
                    val now = Date()
                    // The day name follows the default locale, for example "Monday" in an English
                    // locale.
                    val weekString = Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, locale)
                    val hourString = SimpleDateFormat("HH", locale).format(now).toInt()
                    val minuteString = SimpleDateFormat("mm", locale).format(now).toInt()
                    // Minutes are floored to the half hour, so 14:47 gives "1430" and 09:05 gives
                    // "0900".
                    val halfHourString = String.format("%02d%02d", hourString, if (minuteString >= 30) 30 else 0)
                    mapOf(
                        DOW to weekString,
                        HALF_HOUR to halfHourString,
                        SEGMENT to segments
                    )
                }
                is Episode -> {
                    // A mutable map, so the optional category can be added afterwards.
                    hashMapOf<String, String>(
                        EPISODE_NAME to episode.title,
                        SHOW_NAME to episode.show.name
                    ).apply {
                        // Only the first playlist category is sent; a null or empty list leaves
                        // category_name out.
                        episode.show.playlistCategories?.firstOrNull()?.let {
                            put(CATEGORY_NAME, it)
                        }
                    }
                }
                is Station -> mapOf(STATION_NAME to station.name)
                is User -> emptyMap()
                is Registration -> mapOf(
                    DECLARED_SHOWS to shows.joinToString("|"),
                    DECLARED_CATEGORIES to categories.joinToString("|"),
                    DECLARED_GENRES to genres.joinToString("|"),
                    DECLARED_STATIONS to stations.joinToString("|")
                )

                is FavouriteShow -> mapOf(FAVOURITED_SHOW to show.name)
                is FavouriteCategory -> mapOf(FAVOURITED_CATEGORY to category.name)
                is FavouriteStation -> mapOf(FAVOURITED_STATION to station.name)
                is FavouriteGenre -> genre.name?.let { mapOf(FAVOURITED_GENRE to it) } ?: hashMapOf()

                is ShareShow -> mapOf(SHARED_SHOW to show.name)
                is ShareEpisode -> mapOf(SHARED_EPISODE to episode.title)
                is ShareStation -> mapOf(SHARED_STATION to station.name)
            }
        }

        /**
         * Only User carries user-level properties; every other event sends an empty Bundle for
         * them.
         */
        val userProperties: Map<String, String> get() {
            return when (this) {
                is User -> mapOf(
                    EMAIL_SHA to email,
                    GENDER to gender,
                    POSTCODE to postcode,
                    YEAR to year
                )
                else -> emptyMap()
            }
        }

        /**
         * Names used as Bundle keys in properties and userProperties.
         */
        companion object {
            private const val DOW = "dow"
            private const val SEGMENT = "kxsegment"
            private const val HALF_HOUR = "local_half_hour"
            private const val EMAIL_SHA = "email_sha256"
            private const val GENDER = "gender"
            private const val POSTCODE = "postcode"
            private const val YEAR = "yob"
            private const val EPISODE_NAME = "episode_name"
            private const val CATEGORY_NAME = "category_name"
            private const val SHOW_NAME = "show_name"
            private const val STATION_NAME = "station_name"
            private const val DECLARED_SHOWS = "declared_shows"
            private const val DECLARED_CATEGORIES = "declared_categories"
            private const val DECLARED_GENRES = "declared_genres"
            private const val DECLARED_STATIONS = "declared_stations"
            private const val FAVOURITED_SHOW = "favourited_show"
            private const val FAVOURITED_CATEGORY = "favourited_category"
            private const val FAVOURITED_STATION = "favourited_station"
            private const val FAVOURITED_GENRE = "favourited_genre"
            private const val SHARED_SHOW = "shared_show"
            private const val SHARED_STATION = "shared_station"
            private const val SHARED_EPISODE = "shared_episode"
        }
    }
}
