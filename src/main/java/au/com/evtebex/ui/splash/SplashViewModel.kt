/*
 * Backs the splash screen by reading user, connectivity, download and preference state and by
 * running start-up steps. fetchConfig fetches remote configuration and tells its callback whether
 * the remotely required minimum version is no newer than a version fixed in the code.
 * fetchUpdateUser synchronises the worker, refreshes the user and publishes the verified flag
 * through isUserVerifiedLiveData, the only mutable state held here. updateSharedPreferences stores
 * timer defaults that are not stored yet.
 */
package au.com.evtebex.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.evtebex.interfaces.RemoteConfiguring
import au.com.evtebex.interfaces.SharedPreferenceManaging
import au.com.evtebex.interfaces.UserWorking
import au.com.evtebex.models.Constants
import au.com.evtebex.models.Episode
import au.com.evtebex.services.download.DownloadServicing
import au.com.evtebex.ui.debug.SESSION_TIMER
import au.com.evtebex.utilities.extensions.ConnectionManaging

class SplashViewModel constructor(
        private val worker: UserWorking,
        private val connectionManager: ConnectionManaging,
        private val downloadService: DownloadServicing,
        private val sharedPreferences: SharedPreferenceManaging,
        private val remoteConfig: RemoteConfiguring
) : ViewModel() {

    /// MARK: - Properties
    private val isUserVerifiedMutableLiveData = MutableLiveData<Boolean>()

    /// MARK: - Observable Properties
    val isUserVerifiedLiveData: LiveData<Boolean>
        get() = isUserVerifiedMutableLiveData

    /// MARK: - Accessors
    val isUserVerified: Boolean
        get() = worker.isUserVerified()

    val isSignedIn: Boolean
        get() = worker.isSignedIn()

    val downloadedEpisodes: List<Episode>?
        get() = downloadService.episodes

    val hasUserOnboardedMusic: Boolean
        get() = if (!connectionManager.isConnected()) {
            true
        } else {
            worker.hasUserOnboardedMusic
        }

    val hasUserSeenWelcomeScreen: Boolean
        get() = sharedPreferences.contains("HAS_USER_SEEN_WELCOME_SCREEN")

    val isConnected: Boolean
        get() = connectionManager.isConnected()

    // MARK: - Functions
    fun fetchConfig(result: (Boolean) -> Unit) {
        remoteConfig.fetchAndActivate {
            // Only the first three dotted parts are compared, so the trailing 111 of the fixed
            // version has no effect; e.g. a required 3.2 becomes (3,2,0) against (3,1,1), compares
            // GREATER, and the callback gets false.
            val requiredVersion = remoteConfig.getString("minimum_required_version")
            // The app is usable unless the required version is newer than this one
            result(compare(requiredVersion, "3.1.1.111") != Comparison.GREATER)
        }
    }

    enum class Comparison { EQUAL, GREATER, LESSER }

    private fun compare(v1: String, v2: String): Comparison {
        // Non-numeric parts become 0, so 3.x.1 reads as (3,0,1).
        val (major1, minor1, patch1) = v1.version.toList().map { it.toIntOrNull() ?: 0 }
        val (major2, minor2, patch2) = v2.version.toList().map { it.toIntOrNull() ?: 0 }

        // Parts are checked as major, then minor, then patch, and the first difference decides;
        // e.g. 4.0.0 against 3.9.9 is GREATER on major alone.
        return when {
            major1 > major2 -> Comparison.GREATER
            major1 < major2 -> Comparison.LESSER
            minor1 > minor2 -> Comparison.GREATER
            minor1 < minor2 -> Comparison.LESSER
            patch1 > patch2 -> Comparison.GREATER
            patch1 < patch2 -> Comparison.LESSER
            else -> Comparison.EQUAL
        }
    }

    fun updateSharedPreferences() {
        // Each default is written only when its key is absent, so values already stored are kept.
        if (!sharedPreferences.contains("sessionTimer")) {
            sharedPreferences.putLong("sessionTimer", SESSION_TIMER)
        }
        if (!sharedPreferences.contains("deletionExpirationTimer")) {
            sharedPreferences.putLong("deletionExpirationTimer", Constants.DELETION_EXPIRATION_TIMER_VALUE)
        }
    }

    fun fetchUpdateUser(completion: (() -> Unit)? = null) {

        // Offline, verification is posted as true at once, before synchronising; the synchronise
        // callback below can later replace it.
        if (!connectionManager.isConnected()) {
            isUserVerifiedMutableLiveData.value = true
        }

        worker.synchronise {
            // The user is updated and the verified flag published only inside the synchronise
            // callback, and the optional completion runs after that.
            worker.updateUser()
            isUserVerifiedMutableLiveData.value = worker.isUserVerified()

            if(completion != null) {
                completion()
            }
        }
    }
}

// Splits a dotted version string into its first three parts, "0" for any that are missing
private val String.version: Triple<String, String, String>
    get() {
        val defaultValue: (Int) -> String = { "0" }
        // Parts beyond the third are dropped, and getOrElse gives the default for a missing index,
        // so 3.1 becomes (3, 1, 0).
        val split = this.split(".")

        return Triple(
                split.getOrElse(0, defaultValue),
                split.getOrElse(1, defaultValue),
                split.getOrElse(2, defaultValue)
        )
    }
