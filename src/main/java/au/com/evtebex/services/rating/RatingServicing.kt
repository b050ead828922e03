/*
 * Contract for counting qualifying events and showing the rating prompt when it is due.
 */
package au.com.evtebex.services.rating

import android.app.Activity

interface RatingServicing {
    fun increment()
    fun presentServiceIfRequired(activity: Activity)
}
