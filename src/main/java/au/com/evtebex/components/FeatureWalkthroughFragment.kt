/*
 * Shows one feature as an overlay card whose title, description and Lottie animation are read from
 * the arguments Bundle that make builds. onActivityCreated fills the views, hides the root at
 * alpha 0 and wires up the close button and back key, and onStart then fades the root in. Both
 * ways out run animateOut, which fades the root to 0 and removes the fragment after the fade's
 * duration; only the close button calls onClose first.
 */
package au.com.evtebex.components

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import au.com.evtebex.R
import au.com.evtebex.services.feature.Feature
import au.com.evtebex.services.feature.animation
import au.com.evtebex.services.feature.description
import au.com.evtebex.services.feature.title
import au.com.evtebex.utilities.appCompatActivity
import au.com.evtebex.utilities.setScalable
import com.airbnb.lottie.LottieAnimationView

class FeatureWalkthroughFragment : Fragment() {

    companion object {

        /**
         * Shared by both fades and by the removal delay, so removal happens just as the fade-out
         * ends.
         */
        private const val ANIMATION_DURATION = 500L
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
        private const val ANIMATION = "animation"

        /**
         * Arguments, unlike fields, are restored if the framework recreates the fragment; onClose
         * is not carried here.
         */
        fun make(feature: Feature): FeatureWalkthroughFragment {
            val args = Bundle()
            args.putString(TITLE, feature.title)
            args.putString(DESCRIPTION, feature.description)
            args.putInt(ANIMATION, feature.animation)
            val fragment = FeatureWalkthroughFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_feature_walkthrough, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // title
        requireView().findViewById<TextView>(R.id.featureTitle).text = arguments?.getString(TITLE)

        // description
        requireView().findViewById<TextView>(R.id.featureDescription).text = arguments?.getString(DESCRIPTION)

        // animation
        val animationView = requireView().findViewById<LottieAnimationView>(R.id.featureAnimationView)
        animationView.imageAssetsFolder = "drawable"
        arguments?.getInt(ANIMATION)?.let {
            requireView().findViewById<LottieAnimationView>(R.id.featureAnimationView).setAnimation(it)
        }

        // catch all click
        view?.setOnClickListener { }

        // close button
        val closeButton = requireView().findViewById<CardView>(R.id.featureCloseButton)
        closeButton.setScalable {
            onClose()
            animateOut()
        }

        // hide root until it fades in
        val parent = requireView().findViewById<ConstraintLayout>(R.id.featureRoot)
        // onStart runs after this and fades the root in, so the card never appears at full opacity
        // first.
        parent.alpha = 0.0f
        // The view must be focusable and hold focus to receive the back key; returning true
        // consumes the key, so the activity does not also handle back.
        view?.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    animateOut()
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        animateIn()
    }

    var onClose: () -> Unit = { }

    fun animateIn() {

        val alphaAnimator = ObjectAnimator.ofFloat(
            requireView().findViewById<ConstraintLayout>(R.id.featureRoot), "alpha", 1.0f
        )

        listOf(alphaAnimator).onEach { it.duration = ANIMATION_DURATION }.forEach { it.start() }
    }

    fun animateOut() {

        val alphaAnimator = ObjectAnimator.ofFloat(
            requireView().findViewById<ConstraintLayout>(R.id.featureRoot), "alpha", 0.0f
        )

        listOf(alphaAnimator).onEach { it.duration = ANIMATION_DURATION }.forEach { it.start() }

        // Runs after the fade on the calling thread's looper. Any null in the safe-call chain
        // skips the removal, and commitAllowingStateLoss allows it even after the activity has
        // saved its state.
        Handler().postDelayed({
            appCompatActivity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
        }, ANIMATION_DURATION)
    }
}
