/*
 * Shows a sign-up prompt as a bottom sheet over a fading background and logs how the user leaves
 * it. configure wires the sheet, background and buttons once the activity exists, and each
 * onResume fades in, expands the sheet and logs an impression. Closing the sheet, whether by tap
 * or swipe, ends with it sliding to offset zero, where the fragment removes itself.
 */
package au.com.evtebex.components

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import au.com.evtebex.R
import au.com.evtebex.interfaces.Messages
import au.com.evtebex.interfaces.Messaging
import au.com.evtebex.services.tracking.TrackerService
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.utilities.appCompatActivity
import au.com.evtebex.utilities.setScalable
import au.com.evtebex.utilities.extensions.logout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging

import kotlinx.android.synthetic.main.fragment_signup_prompt.view.*

class SignUpPromptFragment(
    private val tracking: Tracking = TrackerService.instance
) : Fragment() {

    // Every tap handler sets this and animateIn clears it; onSlide reads it so that a swipe is
    // logged only when no tap began the closing.
    private var didClickToDismiss = false

    private val auth: FirebaseAuth = FirebaseAuth.getInstance()
    private val store: FirebaseFirestore = FirebaseFirestore.getInstance()
    private val messaging: Messaging = Messages(FirebaseMessaging.getInstance())

    // It is looked up afresh from signupContainer on each read, so it is null whenever there is no
    // view and the calls made through it do nothing.
    private val bottomSheetBehaviour: BottomSheetBehavior<LinearLayout>?
        get() = view?.let { BottomSheetBehavior.from(it.signupContainer) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_signup_prompt, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configure()
    }

    override fun onResume() {
        super.onResume()
        animateIn()
        trackImpression()
    }

    private fun configure() {
        // The sheet starts hidden with no peek height, so nothing shows until animateIn expands
        // it, and collapsing it takes it fully off screen.
        bottomSheetBehaviour?.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehaviour?.peekHeight = 0
        bottomSheetBehaviour?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The background alpha follows the sheet offset, so it dims as the sheet slides
                // down. Once the offset reaches zero or below, for example after animateOut
                // collapses the sheet, the fragment removes itself; commitAllowingStateLoss lets
                // that removal run even after state is saved.
                view!!.signupBackground.alpha = slideOffset
                if (slideOffset <= 0) {
                    if (!didClickToDismiss) {
                        trackDismissSwipe()
                    }
                    parentFragmentManager.beginTransaction().remove(this@SignUpPromptFragment).commitAllowingStateLoss()
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {}
        })

        view!!.signupBackground.setOnClickListener {
            trackDismissBackground()
            didClickToDismiss = true
            animateOut()
        }
        view!!.skipButton.setScalable {
            didClickToDismiss = true
            trackDismissButton()
            animateOut()
        }
        // This button does not animate out. It tracks the tap and calls the activity's logout
        // extension with the three Firebase handles; that call is skipped when appCompatActivity
        // is null.
        view!!.continueButton.setScalable {
            didClickToDismiss = true
            trackCreateAccount()
            appCompatActivity?.logout(auth, store, messaging)
        }
    }

    private fun animateIn() {
        // The flag is reset for each showing. The background fades from its current alpha to 1
        // over 350 ms, and the sheet expands only when that fade ends.
        didClickToDismiss = false
        ObjectAnimator.ofFloat(view!!.signupBackground, View.ALPHA, view!!.signupBackground.alpha, 1f).apply {
            duration = 350
            start()
        }.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) { }
            override fun onAnimationEnd(animator: Animator) { bottomSheetBehaviour?.state = BottomSheetBehavior.STATE_EXPANDED }
            override fun onAnimationCancel(animator: Animator) { }
            override fun onAnimationStart(animator: Animator) { }
        })
    }

    private fun animateOut() {
        // The background fades to 0 while the sheet collapses. With a zero peek height, the
        // collapse drives onSlide to offset 0, which removes the fragment.
        ObjectAnimator.ofFloat(view!!.signupBackground, View.ALPHA, view!!.signupBackground.alpha, 0f).apply {
            duration = 350
            start()
        }
        bottomSheetBehaviour?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    // Each event name is SCREEN_PREFIX plus a suffix, such as login_prompt_close_swipe, and each
    // event carries ScreenName LoginPrompt.
    private fun trackImpression() {
        tracking.track("${SCREEN_PREFIX}_screen_land", mapOf(
            "ScreenName" to SCREEN_NAME
        ))
    }

    private fun trackDismissButton() {
        tracking.track("${SCREEN_PREFIX}_close_button", mapOf(
            "ScreenName" to SCREEN_NAME
        ))
    }

    private fun trackDismissBackground() {
        tracking.track("${SCREEN_PREFIX}_close_background", mapOf(
            "ScreenName" to SCREEN_NAME
        ))
    }

    private fun trackDismissSwipe() {
        tracking.track("${SCREEN_PREFIX}_close_swipe", mapOf(
            "ScreenName" to SCREEN_NAME
        ))
    }

    private fun trackCreateAccount() {
        tracking.track("${SCREEN_PREFIX}_create_account", mapOf(
            "ScreenName" to SCREEN_NAME
        ))
    }

    companion object {
        private const val SCREEN_NAME = "LoginPrompt"
        private const val SCREEN_PREFIX = "login_prompt"
    }
}
