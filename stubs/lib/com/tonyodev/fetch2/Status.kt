// Stand-in for com.tonyodev.fetch2.Status from the Fetch2 download library (not served by any registry here).
package com.tonyodev.fetch2

enum class Status {
    NONE,
    QUEUED,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    CANCELLED,
    FAILED,
    REMOVED,
    DELETED,
    ADDED
}
