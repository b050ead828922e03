/*
 * Shows an error message as a bottom sheet over a dimmed background, configured from a Bundle that
 * make fills and configure reads once the view exists. onStart waits ANIMATION_DURATION before
 * expanding the sheet and, only for the offline error, registering a network callback. The
 * callback starts a timer when a network appears, and the timer dismisses the sheet after the
 * offlineThreshold preference. A lost network cancels that timer. Every dismissal path removes the
 * fragment through a transaction, and onDestroyView cancels pending posts, the callback and the
 * timer.
 */
package au.com.evtebex.components

import android.animation.ObjectAnimator
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.isGone
import androidx.fragment.app.Fragment

import au.com.evtebex.R
import au.com.evtebex.BaseApplication
import au.com.evtebex.koin_modules.provideSettingsPreferences
import au.com.evtebex.services.tracking.TrackerService
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.ui.debug.offlineThreshold
import au.com.evtebex.utilities.appCompatActivity
import au.com.evtebex.utilities.setScalable

import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlinx.android.synthetic.main.fragment_offline_prompt.view.*

import java.util.Timer
import java.util.TimerTask

class ErrorStateFragment : Fragment() {

    private var screen: String? = null
    /**
     * Assigned by the caller before onStart; while it is null, observeConnectionState registers
     * nothing.
     */
    var connectivityManager: ConnectivityManager? = null
    /**
     * Shared with ConnectionStateCallback, which replaces, cancels and clears it as networks come
     * and go.
     */
    var connectivityTimer: Timer? = null
    private var connectionStateCallback: ConnectivityManager.NetworkCallback? = null

    // Prefix for tracking event names, can be customised by the caller.
    var screenPrefix = "error_warning"

    /**
     * Invoked only from the cancel button, after animateOut has begun.
     */
    var onCancel: (() -> Unit)? = null

    /**
     * Runs on an action tap, after the dismissal animation starts; it does nothing unless the
     * caller replaces it.
     */
    var onAction: () -> Unit = {}

    /**
     * Rebuilt from the current view on each access, so it throws if read before onCreateView or
     * after the view is destroyed.
     */
    private val bottomSheetBehaviour: BottomSheetBehavior<LinearLayout>
        get() = BottomSheetBehavior.from<LinearLayout>(requireView().errorStateContainer)

    private var tracker: Tracking? = null

    /**
     * Bound to the main looper so that onDestroyView can drop the delayed expansion posted in
     * onStart.
     */
    private val startHandler = Handler(Looper.getMainLooper())

    companion object {

        // Whether the queue warning has been presented.
        var didPresentQueueWarning = false

        private const val TITLE = "TITLE"
        private const val DESCRIPTION = "DESCRIPTION"
        private const val SCREEN = "SCREEN"
        private const val CANCEL = "CANCEL"

        // in milliseconds
        private const val ANIMATION_DURATION: Long = 350

        // The description is built from code, which defaults to an empty string. SCREEN is stored
        // only when screen is non-null, so tracking payloads then carry no ScreenName.
        fun make(
            error: ErrorState,
            code: String = "",
            hasCancelButton: Boolean = false,
            screen: String? = null
        ): ErrorStateFragment {

            val args = Bundle().apply {
                putString(TITLE, error.title)
                putString(DESCRIPTION, error.description(code))
                screen?.let { putString(SCREEN, it) }
                putBoolean(CANCEL, hasCancelButton)
            }

            return ErrorStateFragment().apply {
                arguments = args
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_offline_prompt, container, false)

    /**
     * configure calls requireView, so it must run after onCreateView; the tracker stays null if no
     * activity is attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            tracker = TrackerService.instance
        }
        configure()
    }

    override fun onStart() {
        super.onStart()
        // Expansion and connection watching start 350 ms after onStart, and this post is cancelled
        // if the view is destroyed first.
        startHandler.postDelayed({
            animateIn()
            observeConnectionState()
        }, ANIMATION_DURATION)
    }

    private fun configure() {
        screen = arguments?.getString(SCREEN)

        // A single map shared by every tracking event sent from this sheet.
        var payload: HashMap<String, String> = hashMapOf()
        screen?.let { payload["ScreenName"] = it }

        // The title also acts as the error kind: it is compared below and in
        // observeConnectionState.
        requireView().errorStateTitle.text = arguments?.getString(TITLE)
        requireView().errorStateSubtitle.text = arguments?.getString(DESCRIPTION)
        // The action only closes the sheet ("OK"), except on the queue warning, where it replaces the queue.
        if (arguments?.getString(TITLE) == ErrorState.EPISODE_REPLACEMENT.title)
            requireView().errorStateActionTextView.setText(R.string.error_state_episode_replacement_action)

        // The sheet starts hidden with no peek, so nothing shows until animateIn expands it.
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehaviour.peekHeight = 0

        bottomSheetBehaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset drives the background alpha. When it reaches 0 or below, meaning
                // collapsed or sliding toward hidden, the fragment is removed and a swipe close is
                // tracked.
                view?.errorStateBackground?.let {
                    it.alpha = slideOffset
                    if (slideOffset <= 0) {
                        parentFragmentManager.beginTransaction()
                            .remove(this@ErrorStateFragment)
                            .commitAllowingStateLoss()
                        tracker?.track("${screenPrefix}_close_swipe", payload)
                    }
                }
            }
            override fun onStateChanged(bottomSheet: View, newState: Int) = Unit
        })
        requireView().errorStateBackground.setOnClickListener {
            animateOut()
            tracker?.track("${screenPrefix}_close_background", payload)
        }

        // The cancel button is shown only when CANCEL was stored as true; missing arguments hide
        // it.
        requireView().errorStateCancelCardView.isGone =
            arguments?.getBoolean(CANCEL) != true

        requireView().errorStateCancelCardView.setScalable {
            animateOut()
            onCancel?.invoke()
            tracker?.track("${screenPrefix}_close_background", payload)
        }

        requireView().errorStateActionCardView.setScalable {
            animateOut()
            onAction()
            tracker?.track("${screenPrefix}_accept", payload)
        }
    }

    private fun animateIn() {
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Fades the background to 0 over 350 ms and collapses the sheet. After the same delay, it
     * removes the fragment through the activity's fragment manager, if an activity is still
     * attached.
     */
    internal fun animateOut() {
        requireView().errorStateBackground?.let {

            ObjectAnimator.ofFloat(
                it,
                View.ALPHA,
                it.alpha,
                0.0f
            ).apply {
                duration = ANIMATION_DURATION
                start()
            }

            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED

            // Handler() binds to the calling thread's looper, which is the main one for every
            // caller here.
            Handler().postDelayed({
                this@ErrorStateFragment.appCompatActivity?.let {
                    it.supportFragmentManager.beginTransaction()
                        .remove(this@ErrorStateFragment)
                        .commitAllowingStateLoss()
                }
            }, ANIMATION_DURATION)
        }
    }

    /**
     * Watches networks only for the offline error, using a default NetworkRequest.
     */
    private fun observeConnectionState() {
        if (requireView().errorStateTitle.text == ErrorState.OFFLINE.title) {
            connectivityManager?.registerNetworkCallback(
                NetworkRequest.Builder().build(),
                ConnectionStateCallback(this).also { connectionStateCallback = it }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // a callback or timer left running would reach for the view after it is gone
        startHandler.removeCallbacksAndMessages(null)
        connectionStateCallback?.let { connectivityManager?.unregisterNetworkCallback(it) }
        connectivityTimer?.cancel()
    }

    /**
     * Holds the fragment so that network events can start or stop its shared dismissal timer.
     */
    private class ConnectionStateCallback(
        private val fragment: ErrorStateFragment
    ) : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            start()
        }

        override fun onUnavailable() {
            super.onUnavailable()
            cancel()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            cancel()
        }

        /**
         * A cancelled Timer cannot be reused, so the field is cleared and start creates a new one.
         */
        private fun cancel() {
            fragment.connectivityTimer?.cancel()
            fragment.connectivityTimer = null
        }

        /**
         * Cancelling first keeps a single pending timer. For example, with two onAvailable calls
         * one second apart, only the second timer fires, offlineThreshold after it.
         */
        private fun start() {
            fragment.connectivityTimer?.cancel()
            val preferences =
                provideSettingsPreferences(BaseApplication.instance)
            fragment.connectivityTimer = Timer()
            fragment.connectivityTimer?.schedule(
                StartTask(), preferences.offlineThreshold
            )
        }

        /**
         * Timer tasks run on the Timer's own thread, so the work is posted to the main looper
         * before animateOut touches any views.
         */
        private inner class StartTask : TimerTask() {
            override fun run() {
                Handler(Looper.getMainLooper()).post {
                    fragment.animateOut()
                }
            }
        }
    }
}
