// Stand-in for com.tonyodev.fetch2.Download from the Fetch2 download library (not served by any registry here).
// A snapshot of one download's state, handed to listeners; later changes give a new snapshot.
package com.tonyodev.fetch2

import android.net.Uri
import java.io.File

class Download(
    val request: Request,
    val status: Status,
    val error: Error,
    /** Bytes written to the file so far. */
    val downloaded: Long,
    /** Size of the whole file in bytes, or -1 while unknown. */
    val total: Long
) {
    val id: Int get() = request.id
    val url: String get() = request.url
    val file: String get() = request.file
    val priority: Priority get() = request.priority

    val fileUri: Uri
        get() {
            val parsed = Uri.parse(file)
            return if (parsed.scheme.isNullOrEmpty()) Uri.fromFile(File(file)) else parsed
        }

    /** Percent done, 0 to 100, or -1 while the total size is unknown. */
    val progress: Int
        get() = when {
            status == Status.COMPLETED -> 100
            total > 0 -> ((downloaded * 100) / total).toInt().coerceIn(0, 100)
            total == 0L -> 0
            else -> -1
        }

    override fun toString(): String =
        "Download(id=$id, url=$url, file=$file, status=$status, error=$error, downloaded=$downloaded, total=$total)"
}
