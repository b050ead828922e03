/*
 * Holds the app's shared compile-time values: key strings, service and web addresses, callable
 * names, short labels such as network, wifi and offline, and numeric defaults, several paired with
 * a key of the same prefix. Every member is a const val, so callers get the value inlined when
 * compiled, and a change reaches a caller only once that caller is rebuilt.
 */
package au.com.evtebex.models

object Constants {
    // Keys
    const val USE_MOBILE_DATA_KEY = "useMobileDataForDownload"
    const val HAS_USER_ONBOARDED_MUSIC_KEY = "hasUserOnboardedMusic"
    const val USER_KEY = "users"
    const val DOWNLOADS_KEY = "downloads"
    const val PLAYLIST_KEY = "playlist"
    const val FEED_KEY = "feed"
    const val STATION_SECTIONS_KEY = "stationSections"
    const val SECTIONS_KEY = "sections"
    const val EPISODES_KEY = "listenedEpisodes"
    const val EMAIL_SHA_KEY = "emailSha256"
    const val EMAIL_KEY = "email"
    const val NOTIFY_KEY = "pushNotificationEnabled"
    const val POSTCODE_KEY = "postcode"
    const val ITEMS_KEY = "items"
    const val TITLE_KEY = "title"
    const val LAST_SEEN_KEY = "lastSeen"
    const val GENRES_KEY = "favouriteGenres"
    const val SHOWS_KEY = "favouriteShows"
    const val CATEGORIES_KEY = "favouriteCategories"
    const val STATIONS_KEY = "favouriteStations"
    const val AUTO_DOWNLOAD_KEY = "autoDownloadNewEpisodesFromFavourite"
    const val AUTO_DELETE_KEY = "autoDeleteDownloads"
    const val SHORTCUT_STATION_SLUG = "shortcutStation"
    const val SHORTCUT_STATION_CALL_SIGN = "shortcutStationCallSign"
    const val SHORTCUT_SHOW_SLUG = "shortcutShow"
    const val ADDITIONAL_INFO_KEY = "additionalInfo"
    const val IS_RADIO_PLAYER_KEY = "IS_RADIO_PLAYER_KEY"
    /**
     * Declared Long, as is REMOTE_CONFIG_TIMER_DEFAULT_VALUE; every other number in this object is
     * an Int.
     */
    const val DELETION_EXPIRATION_TIMER_VALUE = 172800000L
    const val DELETION_EXPIRATION_TIMER_KEY = "deletionExpirationTimer"
    const val SESSION_TIMER_KEY = "sessionTimer"
    const val REMOTE_CONFIG_TIMER_KEY = "REMOTE_CONFIG_TIMER_KEY"
    const val APP_RATING_DEBOUNCE_KEY = "APP_RATING_DEBOUNCE_KEY"
    const val DATA_WARNING_THRESHOLD_KEY = "DATA_WARNING_THRESHOLD_KEY"
    const val HAS_USER_SEEN_WELCOME_SCREEN = "HAS_USER_SEEN_WELCOME_SCREEN"

    const val KRUX_CONFIG_ID = "YOUR_KRUX_CONFIG_ID"
    const val BASE_URL = "https://jsonplaceholder.typicode.com/"
    const val APOLLO_URL = "https://master.api.audio-backend.example/"
    const val NOW_PLAYING_URL = "wss://master-ws.nowplaying.audio-backend.example/station"
    const val OMNY_ORGANISATION_ID = "YOUR_OMNY_ORGANISATION_ID"

    const val WEBSITE_URL = "https://www.audio-app.example"
    const val PODCASTS_URL = "https://www.audio-app.example/podcasts"
    /**
     * Private, but its text is copied into each public URL built from it: FAQ, contact, subscribe,
     * privacy and terms all end with it, while the website, podcasts, advertise and store links do
     * not.
     */
    private const val SOURCE = "?source=appLink"
    /**
     * String templates over other const vals still count as compile-time constants, which is what
     * lets these joined URLs be const too.
     */
    const val FAQ_URL = "$WEBSITE_URL/faq$SOURCE"
    const val CONTACT_URL = "$WEBSITE_URL/contact-us$SOURCE"
    const val SUBSCRIBE_URL = "$WEBSITE_URL/newsletter-signup$SOURCE"
    private const val SOUTHERN_CROSS = "https://www.broadcaster.example"
    const val PRIVACY_URL = "$SOUTHERN_CROSS/privacy-policy$SOURCE"
    const val TERMS_URL = "$SOUTHERN_CROSS/terms-and-conditions$SOURCE"
    const val ADVERTISE_URL = "https://www.broadcaster.example/audio-app"
    const val GOOGLE_PLAY = "https://play.google.com/store/apps/details?id=YOUR_APP_ID"


    /**
     * These callable names are plain strings, so a typo here shows up only when the call runs,
     * never at compile time.
     */
    const val GENERATE_USER_FEED_CALLABLE = "generateUserFeedCallable"
    const val ACTIVATION_EMAIL_CALLABLE = "activationEmail"
    const val RESET_PASSWORD_CALLABLE = "resetPasswordEmail"
    const val EMPTY = "empty"
    const val SESSION_TIMER_VALUE = 3600

    /**
     * LOW_MEMORY is upper case while the other labels in this group are lower case, so matching
     * against them must keep the exact text.
     */
    const val NETWORK = "network"
    const val LOW_MEMORY = "LOW_MEMORY"
    const val AUTO = "auto"
    const val BLUETOOTH = "bluetooth"
    const val CHROMECAST = "chromecast"
    const val HEADPHONES = "headphones"
    const val WIFI = "wifi"
    const val OFFLINE = "offline"
    const val DEFAULT_AAID = "00000000-0000-0000-0000-000000000000"

    /**
     * Each buffer and threshold default sits beside its own key constant; MIN and MAX are both
     * 50_000, so the minimum and maximum buffer defaults are equal.
     */
    const val MAX_BUFFER_KEY = "MAX_BUFFER"
    const val MAX_BUFFER_VALUE = 50_000
    const val MIN_BUFFER_KEY = "MIN_BUFFER"
    const val MIN_BUFFER_VALUE = 50_000
    const val RESUME_BUFFER_KEY = "RESUME_BUFFER"
    const val RESUME_BUFFER_VALUE = 5_000
    const val START_BUFFER_KEY = "START_BUFFER"
    const val START_BUFFER_VALUE = 2_500
    const val OFFLINE_THRESHOLD_KEY = "offlineThreshold"
    const val OFFLINE_THRESHOLD_VALUE = 5_000
    const val APP_RATING_DEBOUNCE_VALUE = 21_600_000 // 6 Hours
    const val MINIMUM_REQUIRED_VERSION = "minimum_required_version"
    const val WELCOME_MESSAGE_KEY = "WELCOME_MESSAGE_KEY"

    const val DATA_WARNING_THRESHOLD_VALUE = 30_000 // 30 seconds
    /**
     * Its 60-minute note means this counts seconds, whereas the 30_000 above is noted as 30
     * seconds and so counts milliseconds; convert before comparing the two.
     */
    const val REMOTE_CONFIG_TIMER_DEFAULT_VALUE = 3600L // 60 minutes
}
