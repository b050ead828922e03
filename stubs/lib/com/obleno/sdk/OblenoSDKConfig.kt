// Stand-in for com.obleno.sdk.OblenoSDKConfig from the Obleno ad SDK (not served by any registry here).
// Holds the consent setting passed to OblenoSDK.init.
package com.obleno.sdk

class OblenoSDKConfig {
    enum class GDPRConsent {
        NOT_SPECIFIED,
        GRANTED,
        DENIED
    }

    var gdprConsentValue: GDPRConsent = GDPRConsent.NOT_SPECIFIED
}
