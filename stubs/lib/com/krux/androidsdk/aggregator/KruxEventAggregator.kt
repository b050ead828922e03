// Stand-in for com.krux.androidsdk.aggregator.KruxEventAggregator from the Krux Android SDK (not served by
// any registry here). Analytics are not sent: it logs the calls and bundles it gets.
package com.krux.androidsdk.aggregator

import android.content.Context
import android.os.Bundle
import android.util.Log

object KruxEventAggregator {
    private const val TAG = "KruxEventAggregator"

    @Volatile
    private var configId: String? = null

    @JvmStatic
    fun initialize(context: Context, configId: String, segmentsCallback: KruxSegments?, debug: Boolean) {
        this.configId = configId
        Log.i(TAG, "initialize(package=${context.packageName}, configId=$configId, " +
            "callback=${segmentsCallback != null}, debug=$debug)")
    }

    @JvmStatic
    fun trackPageView(pageUrl: String, pageAttributes: Bundle?, userAttributes: Bundle?) {
        if (configId == null) {
            Log.w(TAG, "trackPageView before initialize: $pageUrl")
        }
        Log.i(TAG, "trackPageView($pageUrl, page=${describe(pageAttributes)}, user=${describe(userAttributes)})")
    }

    private fun describe(bundle: Bundle?): String {
        bundle ?: return "{}"
        return bundle.keySet().sorted().joinToString(prefix = "{", postfix = "}") { "$it=${bundle.get(it)}" }
    }
}
