/*
 * Persists a boolean preference marking the welcome screen as seen, which the welcome fragment
 * sets on start.
 */
package au.com.evtebex.ui.onboarding.music

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel

class MusicWelcomeViewModel(private val sharedPreferences: SharedPreferences) : ViewModel() {

    fun setDidStart() {
        // commit = true writes synchronously before returning, instead of queuing the write.
        sharedPreferences.edit(commit = true) {
            putBoolean("HAS_USER_SEEN_WELCOME_SCREEN", true)
        }
    }

}
