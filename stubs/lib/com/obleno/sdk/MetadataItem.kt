// Stand-in for com.obleno.sdk.MetadataItem from the Obleno ad SDK (not served by any registry here).
// One metadata key and value reported by the ad player.
package com.obleno.sdk

data class MetadataItem(val key: String, val value: String?)
