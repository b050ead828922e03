/*
 * Records, as SharedPreferences booleans keyed by Feature.name, whether each feature has been
 * displayed. With no user signed in, reads report false and writes are ignored; keys carry no user
 * identity.
 */
package au.com.evtebex.services.feature

import android.content.SharedPreferences

import au.com.evtebex.interfaces.UserWorking

class FeatureService(
    private val sharedPreferences: SharedPreferences,
    private val userWorking: UserWorking
) : FeatureServicing {

    override fun hasDisplayedFeature(feature: Feature): Boolean {
        if (!userWorking.isSignedIn()) return false
        return sharedPreferences.getBoolean(feature.name, false)
    }

    override fun setHasDisplayedFeature(feature: Feature, value: Boolean) {
        if (!userWorking.isSignedIn()) return
        // apply() updates the in-memory preferences at once and persists to disk asynchronously.
        sharedPreferences.edit().putBoolean(feature.name, value).apply()
    }

}
