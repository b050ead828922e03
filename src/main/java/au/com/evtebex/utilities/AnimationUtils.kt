/*
 * Supplies activity screen transitions and a looping pulse animation. Each of the four activity
 * extensions passes an enter animation and an exit animation to overridePendingTransition, so it
 * only takes effect when called right after starting or finishing an activity. The pulse animation
 * plays a fade and a slight shrink together, and both reverse without end.
 */
package au.com.evtebex.utilities

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation

import androidx.appcompat.app.AppCompatActivity

import au.com.evtebex.R

fun AppCompatActivity.slideUp() {
    overridePendingTransition(
        R.anim.slide_up,
        R.anim.fragment_fade_exit
    )
}

fun AppCompatActivity.slideDown() {
    overridePendingTransition(
        R.anim.fade_out_partial,
        R.anim.slide_down
    )
}

fun AppCompatActivity.slideIn() {
    overridePendingTransition(
        R.anim.slide_start_in,
        R.anim.fragment_fade_exit
    )
}

fun AppCompatActivity.slideOut() {
    overridePendingTransition(
        R.anim.fade_out_partial,
        R.anim.slide_start_out
    )
}

/**
 * Returns animation Transition
 */
fun getHeartbeatAnimation(): Animation {
    // Passing true makes both child animations share the set's interpolator.
    val animationSet = AnimationSet(true)
    // An AnimationSet pushes its own duration down to its children when it is initialised, so each
    // child cycle runs 3000 ms instead of the 750 ms set on it.
    animationSet.duration = 3000

    // Fade
    animationSet.addAnimation(AlphaAnimation(1f, .7f).apply {
        // With REVERSE mode and Int.MAX_VALUE repeats, opacity swings between 1 and 0.7 with no
        // practical end.
        duration = 750
        fillAfter = true
        repeatMode = Animation.REVERSE
        repeatCount = Int.MAX_VALUE
    })

    // Scale
    animationSet.addAnimation(ScaleAnimation(
        1f,
        .99f,
        1f,
        .99f,
        Animation.RELATIVE_TO_SELF,
        .5f,
        Animation.RELATIVE_TO_SELF,
        .5f
    ).apply {
        // The view scales to 99% about its centre, because both pivots are 0.5 relative to itself,
        // and it reverses back on the same endless schedule.
        duration = 750
        fillAfter = true
        repeatMode = Animation.REVERSE
        repeatCount = Int.MAX_VALUE
    })

    return animationSet
}
