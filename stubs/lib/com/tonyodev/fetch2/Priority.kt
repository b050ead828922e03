// Stand-in for com.tonyodev.fetch2.Priority from the Fetch2 download library (not served by any registry here).
// Queued requests with a higher priority start first.
package com.tonyodev.fetch2

enum class Priority(val value: Int) {
    LOW(-1),
    NORMAL(0),
    HIGH(1)
}
