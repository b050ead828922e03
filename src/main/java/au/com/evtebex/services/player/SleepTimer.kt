/*
 * Sleep-timer choices, including end of episode and a cancel option.
 */
package au.com.evtebex.services.player

enum class SleepTimer {
    TEN_MINUTES,
    TWENTY_MINUTES,
    THIRTY_MINUTES,
    END_OF_EPISODE,
    CANCEL
}
