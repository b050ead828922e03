/*
 * Declares the episode download service contract. It covers starting, cancelling and removing
 * downloads, and mapping episode ids to JSON and MP3 paths. Downloaded ids and in-progress
 * downloads are exposed as LiveData.
 */
package au.com.evtebex.services.download

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.evtebex.models.Episode
import com.tonyodev.fetch2.Download

interface DownloadServicing {

    fun download(context: Context?, episode: Episode)
    fun state(episode: Episode?): DownloadService.State
    fun cancel(episode: Episode)
    fun remove(id: String)
    fun remove(episode: Episode)
    fun removeAll()
    fun json(id: String): String
    fun mp3(id: String): String
    fun isDownloaded(id: String): Boolean
    fun isDownloaded(episode: Episode): Boolean
    val episodes: List<Episode>?
    val downloaded: MutableLiveData<ArrayList<String>>
    val downloads: LiveData<HashMap<String, Download>>
    fun saveJSON(episode: Episode)
    /**
     * clean uses this to turn each JSON file path back into the id that finds its MP3.
     */
    fun idFromFileUri(fileUri: String): String
}
