// Stand-in for com.obleno.sdk.OblenoSDK from the Obleno ad SDK (not served by any registry here).
// Ads are not rebuilt: it records and logs the setup calls it gets.
package com.obleno.sdk

import android.content.Context
import android.util.Log
import com.obleno.sdk.companionView.CompanionViewRequestParameters
import com.obleno.sdk.debug.LoggingBehavior

object OblenoSDK {
    private const val TAG = "OblenoSDK"

    private val loggingBehaviors = LinkedHashSet<LoggingBehavior>()

    var isInitialized: Boolean = false
        private set

    @JvmStatic
    fun addLoggingBehavior(behavior: LoggingBehavior) {
        synchronized(loggingBehaviors) { loggingBehaviors.add(behavior) }
        Log.i(TAG, "addLoggingBehavior($behavior)")
    }

    @JvmStatic
    fun init(context: Context, appId: String, publisherId: String, server: OblenoSDKServer, config: OblenoSDKConfig) {
        isInitialized = true
        Log.i(TAG, "init(package=${context.packageName}, appId=$appId, publisherId=$publisherId, server=$server, " +
            "gdprConsent=${config.gdprConsentValue})")
    }

    @JvmStatic
    fun setCompanionViewRequestParameters(parameters: CompanionViewRequestParameters) {
        Log.i(TAG, "setCompanionViewRequestParameters($parameters)")
    }
}
