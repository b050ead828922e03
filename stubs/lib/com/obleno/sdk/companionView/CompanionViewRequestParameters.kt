// Stand-in for com.obleno.sdk.companionView.CompanionViewRequestParameters from the Obleno ad SDK
// (not served by any registry here). The zones a companion banner is requested from.
package com.obleno.sdk.companionView

class CompanionViewRequestParameters {
    var zoneId: String? = null
    var fallbackZoneId: String? = null
    var alwaysDisplayAds: Boolean = false

    override fun toString(): String =
        "CompanionViewRequestParameters(zoneId=$zoneId, fallbackZoneId=$fallbackZoneId, alwaysDisplayAds=$alwaysDisplayAds)"
}
