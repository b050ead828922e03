// Stand-in for com.krux.androidsdk.aggregator.KruxSegments from the Krux Android SDK (not served by any
// registry here). Receives the audience segments string; this stand-in never computes segments.
package com.krux.androidsdk.aggregator

interface KruxSegments {
    fun getSegments(segments: String)
}
