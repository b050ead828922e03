// Stand-in for com.tonyodev.fetch2core.DownloadBlock from the Fetch2 download library (not served by any registry here).
// Describes one byte range of a download; this stand-in fetches each file as a single block.
package com.tonyodev.fetch2core

interface DownloadBlock {
    val downloadId: Int
    val blockPosition: Int
    val startByte: Long
    val endByte: Long
    val downloadedBytes: Long
}
