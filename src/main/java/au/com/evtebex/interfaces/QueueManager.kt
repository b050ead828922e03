/*
 * Persists a playback queue of either podcast episodes or live stations in SharedPreferences and
 * reads it back. Each item is turned into JSON with Gson, and the strings are joined with
 * DELIMITER under one key, with the current position stored as an int under a second key. Episodes
 * and stations share both keys, so saving one kind replaces the other. Saves write synchronously
 * with commit, except saveIndex, which writes on a background coroutine.
 */
package au.com.evtebex.interfaces

import android.content.SharedPreferences
import au.com.evtebex.BaseApplication
import au.com.evtebex.koin_modules.provideSettingsPreferences
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Station
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The preferences default to the app's settings preferences, but a different SharedPreferences can
 * be passed in.
 */
class QueueManager(private val sharedPreferences: SharedPreferences = provideSettingsPreferences(BaseApplication.instance)) {

    /**
     * Stored under CURRENT_QUEUE_KEY: episodes serialized into JSON, joined with DELIMITER.
     */
    fun getQueue(): Pair<Int, List<Episode>>? {
        sharedPreferences.getString(CURRENT_QUEUE_KEY, null)?.let { stringClassMap ->
            val parts = stringClassMap.split(DELIMITER)
            // A missing key or a stored empty string both give null.
            if (parts.isEmpty() || stringClassMap.isEmpty()) return null
            // The index defaults to 0 when no value was saved.
            val index = sharedPreferences.getInt(CURRENT_QUEUE_INDEX_KEY, 0)
            // Each part is parsed on its own. Items without a show are dropped, and if none remain
            // the result is null.
            val episodes = parts
                .map { Gson().fromJson(it, object : TypeToken<Episode?>() {}.type) as Episode }
                .filter { it.show != null }
            if (episodes.isEmpty()) return null
            return Pair(index, episodes)
        }
        return null
    }

    fun getLive(): Pair<Int, List<Station>>? {
        sharedPreferences.getString(CURRENT_QUEUE_KEY, null)?.let { stringClassMap ->
            val parts = stringClassMap.split(DELIMITER)
            if (parts.isEmpty() || stringClassMap.isEmpty()) return null
            val index = sharedPreferences.getInt(CURRENT_QUEUE_INDEX_KEY, 0)
            // Works like getQueue, but parts become Station objects and those without a name are
            // dropped.
            val stations = parts
                .map { Gson().fromJson(it, object : TypeToken<Station?>() {}.type) as Station }
                .filter { it.name != null }
            if (stations.isEmpty()) return null
            return Pair(index, stations)
        }
        return null
    }

    fun saveIndex(index: Int) {
        // The write runs on an IO coroutine in GlobalScope, so the call returns at once and
        // commit's disk write stays off the caller's thread. An unchanged index is not rewritten.
        GlobalScope.launch(Dispatchers.IO) {
            val currentIndex = sharedPreferences.getInt(CURRENT_QUEUE_INDEX_KEY, 0)
            if (index != currentIndex) {
                with(sharedPreferences.edit()) {
                    putInt(CURRENT_QUEUE_INDEX_KEY, index)
                    commit()
                }
            }
        }
    }

    fun saveQueue(items: List<Episode>?, index: Int) {
        with(sharedPreferences.edit()) {
            // A null or empty list clears both keys instead. For example, two episodes are stored
            // as first~|~|~|~second, their JSON strings joined, with the index saved beside them.
            items?.takeIf { it.isNotEmpty() }?.map { episode ->
                Gson().toJson(episode)
            }?.joinToString(DELIMITER)?.let { stringContent ->
                putString(CURRENT_QUEUE_KEY, stringContent)
                putInt(CURRENT_QUEUE_INDEX_KEY, index)
            } ?: run {
                remove(CURRENT_QUEUE_KEY)
                remove(CURRENT_QUEUE_INDEX_KEY)
            }
            // commit writes synchronously, so the data is on disk when this method returns.
            commit()
        }
    }

    /**
     * Works like saveQueue for stations, writing the same two keys.
     */
    fun saveLive(items: List<Station>?, index: Int) {
        with(sharedPreferences.edit()) {
            items?.takeIf { it.isNotEmpty() }?.map { station ->
                Gson().toJson(station)
            }?.joinToString(DELIMITER)?.let { stringContent ->
                putString(CURRENT_QUEUE_KEY, stringContent)
                putInt(CURRENT_QUEUE_INDEX_KEY, index)
            } ?: run {
                remove(CURRENT_QUEUE_KEY)
                remove(CURRENT_QUEUE_INDEX_KEY)
            }
            commit()
        }
    }

    companion object {
        private const val CURRENT_QUEUE_KEY = "CURRENT_QUEUE_KEY"
        private const val CURRENT_QUEUE_INDEX_KEY = "CURRENT_QUEUE_INDEX_KEY"
        /**
         * This separator must not appear inside any item's JSON, since reading splits on it.
         */
        private const val DELIMITER = "~|~|~|~"
    }
}
