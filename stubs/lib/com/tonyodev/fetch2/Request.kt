// Stand-in for com.tonyodev.fetch2.Request from the Fetch2 download library (not served by any registry here).
// What to download (url) and where to write it (file, a path or a file:// URI).
package com.tonyodev.fetch2

class Request(val url: String, val file: String) {

    /** Same url and file give the same id, so a request can be found again by id. */
    val id: Int = 31 * url.hashCode() + file.hashCode()

    var priority: Priority = Priority.NORMAL

    override fun toString(): String = "Request(id=$id, url=$url, file=$file, priority=$priority)"
}
