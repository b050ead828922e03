// Stand-in for com.tonyodev.fetch2.Error from the Fetch2 download library (not served by any registry here).
// The reasons a download can fail; NONE while nothing has gone wrong.
package com.tonyodev.fetch2

enum class Error {
    UNKNOWN,
    NONE,
    FILE_NOT_CREATED,
    CONNECTION_TIMED_OUT,
    UNKNOWN_HOST,
    HTTP_NOT_FOUND,
    REQUEST_NOT_SUCCESSFUL,
    EMPTY_RESPONSE_FROM_SERVER,
    NO_NETWORK_CONNECTION,
    WRITE_PERMISSION_DENIED,
    REQUEST_ALREADY_EXIST,
    DOWNLOAD_NOT_FOUND
}
