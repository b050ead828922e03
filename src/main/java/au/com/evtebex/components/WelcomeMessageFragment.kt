/*
 * Shows a welcome message as a bottom sheet over a dimmed background, which fades in step with the
 * sheet. The sheet starts hidden and is expanded 350ms after each start. When it slides down to
 * its collapsed position, the fragment removes itself. A tap on the background, a tap on the close
 * button or a swipe down dismisses it, and each way logs its own tracking event. The subtitle's
 * string resource carries annotation spans that are turned into coloured, tappable links.
 */
package au.com.evtebex.components

import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import au.com.evtebex.R
import au.com.evtebex.services.tracking.TrackerService
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.ui.onboarding.landing.LandingFragment
import au.com.evtebex.utilities.appCompatActivity
import au.com.evtebex.utilities.setScalable
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * `tracking` defaults to the shared `TrackerService` instance; passing another `Tracking`
 * redirects every event this fragment logs.
 */
class WelcomeMessageFragment(private val tracking: Tracking = TrackerService.instance) : Fragment() {
    companion object {
        private const val SCREEN_NAME = "Welcome"
        private const val ANIMATION_DURATION = 350L
    }

    /**
     * Set by the two tap dismissals so that `onSlide`, which also fires during their collapse
     * animation, does not log a swipe as well; `animateIn` clears it.
     */
    private var didClickToDismiss = false

    private val animateInHandler = Handler(Looper.getMainLooper())
    /**
     * The runnable is held as a single instance so that `onStop` can cancel exactly the callback
     * posted in `onStart`.
     */
    private val animateInRunnable = Runnable { animateIn() }

    private val bottomSheetBehaviour: BottomSheetBehavior<ConstraintLayout>
        get() = BottomSheetBehavior.from(view!!.findViewById<ConstraintLayout>(R.id.welcomeMessageContainer))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_welcome_message, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configure()
    }

    override fun onStart() {
        super.onStart()
        // If the fragment stops within 350ms, `onStop` cancels this post, and the next start
        // schedules it again.
        animateInHandler.postDelayed(animateInRunnable, ANIMATION_DURATION)
        trackImpression()
    }

    override fun onStop() {
        animateInHandler.removeCallbacks(animateInRunnable)
        super.onStop()
    }

    private fun configure() {
        welcomeText()

        // With peek height 0 the collapsed position is fully off screen, so collapsing drives the
        // slide offset to 0, which is the removal trigger in `onSlide`.
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehaviour.peekHeight = 0

        bottomSheetBehaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (view!!.findViewById<View>(R.id.welcomeMessageBackground) == null) {
                    return
                }

                // The background's alpha equals the slide offset: 1 when expanded, 0.5 halfway
                // down, 0 when collapsed.
                view!!.findViewById<View>(R.id.welcomeMessageBackground).alpha = slideOffset

                // Offsets at or below 0 cover the collapsed position and the whole range down to
                // hidden. A swipe is logged only when no tap started the dismissal.
                if (slideOffset <= 0) {
                    if (!didClickToDismiss) {
                        trackDismissSwipe()
                    }
                    parentFragmentManager.beginTransaction().remove(this@WelcomeMessageFragment).commitAllowingStateLoss()
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }
        })

        view!!.findViewById<View>(R.id.welcomeMessageBackground).setOnClickListener {
            didClickToDismiss = true
            trackDismissBackground()
            animateOut()
        }


        view!!.findViewById<CardView>(R.id.welcomeMessageClose).setScalable {
            didClickToDismiss = true
            trackDismissButton()
            animateOut()
        }

        // These empty listeners make the card views consume taps, so taps on the card do not fall
        // through to the dismissing background.
        view!!.findViewById<LinearLayout>(R.id.welcomeMessageCardView).setOnClickListener {}
        view!!.findViewById<CardView>(R.id.welcomeMessageImageView).setOnClickListener {}
    }

    /**
     * Expanding moves the offset from 0 up to 1, which fades the background in through `onSlide`.
     */
    private fun animateIn() {
        didClickToDismiss = false
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Fades the background from its current alpha to 0 while collapsing the sheet. Removal is
     * scheduled after the same 350ms the animation takes, and nothing happens if the background
     * view is not found.
     */
    private fun animateOut() {
        if (view!!.findViewById<View>(R.id.welcomeMessageBackground) != null) {
            val animation = ObjectAnimator.ofFloat(view!!.findViewById<View>(R.id.welcomeMessageBackground), View.ALPHA, view!!.findViewById<View>(R.id.welcomeMessageBackground).alpha, 0f)
            animation.duration = ANIMATION_DURATION
            animation.start()

            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
            Handler().postDelayed({
                appCompatActivity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
            }, ANIMATION_DURATION)
        }
    }

    private fun welcomeText() {
        // `getText` keeps the resource's spans; the cast expects the string to carry markup, as a
        // plain string would not be a `SpannedString`.
        val welcomeText = getText(R.string.welcome_subtitle) as SpannedString
        // The text is copied into a mutable `SpannableString` because new spans cannot be added to
        // a `SpannedString`.
        val welcomeTextWithLink = SpannableString(welcomeText)

        val annotations = welcomeText.getSpans(0, welcomeText.length, Annotation::class.java)

        val contactUsClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("https://www.audioapp.example/contact-us?source=appLink") })
            }
        }

        val faqClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("https://www.audioapp.example/faq?source=appLink") })
            }
        }

        // Only the first annotation whose value is "contact_link" is used; if the resource has
        // none, that link is skipped.
        val contactSpanAnnotation = annotations?.firstOrNull { it.value.equals("contact_link") }
        if (contactSpanAnnotation != null) {
            // Span ranges are read from the original text, which is valid because the copy has the
            // same characters and offsets.
            welcomeTextWithLink.setSpan(contactUsClickableSpan, welcomeText.getSpanStart(contactSpanAnnotation), welcomeText.getSpanEnd(contactSpanAnnotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            welcomeTextWithLink.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.primary)), welcomeText.getSpanStart(contactSpanAnnotation), welcomeText.getSpanEnd(contactSpanAnnotation), 0)
        }

        val faqSpanAnnotation = annotations?.firstOrNull { it.value.equals("faq_link") }
        if (faqSpanAnnotation != null) {
            welcomeTextWithLink.setSpan(faqClickableSpan, welcomeText.getSpanStart(faqSpanAnnotation), welcomeText.getSpanEnd(faqSpanAnnotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            welcomeTextWithLink.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.primary)), welcomeText.getSpanStart(faqSpanAnnotation), welcomeText.getSpanEnd(faqSpanAnnotation), 0)
        }

        view!!.findViewById<TextView>(R.id.welcomeMessageSubtitle).apply {
            text = welcomeTextWithLink
            // `ClickableSpan` only receives taps when a movement method is set; this one is taken
            // from `LandingFragment`.
            movementMethod = LandingFragment.SecureLinkMovementMethod
        }
    }

    // - Tracking
    private fun trackImpression() {
        // Every event from this fragment carries the same `ScreenName` value and differs only by
        // its event name.
        tracking.track("welcome_modal_impression", mapOf("ScreenName" to SCREEN_NAME))
    }

    private fun trackDismissButton() {
        tracking.track("welcome_modal_close_button", mapOf("ScreenName" to SCREEN_NAME))
    }

    private fun trackDismissBackground() {
        tracking.track("welcome_modal_close_background", mapOf("ScreenName" to SCREEN_NAME))
    }

    private fun trackDismissSwipe() {
        tracking.track("welcome_modal_close_swipe", mapOf("ScreenName" to SCREEN_NAME))
    }
}
