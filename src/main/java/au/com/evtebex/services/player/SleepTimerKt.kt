/*
 * Maps each sleep-timer choice to a long label, a short badge label and a stored value.
 */
@file:JvmName("SleepTimerKt")

package au.com.evtebex.services.player

import org.joda.time.DateTime

val SleepTimer.title: String
    get() = when (this) {
        SleepTimer.TEN_MINUTES -> "10 minutes"
        SleepTimer.TWENTY_MINUTES -> "20 minutes"
        SleepTimer.THIRTY_MINUTES -> "30 minutes"
        SleepTimer.END_OF_EPISODE -> "End of the episode"
        SleepTimer.CANCEL -> "Cancel Timer"
    }

val SleepTimer.displayTitle: String
    get() = when (this) {
        SleepTimer.TEN_MINUTES -> "10 MIN"
        SleepTimer.TWENTY_MINUTES -> "20 MIN"
        SleepTimer.THIRTY_MINUTES -> "30 MIN"
        SleepTimer.END_OF_EPISODE -> "END"
        SleepTimer.CANCEL -> "OFF"
    }

/**
 * Fixed durations become an absolute deadline in epoch milliseconds, as a string taken at read
 * time; ten minutes adds 600000 ms. END_OF_EPISODE gives the marker "END", and CANCEL gives null.
 */
val SleepTimer.value: String?
    get() = when (this) {
        SleepTimer.TEN_MINUTES -> (DateTime().millis + (60000 * 10)).toString()
        SleepTimer.TWENTY_MINUTES -> (DateTime().millis + (60000 * 20)).toString()
        SleepTimer.THIRTY_MINUTES -> (DateTime().millis + (60000 * 30)).toString()
        SleepTimer.END_OF_EPISODE -> "END"
        SleepTimer.CANCEL -> null
    }
