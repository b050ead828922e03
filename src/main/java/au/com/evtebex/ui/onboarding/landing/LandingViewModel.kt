/*
 * Exposes whether the music welcome screen has been seen.
 */
package au.com.evtebex.ui.onboarding.landing

import android.content.SharedPreferences

import androidx.lifecycle.ViewModel

class LandingViewModel(private val sharedPreferences: SharedPreferences) : ViewModel() {

    /**
     * Read from preferences on each access; false when the key was never written.
     */
    val hasSeenMusicWelcome: Boolean
        get() = sharedPreferences.getBoolean("HAS_USER_SEEN_WELCOME_SCREEN", false)
}
