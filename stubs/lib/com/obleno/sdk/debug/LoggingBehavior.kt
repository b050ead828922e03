// Stand-in for com.obleno.sdk.debug.LoggingBehavior from the Obleno ad SDK (not served by any registry here).
package com.obleno.sdk.debug

enum class LoggingBehavior {
    INFORMATIONAL,
    ERRORS
}
