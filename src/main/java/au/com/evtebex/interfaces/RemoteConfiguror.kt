/*
 * Implements RemoteConfiguring with Firebase Remote Config, taking the minimum fetch interval from
 * preferences.
 */
package au.com.evtebex.interfaces

import android.content.SharedPreferences
import au.com.evtebex.ui.debug.remoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfiguror(
    private val remoteConfig: FirebaseRemoteConfig,
    private val sharedPreferences: SharedPreferences
) : RemoteConfiguring {

    /**
     * completion runs after a failed fetch, or after activation succeeds or fails, so callers go
     * on with whichever values are active.
     */
    override fun fetchAndActivate(completion: () -> Unit) {
        remoteConfig.fetch(sharedPreferences.remoteConfig)
            .addOnSuccessListener {
                remoteConfig.activate()
                    .addOnSuccessListener { completion() }
                    .addOnFailureListener { completion() }
            }
            .addOnFailureListener { completion() }
    }

    override fun getString(key: String): String {
        return remoteConfig.getString(key)
    }
}
