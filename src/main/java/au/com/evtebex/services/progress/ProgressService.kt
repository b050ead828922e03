/*
 * Keeps the signed-in user's listening progress in step with Firestore and applies it to episodes.
 * At construction a snapshot listener on users/<uid>/listenedEpisodes fills the progress LiveData
 * with a map keyed by episode id, and update copies those stored values onto Episode objects.
 * saveProgress works out progress from the playhead and writes it either to a local file or to the
 * user's Firestore document.
 */
package au.com.evtebex.services.progress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.evtebex.models.Episode
import au.com.evtebex.models.ListenedEpisode
import au.com.evtebex.services.player.PlayerModel
import au.com.evtebex.utilities.getTimeStamp
import au.com.evtebex.utilities.mapProperties
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProgressService(private val auth: FirebaseAuth, private val store: FirebaseFirestore) {
    @Suppress("PropertyName")
    private val _progress = MutableLiveData<Map<String, ListenedEpisode>>(mapOf())

    val progress: LiveData<Map<String, ListenedEpisode>>
        get() = _progress

    init {
        // The listener is attached only if a user is signed in when the service is built;
        // otherwise progress stays an empty map.
        val uid = auth.currentUser?.uid
        uid?.let {
            val path = listOf("users", it, "listenedEpisodes").joinToString("/")
            store.collection(path).addSnapshotListener { snapshot, exception ->
                if (exception != null) {
                    _progress.value = mapOf()
                    return@addSnapshotListener
                }
                // Each document's field map is turned into JSON and parsed back as a
                // ListenedEpisode, and documents with no data are skipped; a missing snapshot or a
                // listener error clears the map.
                val progress = snapshot?.documents?.mapNotNull {
                    val data = it.data ?: return@mapNotNull null
                    val gson = Gson()
                    gson.fromJson(gson.toJson(data), ListenedEpisodeTypeToken().type) as ListenedEpisode?
                } ?: run {
                    _progress.value = mapOf()
                    return@addSnapshotListener
                }
                // If two entries share an id, the later one wins.
                _progress.value = progress.associateBy { it.id }
            }
        }
    }

    fun update(episodes: List<Episode>): List<Episode> {
        return episodes.map {  update(it) }
    }

    fun update(episode: Episode): Episode {
        // An episode with no stored entry comes back unchanged; a match is changed in place and
        // the same object is returned.
        progress.value?.get(episode.id)?.let {
            episode.progress              = it.progress
            episode.playedDateTime        = it.playedDateTime
            episode.playheadPosition      = it.playheadPosition
            episode.isMarkedAsPlayed      = it.isMarkedAsPlayed
        }
        return episode
    }

    suspend fun saveProgress(
        currentProgress: Double,
        episode: Episode,
        model: PlayerModel,
        duration: Double,
        progressSaveType: ProgressSaveType
    ) {
        withContext(Dispatchers.IO) {
            try {
                // Nothing is saved, locally or remotely, unless a user is signed in.
                auth.currentUser?.uid?.let { uid ->
                    val timestamp = getTimeStamp()
                    // Progress is a fraction of the duration, e.g. 30 s of 120 s gives 0.25; a
                    // zero duration makes it infinite or NaN.
                    val progress = currentProgress / duration
                    episode.progress = progress
                    episode.playheadPosition = currentProgress
                    episode.playedDateTime = timestamp
                    episode.isMarkedAsPlayed = false

                    when (progressSaveType) {
                        ProgressSaveType.Local -> LocalProgress().save(episode.id, progress, timestamp)
                        ProgressSaveType.Remote -> {
                            val listenedEpisodeProperties = episode.run { getListenedEpisode() }.run { mapProperties }

                            // update changes only an existing document, so if it fails, for
                            // example because the document does not exist yet, set writes all the
                            // properties.
                            store.collection(listOf("users", uid, "listenedEpisodes").joinToString("/")).document(episode.id).run {
                                update(listenedEpisodeProperties).addOnFailureListener {
                                    set(listenedEpisodeProperties)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
