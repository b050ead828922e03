// Part of the stand-in for the Fetch2 download library (not served by any registry here): the
// implementation behind Fetch.getInstance. Downloads run on a thread pool sized by the configuration's
// concurrent limit, higher priority first; listener and Func callbacks are posted to the main thread.
package com.tonyodev.fetch2

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Func
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * Downloads live only in this instance's entries map, whereas the library keeps them in a
 * database. This stub never calls onPaused, onResumed, onWaitingNetwork or onRemoved, and onQueued
 * always gets waitingOnNetwork false.
 */
internal class FetchImpl(configuration: FetchConfiguration) : Fetch {

    private val listeners = CopyOnWriteArraySet<FetchListener>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val lock = Any()
    private val entries = HashMap<Int, Entry>()
    private val sequence = AtomicLong()
    private val executor = ThreadPoolExecutor(
        configuration.concurrentLimit,
        configuration.concurrentLimit,
        30L,
        TimeUnit.SECONDS,
        PriorityBlockingQueue<Runnable>()
    ) { runnable -> Thread(runnable, "fetch-download").apply { isDaemon = true } }.apply {
        allowCoreThreadTimeOut(true)
    }

    /** The live state of one download; listeners only ever see Download snapshots of it. */
    private class Entry(val request: Request) {
        var status = Status.NONE
        var error = Error.NONE
        var downloaded = 0L
        var total = -1L
        /** Set by cancel or delete; the worker checks it between reads. */
        @Volatile var stopped = false

        fun snapshot() = Download(request, status, error, downloaded, total)
    }

    /**
     * Each file is fetched as one block starting at byte 0. The library can instead split a
     * download across several parallel connections.
     */
    private class Block(
        override val downloadId: Int,
        override val downloadedBytes: Long,
        override val endByte: Long
    ) : DownloadBlock {
        override val blockPosition: Int get() = 0
        override val startByte: Long get() = 0L
    }

    private inner class Job(val entry: Entry, val order: Long) : Runnable, Comparable<Job> {
        override fun run() = download(entry)

        override fun compareTo(other: Job): Int {
            val byPriority = other.entry.request.priority.value.compareTo(entry.request.priority.value)
            return if (byPriority != 0) byPriority else order.compareTo(other.order)
        }
    }

    override val listenerSet: Set<FetchListener>
        get() = listeners.toSet()

    override fun addListener(listener: FetchListener): Fetch {
        listeners.add(listener)
        return this
    }

    override fun enqueue(request: Request, func: Func<Request>?, func2: Func<Error>?): Fetch {
        val entry: Entry
        synchronized(lock) {
            val existing = entries[request.id]
            if (existing != null && (existing.status == Status.QUEUED || existing.status == Status.DOWNLOADING)) {
                Log.w(TAG, "already queued: $request")
                if (func2 != null) post { func2.call(Error.REQUEST_ALREADY_EXIST) }
                return this
            }
            entry = Entry(request)
            entry.status = Status.ADDED
            entries[request.id] = entry
        }
        val added = entry.snapshot()
        synchronized(lock) { entry.status = Status.QUEUED }
        val queued = entry.snapshot()
        post {
            func?.call(request)
            listeners.forEach { it.onAdded(added) }
            listeners.forEach { it.onQueued(queued, false) }
        }
        executor.execute(Job(entry, sequence.getAndIncrement()))
        return this
    }

    override fun cancel(id: Int): Fetch {
        val cancelled: Download
        synchronized(lock) {
            val entry = entries[id] ?: return this
            if (entry.status != Status.QUEUED && entry.status != Status.DOWNLOADING && entry.status != Status.ADDED) {
                return this
            }
            entry.stopped = true
            entry.status = Status.CANCELLED
            cancelled = entry.snapshot()
        }
        post { listeners.forEach { it.onCancelled(cancelled) } }
        return this
    }

    override fun delete(id: Int): Fetch {
        val deleted: Download
        synchronized(lock) {
            val entry = entries.remove(id) ?: return this
            entry.stopped = true
            entry.status = Status.DELETED
            deleted = entry.snapshot()
        }
        val target = targetFile(deleted.request)
        if (target != null && target.exists() && !target.delete()) {
            Log.w(TAG, "could not delete ${target.absolutePath}")
        }
        post { listeners.forEach { it.onDeleted(deleted) } }
        return this
    }

    private fun post(block: () -> Unit) {
        mainHandler.post(block)
    }

    private fun targetFile(request: Request): File? {
        val uri = Uri.parse(request.file)
        return when (uri.scheme) {
            null, "" -> File(request.file)
            "file" -> uri.path?.let { File(it) }
            else -> null
        }
    }

    /** Runs on a pool thread. */
    private fun download(entry: Entry) {
        synchronized(lock) {
            if (entry.stopped || entries[entry.request.id] !== entry) return
            entry.status = Status.DOWNLOADING
        }
        var connection: HttpURLConnection? = null
        try {
            val target = targetFile(entry.request) ?: throw FileNotFoundException("Not a file: ${entry.request.file}")
            connection = open(entry.request.url)
            val code = connection.responseCode
            if (code !in 200..299) {
                fail(entry, if (code == HttpURLConnection.HTTP_NOT_FOUND) Error.HTTP_NOT_FOUND else Error.REQUEST_NOT_SUCCESSFUL,
                    IOException("HTTP $code for ${entry.request.url}"))
                return
            }
            val length = connection.contentLengthLong
            val started: Download
            synchronized(lock) {
                entry.total = if (length >= 0) length else -1L
                entry.downloaded = 0L
                started = entry.snapshot()
            }
            val startBlock = Block(entry.request.id, 0L, started.total)
            post { listeners.forEach { it.onStarted(started, listOf(startBlock), 1) } }

            target.parentFile?.let { if (!it.exists()) it.mkdirs() }
            val startTime = SystemClock.elapsedRealtime()
            var lastReport = 0L
            var lastProgress = -1
            // The file is always rewritten from byte 0, and no Range request is sent. A request
            // that is enqueued again after cancel or failure therefore downloads everything anew,
            // unlike the library, which can resume from the bytes already written.
            connection.inputStream.use { input ->
                FileOutputStream(target, false).use { output ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    while (true) {
                        if (entry.stopped) return
                        val read = input.read(buffer)
                        if (read < 0) break
                        // A cancel while the read was blocked ends the transfer: nothing more is written or
                        // reported. The report is posted under the lock, so it cannot follow onCancelled.
                        synchronized(lock) {
                            if (entry.stopped) return
                            output.write(buffer, 0, read)
                            entry.downloaded += read
                            val snapshot = entry.snapshot()
                            val now = SystemClock.elapsedRealtime()
                            if ((snapshot.progress != lastProgress || snapshot.total < 0) && now - lastReport >= REPORT_INTERVAL_MS) {
                                lastReport = now
                                lastProgress = snapshot.progress
                                reportProgress(snapshot, now - startTime)
                            }
                        }
                    }
                }
            }
            val completed: Download
            synchronized(lock) {
                if (entry.stopped) return
                if (entry.total < 0) entry.total = entry.downloaded
                if (entry.downloaded != entry.total) {
                    throw IOException("Got ${entry.downloaded} of ${entry.total} bytes")
                }
                entry.status = Status.COMPLETED
                completed = entry.snapshot()
            }
            reportProgress(completed, SystemClock.elapsedRealtime() - startTime)
            post { listeners.forEach { it.onCompleted(completed) } }
        } catch (e: UnknownHostException) {
            fail(entry, Error.UNKNOWN_HOST, e)
        } catch (e: SocketTimeoutException) {
            fail(entry, Error.CONNECTION_TIMED_OUT, e)
        } catch (e: ConnectException) {
            fail(entry, Error.NO_NETWORK_CONNECTION, e)
        } catch (e: FileNotFoundException) {
            fail(entry, Error.FILE_NOT_CREATED, e)
        } catch (e: SecurityException) {
            fail(entry, Error.WRITE_PERMISSION_DENIED, e)
        } catch (e: Exception) {
            fail(entry, Error.UNKNOWN, e)
        } finally {
            connection?.disconnect()
        }
    }

    private fun reportProgress(download: Download, elapsedMs: Long) {
        val bytesPerSecond = if (elapsedMs > 0) download.downloaded * 1000 / elapsedMs else 0L
        val remaining = if (download.total > 0) download.total - download.downloaded else -1L
        val eta = when {
            remaining == 0L -> 0L
            remaining > 0 && bytesPerSecond > 0 -> remaining * 1000 / bytesPerSecond
            else -> -1L
        }
        val block = Block(download.id, download.downloaded, download.total)
        post {
            listeners.forEach { it.onDownloadBlockUpdated(download, block, 1) }
            listeners.forEach { it.onProgress(download, eta, bytesPerSecond) }
        }
    }

    private fun fail(entry: Entry, error: Error, throwable: Throwable) {
        val failed: Download
        synchronized(lock) {
            if (entry.stopped) return
            entry.status = Status.FAILED
            entry.error = error
            failed = entry.snapshot()
        }
        Log.w(TAG, "download ${failed.id} failed: $error", throwable)
        post { listeners.forEach { it.onError(failed, error, throwable) } }
    }

    /** Opens the url, following up to MAX_REDIRECTS redirects, including between http and https. */
    private fun open(url: String): HttpURLConnection {
        var current = URL(url)
        repeat(MAX_REDIRECTS + 1) {
            val connection = current.openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.instanceFollowRedirects = false
            val code = connection.responseCode
            val location = connection.getHeaderField("Location")
            if (code in 300..399 && code != HttpURLConnection.HTTP_NOT_MODIFIED && location != null) {
                connection.disconnect()
                current = URL(current, location)
            } else {
                return connection
            }
        }
        throw IOException("Too many redirects for $url")
    }

    companion object {
        private const val TAG = "Fetch"
        private const val BUFFER_SIZE = 8192
        private const val REPORT_INTERVAL_MS = 250L
        private const val TIMEOUT_MS = 20_000
        private const val MAX_REDIRECTS = 5
    }
}
