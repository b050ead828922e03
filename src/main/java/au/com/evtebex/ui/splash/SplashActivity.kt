/*
 * Picks the first screen to show at launch, routing on the remote config result, an optional
 * "slug" intent extra and the user state held by SplashViewModel. On a cold start it plays the
 * splash animation and waits for both the config fetch and the animation to end before routing. On
 * a warm start it either finishes at once, when StackManager holds more than one activity, or
 * fetches config and routes directly. Each path sets isRemoteConfigLoaded before calling
 * determineInitialFlow, which reads it.
 */
package au.com.evtebex.ui.splash

import android.animation.Animator
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import au.com.evtebex.BaseApplication
import au.com.evtebex.R
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.stack.StackManager
import au.com.evtebex.utilities.extensions.navigateToForceUpdate
import au.com.evtebex.utilities.extensions.navigateToLanding
import au.com.evtebex.utilities.extensions.navigateToLink
import au.com.evtebex.utilities.extensions.navigateToMain
import au.com.evtebex.utilities.extensions.navigateToMore
import au.com.evtebex.utilities.extensions.navigateToMusicPreferences
import au.com.evtebex.utilities.extensions.navigateToVerfification
import au.com.evtebex.utilities.extensions.navigateToWelcome
import com.airbnb.lottie.LottieAnimationView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SplashActivity : AppCompatActivity() {

    private val splashViewModel by viewModel<SplashViewModel>()
    private val sharedPreferences: SharedPreferences by inject()
    /**
     * Stays false until a config result arrives; determineInitialFlow sends a false value to the
     * force-update screen.
     */
    private var isRemoteConfigLoaded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val isWarmStart = BaseApplication.instance.isAppRunning
        if (isWarmStart) {
            // With more than one tracked activity, the splash just closes and leaves the existing
            // stack in place.
            if (StackManager.shared.activities.size > 1) {
                finish()
            } else {
                splashViewModel.fetchConfig {
                    isRemoteConfigLoaded = it
                    determineInitialFlow()
                }
            }

        } else {
            findViewById<LottieAnimationView>(R.id.lottieSplashView).playAnimation()
        }
        splashViewModel.updateSharedPreferences()

        // On a cold start, waits for the config fetch and the animation together, so navigation
        // happens only after both finish.
        if (!isWarmStart) GlobalScope.launch(Dispatchers.IO) {
            // Both async blocks run in parallel; awaitAll returns their Booleans in order, with
            // config at index 0 and animation at index 1.
            val jobs = awaitAll(
                async {
                    fetchConfig()
                },
                async {
                    animateLottie()
                }
            )
            GlobalScope.launch(Dispatchers.Main) {
                // animateLottie only ever resumes with true, so this value equals the config
                // result.
                isRemoteConfigLoaded = jobs[0] && jobs[1]
                determineInitialFlow()
            }

        }

    }


    /* Runs once the remote config is loaded; on a cold start it also waits
    for the splash animation to finish */
    private fun determineInitialFlow() {

        if (isRemoteConfigLoaded) {

            val slug = intent.getStringExtra("slug")
            slug?.let {
                var link = it
                if (!it.contains("https://www.audio-app.example/podcasts"))
                    link = "https://www.audio-app.example/podcasts/" + it
                navigateToLink(link)
            }?: run {
                // The observer is registered before fetchUpdateUser so the value it publishes
                // reaches onUserState.
                splashViewModel.isUserVerifiedLiveData.observe(this, Observer {
                    isUserVerified -> onUserState(isUserVerified) })
                splashViewModel.fetchUpdateUser()
            }
        } else {
            navigateToForceUpdate()
        }
    }

    private fun onUserState(isUserVerified:Boolean) {
        // Set here so a later launch of this activity takes the warm-start path.
        BaseApplication.instance.isAppRunning = true
        navigateToApp(splashViewModel.isSignedIn,isUserVerified, splashViewModel.hasUserOnboardedMusic,splashViewModel.hasUserSeenWelcomeScreen)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        logLowMemory()
    }

    private fun navigateToApp(isSignedIn: Boolean, isUserVerified: Boolean, hasOnboarded: Boolean, hasUserSeenWelcomeScreen:Boolean) {
        // Branch order decides ties. A signed-in, verified user who has not seen the welcome
        // screen goes to welcome before music preferences. A signed-out user who has seen it goes
        // to landing. A signed-in, verified, onboarded user who has seen welcome reaches main.
        when {
            isSignedIn && !isUserVerified -> navigateToVerfification()
            !hasUserSeenWelcomeScreen -> navigateToWelcome()
            isSignedIn && !hasOnboarded -> navigateToMusicPreferences()
            !isSignedIn -> navigateToLanding()
            isUserVerified -> {
                navigateToMain()
                // Zero resource ids turn off the transition animation into the main screen.
                overridePendingTransition(0, 0)
                // Offline: open the downloads list straight away
                if (!splashViewModel.isConnected) {
                    // The downloads screen opens only when offline and the downloaded list is
                    // non-null and non-empty.
                    splashViewModel.downloadedEpisodes?.let {
                        if (!it.isNullOrEmpty())
                            navigateToMore(getString(R.string.more_downloads), it, true, false)
                    }
                }
            }
            else -> navigateToLanding()
        }

    }




    /**
     * Suspends until the splash animation ends, then resumes with true; only onAnimationEnd
     * resumes it. The listener is attached on the main dispatcher because it touches a view.
     */
    private suspend fun animateLottie() = suspendCoroutine<Boolean> { continuation ->
        GlobalScope.launch(Dispatchers.Main) {
            findViewById<LottieAnimationView>(R.id.lottieSplashView)
                .addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        continuation.resume(true)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }

                })
        }
    }


    /**
     * Turns the callback-based config fetch into a suspend call that returns the callback's
     * Boolean, so it can be awaited next to the animation.
     */
    private suspend fun fetchConfig() = suspendCoroutine<Boolean> { continuation ->
        splashViewModel.fetchConfig {
            continuation.resume(it)
        }

    }

}
