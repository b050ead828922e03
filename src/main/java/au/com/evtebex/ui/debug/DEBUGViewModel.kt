/*
 * Backs the debug screen. Getters read tuning values from SharedPreferences through the extension
 * properties and return them as text, and setters parse typed text and write it back under the
 * matching keys. Most values are stored in milliseconds but shown and entered in seconds, so
 * getters divide by 1000 and setters multiply by 1000; session timer and remote config pass
 * through unscaled. Each setter ignores input that is blank or not all digits and writes
 * synchronously with commit(). Flag, feature and download actions delegate to preferences,
 * FeatureServicing and DownloadServicing.
 */
package au.com.evtebex.ui.debug

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import au.com.evtebex.services.download.DownloadServicing
import au.com.evtebex.services.feature.Feature
import au.com.evtebex.services.feature.FeatureServicing
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import timber.log.Timber

class DEBUGViewModel(
    private val sharedPreferences: SharedPreferences,
    private val downloadService: DownloadServicing,
    private val featureService: FeatureServicing
) : ViewModel() {

    fun getSessionTimer(): String {
        // Read without scaling, unlike the millisecond values below, so it round-trips unchanged
        // with setSessionTimer.
        val sessionTimer = sharedPreferences.sessionTimer
        return sessionTimer.toString()
    }

    fun getDeletionExpiration(): String {
        val expiration = sharedPreferences.deletionExpiration / 1000
        return expiration.toString()
    }

    fun getRemoteConfig(): String {
        // Kept in seconds, as RemoteConfiguror passes it to fetch() as the minimum interval.
        val timer = sharedPreferences.remoteConfig
        return timer.toString()
    }

    fun getOfflineThreshold(): String {
        val timer = sharedPreferences.offlineThreshold / 1000
        return timer.toString()
    }

    fun getDataWarningThreshold(): String {
        val timer = sharedPreferences.dataWarningThreshold  / 1000
        return timer.toString()
    }

    fun getAppRatingDebounce(): String {
        val timer = sharedPreferences.appRatingDebounce / 1000
        return timer.toString()
    }

    fun getMinBuffer(): String {
        val timer = sharedPreferences.minBuffer / 1000
        return timer.toString()
    }

    fun getMaxBuffer(): String {
        val timer = sharedPreferences.maxBuffer / 1000
        return timer.toString()
    }

    fun getResumeBuffer(): String {
        val timer = sharedPreferences.resumeBuffer / 1000
        return timer.toString()
    }

    fun getStartBuffer(): String {
        // Integer division drops the remainder: the default 2500 ms shows as 2, and saving that
        // text back through setStartBuffer stores 2000.
        val timer = sharedPreferences.startBuffer / 1000
        return timer.toString()
    }

    fun setSessionTimer(value: CharSequence) {
        // The blank and digits-only checks reject signs, decimals and empty text, so toLong() only
        // sees unsigned digit strings; rejected input leaves the stored value unchanged.
        if (!value.isBlank() && TextUtils.isDigitsOnly(value)) {
            val prefs = sharedPreferences.edit()
            // This literal key equals SESSION_TIMER_KEY, which the sessionTimer getter reads.
            prefs.putLong("sessionTimer", value.toString().toLong())
            // commit() writes synchronously before returning, so a getter called right after sees
            // the new value; its Boolean result is not checked.
            prefs.commit()
        }
    }

    fun setDeletionExpiration(value: CharSequence) {
        if (!value.isBlank() && TextUtils.isDigitsOnly(value)) {
            val prefs = sharedPreferences.edit()
            // Converts seconds to milliseconds: entering 172800 stores 172800000.
            prefs.putLong(DELETION_EXPIRATION_KEY, value.toString().toLong() * 1000)
            prefs.commit()
        }
    }

    fun setOfflineThreshold(value: CharSequence) {
        if (!value.isBlank() && TextUtils.isDigitsOnly(value)) {
            val prefs = sharedPreferences.edit()
            prefs.putLong(OFFLINE_THRESHOLD_KEY, value.toString().toLong() * 1000)
            prefs.commit()
        }
    }

    fun setDataWarningThreshold(value: CharSequence) {
        if (!value.isBlank() && TextUtils.isDigitsOnly(value)) {
            val prefs = sharedPreferences.edit()
            prefs.putLong(DATA_WARNING_THRESHOLD_KEY, value.toString().toLong() * 1000)
            prefs.commit()
        }
    }

    fun setRemoteConfig(value: CharSequence) {
        if (!value.isBlank() && TextUtils.isDigitsOnly(value)) {
            val prefs = sharedPreferences.edit()
            prefs.putLong(REMOTE_CONFIG_TIMER_SECONDS_KEY, (value.toString().toLong()))
            prefs.commit()
        }
    }

    fun setMinBuffer(value: CharSequence) {
        if (!value.isBlank() && TextUtils.isDigitsOnly(value)) {
            val prefs = sharedPreferences.edit()
            // Buffers are stored with putInt because the minBuffer and related getters read them
            // with getInt. The seconds value times 1000 is Int arithmetic, so entering 50 stores
            // 50000.
            prefs.putInt(MIN_BUFFER_KEY, value.toString().toInt() * 1000)
            prefs.commit()
        }
    }

    fun setMaxBuffer(value: CharSequence) {
        if (!value.isBlank() && TextUtils.isDigitsOnly(value)) {
            val prefs = sharedPreferences.edit()
            prefs.putInt(MAX_BUFFER_KEY, value.toString().toInt() * 1000)
            prefs.commit()
        }
    }

    fun setResumeBuffer(value: CharSequence) {
        if (!value.isBlank() && TextUtils.isDigitsOnly(value)) {
            val prefs = sharedPreferences.edit()
            prefs.putInt(RESUME_BUFFER_KEY, value.toString().toInt() * 1000)
            prefs.commit()
        }
    }

    fun setStartBuffer(value: CharSequence) {
        if (!value.isBlank() && TextUtils.isDigitsOnly(value)) {
            val prefs = sharedPreferences.edit()
            prefs.putInt(START_BUFFER_KEY, value.toString().toInt() * 1000)
            prefs.commit()
        }
    }

    fun setAppRatingDebounce(value: CharSequence) {
        if (!value.isBlank() && TextUtils.isDigitsOnly(value)) {
            val prefs = sharedPreferences.edit()
            prefs.putLong(APP_RATING_DEBOUNCE_KEY, (value.toString().toLong() * 1000))
            prefs.commit()
        }
    }

    fun removeAllDownloads() {
        downloadService.removeAll()
    }

    /**
     * A null context does nothing. Otherwise the callback holds the context and uses it once the
     * asynchronous token fetch completes.
     */
    fun shareFCM(context: Context?) {
        if (context != null) {
            val firebaseInstanceId = FirebaseInstanceId.getInstance()
            firebaseInstanceId.instanceId.addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {

                override fun onComplete(instanceId: Task<InstanceIdResult>) {
                    // On failure the exception is only logged at debug level and no share sheet
                    // appears.
                    if (!instanceId.isSuccessful) {
                        Timber.d(instanceId.exception)
                        return
                    }

                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    // The token is read with a safe call, so a null result puts a null text extra.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, instanceId.result?.token)
                    shareIntent.type = "text/plain"
                    // A chooser with a null title lets the user pick which app receives the
                    // plain-text token.
                    context.startActivity(Intent.createChooser(shareIntent, null))
                }
            })
        }
    }

    fun getFlag(string: String): Boolean {
        return sharedPreferences.getBoolean(string, false)
    }

    /**
     * Toggles presence rather than setting a value: if the key exists it is removed and value is
     * ignored; otherwise value is stored. For example, on an absent key setFlag(k, true) stores
     * true; calling it again removes k, so getFlag returns the false default.
     */
    fun setFlag(string: String, value: Boolean) {
        val prefs = sharedPreferences.edit()
        if (sharedPreferences.contains(string)) {
            prefs.remove(string)
        } else {
            prefs.putBoolean(string, value)
        }
        prefs.commit()
    }

    fun getFeature(feature: Feature): Boolean {
        // Feature state lives in FeatureServicing, not in these preferences.
        return featureService.hasDisplayedFeature(feature)
    }

    fun setFeature(feature: Feature, value: Boolean) {
        featureService.setHasDisplayedFeature(feature, value)
    }
}
