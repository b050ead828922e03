// Stand-in for com.obleno.sdk.player.config.PlayerConfig from the Obleno ad SDK (not served by any
// registry here): the player default read by ObleNoHttpDataSourceFactory.
package com.obleno.sdk.player.config

object PlayerConfig {
    /** Connect and read timeout for the player's HTTP data sources. */
    const val DEFAULT_TIMEOUT_MILLIS: Int = 8000
}
