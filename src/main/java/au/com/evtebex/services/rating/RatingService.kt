/*
 * Decides when to ask the user for an app rating and keeps its state in SharedPreferences.
 * increment raises a counter up to three, and it counts a call only when the debounce period has
 * passed since the last counted one. presentServiceIfRequired shows a dialog once, after the
 * counter reaches three and the debounce has passed again, and then records that it was shown.
 */
package au.com.evtebex.services.rating

import android.app.Activity
import android.app.AlertDialog
import android.content.SharedPreferences
import au.com.evtebex.R
import au.com.evtebex.ui.debug.appRatingDebounce
import au.com.evtebex.utilities.getTimeStamp
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

class RatingService(private val sharedPreferences: SharedPreferences): RatingServicing {
    companion object {
        // Shared preferences key for increment counter.
        const val RATING_COUNTER = "RATING_COUNTER"
        // Shared preferences key for the timestamp of the last increment.
        const val LAST_INCREMENT = "LAST_INCREMENT"
        // Shared preferences key for if the rating has been presented to the user.
        const val HAS_PRESENTED_RATING = "HAS_PRESENTED_RATING"
        // How high to allow increments to get before being presented the rating.
        private const val PREFERRED_MAX_INCREMENTS = 3
    }

    // Determine if the debounce period has passed since the last rating increment.
    private fun isOutsideDebounce(): Boolean {
        val now = DateTime()
        val date = sharedPreferences.getString(LAST_INCREMENT, null)
            ?.let { ISODateTimeFormat.dateTimeParser().parseDateTime(it) }

        // With no stored timestamp the debounce never counts as passed, so the prompt needs at
        // least one increment first.
        if (date != null) {
            val difference = now.millis - date.millis

            // The gap in milliseconds must be strictly greater than the configured debounce.
            if (difference > sharedPreferences.appRatingDebounce) {
                return true
            }
        }
        return false
    }

    // Increment the counter.
    override fun increment() {
        val lastDate = sharedPreferences.getString(LAST_INCREMENT, null)
        // The first call only starts the count at 1 and stamps the time, with no debounce check.
        if (lastDate == null) {
            with(sharedPreferences.edit()) {
                putString(LAST_INCREMENT, getTimeStamp())
                putInt(RATING_COUNTER, 1)
                commit()
            }
        } else {
            if (isOutsideDebounce()) {
                val current = sharedPreferences.getInt(RATING_COUNTER, 1)
                // The counter stops at the maximum. With spaced calls it goes 1, 2, 3 and then
                // stays at 3, and the timestamp is no longer refreshed.
                if (current < PREFERRED_MAX_INCREMENTS) {
                    with(sharedPreferences.edit()) {
                        putString(LAST_INCREMENT, getTimeStamp())
                        putInt(RATING_COUNTER, current + 1)
                        commit()
                    }
                }
            }
        }
    }

    override fun presentServiceIfRequired(activity: Activity) {
        if (isOutsideDebounce()) {
            val hasPresented = sharedPreferences.getBoolean(HAS_PRESENTED_RATING, false)
            // A missing counter reads as 1, which is below the threshold.
            val current = sharedPreferences.getInt(RATING_COUNTER, 1)

            if (!hasPresented && current >= PREFERRED_MAX_INCREMENTS) {
                AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.rating_title))
                    .setMessage(activity.getString(R.string.rating_message))
                    .setPositiveButton(activity.getString(R.string.rating_positive), ReviewPromptClickListener(activity))
                    .setNegativeButton(activity.getString(R.string.rating_negative), null)
                    .setIcon(R.drawable.ic_logo)
                    .show()

                // The flag is set right after the dialog is shown, whichever button is tapped, so
                // the dialog appears at most once.
                with(sharedPreferences.edit()) {
                    putBoolean(HAS_PRESENTED_RATING, true)
                    commit()
                }
            }
        }
    }
}
