/*
 * Forwards player events to the injected rating service: play() increments it, and the other call
 * lets it decide whether to show.
 */
package au.com.evtebex.components

import android.app.Activity
import androidx.lifecycle.ViewModel
import au.com.evtebex.services.rating.RatingServicing

class CompactPlayerViewModel (private val ratingService: RatingServicing): ViewModel() {

    fun presentRatingServiceIfPossible(activity: Activity) {
        ratingService.presentServiceIfRequired(activity)
    }

    fun play() {
        ratingService.increment()
    }

}
