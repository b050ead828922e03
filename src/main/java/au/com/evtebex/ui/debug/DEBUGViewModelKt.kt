/*
 * Defines the preference keys and default values for tuning settings, plus SharedPreferences
 * extension properties that read each key and fall back to its default when nothing has been
 * stored. DEBUGViewModel reads through these properties and writes the same keys, so key strings
 * and stored types must stay matched.
 */
package au.com.evtebex.ui.debug

import android.content.SharedPreferences
import au.com.evtebex.models.Constants

/**
 * This stored value is in seconds, unlike the millisecond thresholds. Renaming any key string here
 * makes previously saved values unreadable, and the defaults are returned instead.
 */
val REMOTE_CONFIG_TIMER_SECONDS_KEY = "REMOTE_CONFIG_TIMER_KEY"
const val OFFLINE_THRESHOLD_KEY = "offlineThreshold"
const val OFFLINE_THRESHOLD = 5000L
const val MIN_BUFFER_KEY = "MIN_BUFFER"
const val MAX_BUFFER_KEY = "MAX_BUFFER"
const val DATA_WARNING_THRESHOLD_KEY = "DATA_WARNING_THRESHOLD_KEY"
const val DATA_WARNING_THRESHOLD = 30 * 1000L
const val RESUME_BUFFER_KEY = "RESUME_BUFFER"
const val START_BUFFER_KEY = "START_BUFFER"
/**
 * Buffer defaults are Int milliseconds, matching the getInt reads below.
 */
const val RESUME_BUFFER = 5000
const val START_BUFFER = 2500
const val MIN_BUFFER = 50000
const val MAX_BUFFER = 50000
const val REMOTE_CONFIG_TIMER_SECONDS = 3600L
const val DELETION_EXPIRATION_KEY = "deletionExpirationTimer"
const val SESSION_TIMER_KEY = "sessionTimer"
const val APP_RATING_DEBOUNCE_KEY = "APP_RATING_DEBOUNCE_KEY"
const val SESSION_TIMER = 3600L

val SharedPreferences.sessionTimer: Long
    get() = this.getLong(SESSION_TIMER_KEY, SESSION_TIMER)

// 48 hours in milliseconds
val SharedPreferences.deletionExpiration: Long
    get() = this.getLong(DELETION_EXPIRATION_KEY, Constants.DELETION_EXPIRATION_TIMER_VALUE)

val SharedPreferences.remoteConfig: Long
    get() = this.getLong(REMOTE_CONFIG_TIMER_SECONDS_KEY, REMOTE_CONFIG_TIMER_SECONDS)

val SharedPreferences.offlineThreshold: Long
    get() = this.getLong(OFFLINE_THRESHOLD_KEY, OFFLINE_THRESHOLD)

val SharedPreferences.dataWarningThreshold: Long
    get() = this.getLong(DATA_WARNING_THRESHOLD_KEY, DATA_WARNING_THRESHOLD)

// 6 hours in milliseconds
val SharedPreferences.appRatingDebounce: Long
    get() = this.getLong(APP_RATING_DEBOUNCE_KEY, 21600000L)

val SharedPreferences.minBuffer: Int
    get() = this.getInt(MIN_BUFFER_KEY, MIN_BUFFER)

val SharedPreferences.maxBuffer: Int
    get() = this.getInt(MAX_BUFFER_KEY, MAX_BUFFER)

val SharedPreferences.resumeBuffer: Int
    get() = this.getInt(RESUME_BUFFER_KEY, RESUME_BUFFER)

val SharedPreferences.startBuffer: Int
    get() = this.getInt(START_BUFFER_KEY, START_BUFFER)
