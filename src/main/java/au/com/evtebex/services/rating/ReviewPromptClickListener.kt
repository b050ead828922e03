/*
 * Handles the rating dialog's positive button by starting the Play in-app review flow.
 */
package au.com.evtebex.services.rating

import android.app.Activity
import android.content.DialogInterface
import com.google.android.play.core.review.ReviewManagerFactory

internal class ReviewPromptClickListener(private val activity: Activity): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val manager = ReviewManagerFactory.create(activity.applicationContext)
        val request = manager.requestReviewFlow()
        // The review flow is launched only if the request succeeds; a failed request does nothing.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                manager.launchReviewFlow(activity, task.result)
            }
        }
    }
}
