/*
 * Downloads podcast episodes through Fetch and keeps the app's view of them current: the listener
 * copies each Fetch event into the `_downloads` LiveData map, keyed by audio URL, and updates that
 * download's notification builder. When a download completes, the file is moved from the cache
 * directory into `filesDir/pc1` as `<id>.mp3`, the `downloaded` list is rescanned from disk, and
 * the user's Firestore `listenedEpisodes` document is marked as downloaded. Episode metadata is
 * written beside each mp3 as `<id>.json`, and `episodes` rebuilds Episode objects from those
 * files. Construction records the first instance, creates the folder and the notification channel,
 * then runs the cleanup with auto-download as its completion callback.
 */
package au.com.evtebex.services.download

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.evtebex.BaseApplication
import au.com.evtebex.R
import au.com.evtebex.models.Episode
import au.com.evtebex.services.download.clean as cleanFiles
import au.com.evtebex.services.progress.ProgressService
import au.com.evtebex.utilities.extensions.isOnWifi
import au.com.evtebex.utilities.getTimeStamp
import au.com.evtebex.utilities.mapProperties
import au.com.evtebex.utilities.toast
import com.apollographql.apollo.ApolloClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.gson.Gson
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2core.DownloadBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class DownloadService(
    internal val downloader: Fetch,
    internal val auth: FirebaseAuth,
    internal val store: FirebaseFirestore,
    internal val sharedPreferences: SharedPreferences,
    internal val apolloClient: ApolloClient,
    internal val progressService: ProgressService,
    private val notificationManager: NotificationManager = BaseApplication.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager,
    private val connectivityManager: ConnectivityManager = BaseApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
): DownloadServicing {

    /**
     * Active downloads keyed by `download.url`, which is matched against `episode.audioUrl`
     * elsewhere in this class. Callbacks change this same HashMap in place and then reassign it,
     * because only the reassignment notifies observers.
     */
    private val _downloads = MutableLiveData<HashMap<String, Download>>(hashMapOf())
    override val downloads: LiveData<HashMap<String, Download>>
        get() = _downloads
    /**
     * Builders keyed by download URL. Each one is posted under the Fetch download id, so a
     * callback for a URL with no entry here posts nothing.
     */
    internal val notifications: HashMap<String, NotificationCompat.Builder> = hashMapOf()
    private val directory = BaseApplication.context.filesDir
    internal val cacheDirectory = BaseApplication.context.cacheDir
    /**
     * Path segments joined by `File.separator` to give the download folder `filesDir/pc1`.
     */
    private val folder = listOf(directory.toString(), "pc1")
    /**
     * Absolute paths of the `.mp3` files in the download folder. It is assigned in `init` and
     * refreshed by `updateDownloads`.
     */
    override val downloaded: MutableLiveData<ArrayList<String>>
    /**
     * Derived from `downloaded` alone. For example, `.../pc1/abc.mp3` gives id `abc`, then
     * `.../pc1/abc.json`. Paths whose JSON file is missing are dropped, and the remaining files
     * are ordered by `EpisodeFileComparator`, read, and parsed with Gson. The result is null only
     * when `downloaded.value` is null.
     */
    override val episodes: List<Episode>?
        get() {
            return downloaded.value?.map {
                json(idFromFileUri(it))
            }?.map {
                File(it)
            }?.filter {
                it.exists()
            }?.sortedWith(EpisodeFileComparator())?.map {
                it.readText()
            }?.map { json ->
                Gson().fromJson<Episode>(json, EpisodeTypeToken().type).also {
                    it.id
                }
            }
    }


    internal val listener = object: FetchListener {

        override fun onAdded(download: Download) {
            // When the map is null, the event is ignored entirely, including the log line.
            val updatedDownloads = _downloads.value ?: return
            Timber.d("Download:onAdded -> ${download.fileUri}")
            updatedDownloads[download.url] = download
            _downloads.value = updatedDownloads
        }

        override fun onCancelled(download: Download) {
            val updatedDownloads = _downloads.value ?: return
            Timber.d("Download:onCancelled -> ${download.fileUri}")
            // The notification is cancelled only when this class still holds a builder for the
            // URL.
            notifications[download.url]?.let {
                NotificationManagerCompat.from(BaseApplication.context).cancel(download.id)
                notifications.remove(download.url)
            }
            updatedDownloads.remove(download.url)
            _downloads.value = updatedDownloads
            downloader.delete(download.id)
        }

        override fun onCompleted(download: Download) {
            val updatedDownloads = _downloads.value ?: return
            Timber.d("Download:onCompleted -> ${download.fileUri}")
            // The move must come before `updateDownloads`, because the rescan only finds
            // `pc1/<id>.mp3` once it exists. `move` reads `cache(id)`, not `fileUri` itself, so
            // the download is expected to land in the cache directory as `<id>.mp3`.
            move(fileUri = download.fileUri.toString())
            updatedDownloads.remove(download.url)
            _downloads.value = updatedDownloads
            updateDownloads()
            notifications[download.url]?.let {
                NotificationManagerCompat.from(BaseApplication.context).apply {
                    it.setContentText("Downloaded")
                    it.setProgress(0,0,false)
                    notify(download.id, it.build())
                }
            }

            // mark listenedEpisode as downloaded
            val uid = auth.currentUser?.uid ?: return
            val episodeId = idFromFileUri(download.fileUri.toString())
            // This depends on `saveJSON` having written `<id>.json`. Without that file the episode
            // is not in `episodes`, and Firestore is not updated.
            val episode = episodes?.firstOrNull {
                it.id == episodeId
            } ?: return
            val listenedEpisode = episode.getListenedEpisode() ?: return
            val listenedEpisodeRef = store
                .collection(listOf("users", uid, "listenedEpisodes").joinToString("/"))
                .document(episodeId)

            // These two fields are the only ones written when the document already exists.
            val data = mapOf("isDownloaded" to true, "downloadedUtc" to getTimeStamp())
            listenedEpisodeRef.get().addOnSuccessListener {
                // With `SetOptions.merge()`, fields already in the document that are not in the
                // written map are kept. A new document receives every mapped property of the
                // listened episode, with `data`'s values winning on shared keys.
                listenedEpisodeRef.set(if (it.exists()) data else listenedEpisode.mapProperties + data, SetOptions.merge())
            }.addOnFailureListener {
                // In the merged map, keys from data override keys with the same name in
                // listenedEpisode.mapProperties.
                listenedEpisodeRef.set(data.let { listenedEpisode.mapProperties + it }, SetOptions.merge())
            }
        }

        override fun onDeleted(download: Download) {
            Timber.d("Download:onDeleted -> ${download.fileUri}")
        }

        override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {
            Timber.d("Download:onDownloadBlockUpdated -> ${download.fileUri}")
        }

        override fun onError(download: Download, error: Error, throwable: Throwable?) {
            Timber.d("Download:onError -> ${error.name} : ${download.fileUri}")
            // After a failure the download stays in `_downloads`, so `state` keeps reporting
            // DOWNLOADING until it is removed or cancelled. The builder is removed, so later
            // callbacks for this URL post no notification. The toast is shown even when the map is
            // null.
            _downloads.value?.let {
                notifications[download.url]?.let {
                    NotificationManagerCompat.from(BaseApplication.context).apply {
                        it.setContentText("Paused")
                        it.setProgress(0,0,false)
                        notify(download.id, it.build())
                        notifications.remove(download.url)
                    }
                }
                it[download.url] = download
                _downloads.value = it
            }
            BaseApplication.context.toast("Download unsuccessful")
        }

        override fun onPaused(download: Download) {
            Timber.d("Download:onPaused -> ${download.fileUri}")
            notifications[download.url]?.let {
                NotificationManagerCompat.from(BaseApplication.context).apply {
                    it.setContentText("Paused")
                    notify(download.id, it.build())
                }
            }
        }

        // At 100 the bar is cleared and the text becomes "Downloaded". Otherwise the bar shows the
        // value against a fixed maximum; for example, progress 42 gives `setProgress(100, 42,
        // false)`.
        override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
            val updatedDownloads = _downloads.value ?: return
            Timber.d("Download:onProgress -> ${download.progress} : ${download.fileUri}")
            notifications[download.url]?.let {
                NotificationManagerCompat.from(BaseApplication.context).apply {
                    if (download.progress == 100) {
                        it.setContentText("Downloaded")
                        it.setProgress(0,0,false)
                    } else {
                        it.setProgress(100, download.progress, false)
                    }
                    notify(download.id, it.build())
                }
            }
            updatedDownloads[download.url] = download
            _downloads.value = updatedDownloads
        }

        override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
            Timber.d("Download:onQueued -> ${download.fileUri}")
            notifications[download.url]?.let {
                NotificationManagerCompat.from(BaseApplication.context).apply {
                    it.setContentText("Pending")
                    notify(download.id, it.build())
                }
            }
        }

        override fun onRemoved(download: Download) {
            val updatedDownloads = _downloads.value ?: return
            Timber.d("Download:onRemoved -> ${download.fileUri}")
            updatedDownloads.remove(download.url)
            _downloads.value = updatedDownloads
            // The download is already gone from `_downloads` here, so `state` stops reporting
            // DOWNLOADING before Fetch finishes deleting it.
            downloader.delete(download.id)
        }

        override fun onResumed(download: Download) {
            Timber.d("Download:onResumed -> ${download.fileUri}")
            notifications[download.url]?.let {
                NotificationManagerCompat.from(BaseApplication.context).apply {
                    it.setContentText("Downloading")
                    notify(download.id, it.build())
                }
            }
        }

        override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {
            val updatedDownloads = _downloads.value ?: return
            Timber.d("Download:onStarted -> ${download.fileUri}")
            notifications[download.url]?.let  {
                NotificationManagerCompat.from(BaseApplication.context).apply {
                    it.setContentText("Downloading")
                    notify(download.id, it.build())
                }
            }
            updatedDownloads[download.url] = download
            _downloads.value = updatedDownloads
        }

        override fun onWaitingNetwork(download: Download) {
            Timber.d("Download:onWaitingNetwork -> ${download.fileUri}")
        }
    }

    /**
     * `instance` keeps only the first service constructed, and later ones do not replace it. The
     * folder is created before any file is written into it. `autoDownload` is handed to the
     * cleanup as its callback and is not called directly.
     */
    init {
        if (instance == null) {
            instance = this
        }
        if(!downloadDirectory.exists()) {
            downloadDirectory.mkdirs()
        }
        createNotificationChannel()
        downloaded = MutableLiveData(downloadedMP3s)
        clean(onComplete = ::autoDownload)
    }

    /**
     * An in-progress entry is checked first, so an episode that is being fetched again while its
     * mp3 exists reports DOWNLOADING.
     */
    override fun state(episode: Episode?): State {
        episode ?: return State.NOT_DOWNLOADED
        return when {
            _downloads.value?.get(episode.audioUrl) != null -> State.DOWNLOADING
            File(mp3(episode.id)).exists() -> State.DOWNLOADED
            else -> State.NOT_DOWNLOADED
        }
    }

    /**
     * The Wi-Fi path needs no context. On mobile data, a null context returns silently, and a
     * signed-out user only gets a toast.
     */
    override fun download(context: Context?, episode: Episode) {
        // if on wifi then just download
        if (connectivityManager.isOnWifi()) {
            return download(episode)
        }

        // if not on wifi then check if user has enabled mobile data
        context ?: return
        val uid = auth.currentUser?.uid ?: run {
            context.toast(context.getString(R.string.error_download_register))
            return
        }
        store.collection("users")
            .document(uid)
            .get()
            .addOnSuccessListener {
                // A missing field, a missing document, or a non-Boolean value all count as false.
                val useMobileData = it.data?.get("useMobileDataForDownload") as? Boolean ?: false
                if (useMobileData) {
                    download(episode)
                } else {
                    context.toast(context.getString(R.string.error_mobile_data))
                }
            }.addOnFailureListener {
                context.toast("Oh dear, something went wrong\n${it.message}")
            }
    }

    internal fun download(episode: Episode) {
        GlobalScope.launch {
            downloadEpisode(episode)
        }
    }

    private fun updateDownloads() {
        downloaded.value = downloadedMP3s
    }

    /**
     * Writes `pc1/<id>.json` as UTF-8 text, replacing any earlier file. `episodes` and the
     * Firestore update in `onCompleted` both depend on this file.
     */
    override fun saveJSON(episode: Episode) {
        val content = Gson().toJson(episode).toString()
        val file = File(json(episode.id))
        val stream = FileOutputStream(file)
        stream.write(content.toByteArray(Charsets.UTF_8))
        stream.close()
    }

    /**
     * File cleanup runs only when the episode has an entry in `_downloads`. The builder is removed
     * whether or not it does.
     */
    override fun cancel(episode: Episode) {
        _downloads.value?.get(episode.audioUrl)?.let {
            downloader.cancel(it.id)
            NotificationManagerCompat.from(BaseApplication.context).cancel(it.id)
            File(cache(episode.id)).takeIf {
                it.exists()
            }?.let {
                it.delete()
                downloaded.value?.remove(it.absolutePath)?.also {
                    // Assigning the list to itself notifies observers of the in-place removal.
                    downloaded.value = downloaded.value
                }
            }
            File(json(episode.id)).takeIf {
                it.exists()
            }?.let {
                it.delete()
            }
        }
        notifications.remove(episode.audioUrl)
    }

    /**
     * Deletes the finished mp3, any partial file in the cache, and the JSON metadata, in that
     * order. Observers of `downloaded` are notified only when a removed path was actually in the
     * list.
     */
    override fun remove(id: String) {
        File(mp3(id)).takeIf {
            it.exists()
        }?.let {
            it.delete()
            downloaded.value?.remove(it.absolutePath)?.also {
                downloaded.value = downloaded.value
            }
        }
        File(cache(id)).takeIf {
            it.exists()
        }?.let {
            it.delete()
            downloaded.value?.remove(it.absolutePath)?.also {
                downloaded.value = downloaded.value
            }
        }
        File(json(id)).takeIf {
            it.exists()
        }?.let {
            it.delete()
        }
    }

    override fun remove(episode: Episode) {
        remove(episode.id)
        notifications.remove(episode.audioUrl)
    }

    /**
     * The list is cleared at once, so observers see it empty before the files are deleted on the
     * IO dispatcher. Every file in the folder is targeted, not just mp3s.
     */
    override fun removeAll() {
        downloaded.value = arrayListOf()
        GlobalScope.launch(Dispatchers.IO) {
            files(downloadDirectory, null).map {
                File(it)
            }.forEach {
                it.deleteIfExists()
            }
        }
    }

    /**
     * Checks the in-memory list, not the disk, so this returns false for a file that exists on
     * disk but has not yet been picked up by a rescan.
     */
    override fun isDownloaded(id: String): Boolean
        = downloaded.value?.contains(mp3(id)) ?: false

    override fun isDownloaded(episode: Episode): Boolean
        = isDownloaded(episode.id)

    /**
     * Takes the last path segment and cuts it at the first dot. For example, `/x/pc1/abc.mp3`
     * gives `abc`, and `a.b.mp3` gives `a`.
     */
    override fun idFromFileUri(fileUri: String): String {
        return fileUri.split(File.separator).last().split(".").first()
    }

    internal val downloadDirectory: File
        get() = File(folder.joinToString(File.separator))

    internal val downloadedMP3s: ArrayList<String>
        get() = mp3s(downloadDirectory)

    /**
     * For example, id `abc` gives `<cacheDir>/abc.mp3`.
     */
    internal fun cache(id: String): String
        = arrayListOf<String>().apply {
            add(cacheDirectory.toString())
            add(id + MP3)
        }.joinToString(File.separator)

    /**
     * Gives `<filesDir>/pc1/<id>` with no extension; `mp3` and `json` add the suffix.
     */
    private fun file(id: String): String {
        val files = arrayListOf<String>().apply {
            addAll(folder)
            add(id)
        }
        return files.joinToString(File.separator)
    }

    override fun mp3(id: String): String
        = file(id) + MP3

    override fun json(id: String): String
        = file(id) + JSON

    private fun move(fileUri: String) {
        val id = idFromFileUri(fileUri)
        val srcFile = File(cache(id))
        val dstFile = File(mp3(id))
        copyFile(srcFile, dstFile)
        srcFile.delete()
    }

    /**
     * The destination is created before the source is checked, so a missing source leaves an empty
     * destination file. Opening the destination with `FileOutputStream` truncates it, and
     * `transferFrom` then copies `source.size()` bytes starting at position 0.
     */
    private fun copyFile(sourceFile: File?, destFile: File) {
        if (destFile.parentFile != null && !destFile.parentFile!!.exists()) {
            destFile.parentFile?.mkdirs()
        }
        if (!destFile.exists()) {
            destFile.createNewFile()
        }
        if (sourceFile != null && sourceFile.exists()) {
            val source = FileInputStream(sourceFile).channel
            val destination = FileOutputStream(destFile).channel
            destination.transferFrom(source, 0, source.size())
            source?.close()
            destination.close()
        }
    }

    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = BaseApplication.context.getString(R.string.download_channel_name)
            val descriptionText = BaseApplication.context.getString(R.string.download_channel_description)
            // Low importance makes the channel's notifications appear without sound.
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                description = descriptionText
            }

            // Register the channel with the system
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Runs the package-level `clean` on the Default dispatcher and passes the callback through to
     * it.
     */
    private fun clean(onComplete: () -> Unit) {
        GlobalScope.launch(context = Dispatchers.Default) {
            cleanFiles(onComplete)
        }
    }

    // only downloads automatically while on wifi
    private fun autoDownload() {
        // Wi-Fi is checked once, at the moment the callback runs.
        if (!connectivityManager.isOnWifi()) {
            return
        }
        GlobalScope.launch(context = Dispatchers.Default) {
            AutoDownloadTask(this@DownloadService).start()
        }
    }

    /**
     * Lists only the directory's direct children and does not recurse. The suffix match is
     * case-sensitive, and a null extension keeps every entry, subdirectories included. The result
     * is empty when the path is not a directory or when `listFiles` returns null.
     */
    private fun files(
        directory: File,
        extension: String?
    ): ArrayList<String> {
        val files = arrayListOf<String>()
        if (directory.isDirectory) {
            directory.listFiles()?.forEach {
                val filename = it.absolutePath
                if(extension == null || filename.endsWith(extension)) {
                    files.add(filename)
                }
            }
        }
        return files
    }

    internal fun mp3s(directory: File) = files(directory, MP3)

    @Suppress("unused")
    internal fun jsons(directory: File) = files(directory, JSON)

    /**
     * Ordered as `state` reports it: an active entry wins over a file on disk.
     */
    enum class State {
        NOT_DOWNLOADED, DOWNLOADING, DOWNLOADED
    }
    
    companion object {
        private const val CHANNEL_ID = "DOWNLOAD_SERVICE_PODCASTONE_CHANNEL"
        private const val MP3 = ".mp3"
        private const val JSON = ".json"
        /**
         * Set only in `init`, the first time a service is constructed. The setter is private, so
         * other code can read it but cannot replace it.
         */
        var instance: DownloadService? = null
            private set
    }
}
