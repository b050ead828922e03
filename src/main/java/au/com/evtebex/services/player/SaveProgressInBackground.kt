/*
 * Saves an episode's listening progress on the IO dispatcher for the signed-in user. It first
 * updates the episode object in place, then writes either to local progress storage or to the
 * user's listenedEpisodes document in the remote store. Nothing is saved without a signed-in user,
 * and exceptions are recorded to Crashlytics rather than thrown.
 */
package au.com.evtebex.services.player

import au.com.evtebex.models.Episode
import au.com.evtebex.services.progress.ProgressSaveType
import au.com.evtebex.utilities.mapProperties
import au.com.evtebex.utilities.getTimeStamp

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlayerService.saveProgressInBackground(
    currentProgress: Double,
    episode: Episode,
    duration: Double,
    service: PlayerService,
    progressSaveType: ProgressSaveType
) {
    withContext(Dispatchers.IO) {
        try {
            auth.currentUser?.uid?.let { uid ->
                val timestamp = getTimeStamp()
                // Fraction played: 30.0 of 120.0 gives 0.25, while a zero duration yields Infinity
                // or NaN.
                val progress = currentProgress / duration
                episode.progress = progress
                episode.playheadPosition = currentProgress
                episode.playedDateTime = timestamp
                episode.isMarkedAsPlayed = false

                when (progressSaveType) {
                    ProgressSaveType.Local -> service.localProgress.save(episode.id, progress, timestamp)
                    ProgressSaveType.Remote -> {
                        val listenedEpisodeProperties = episode.run { getListenedEpisode() }.run { mapProperties }

                        store.collection(listOf("users", uid, "listenedEpisodes").joinToString("/")).document(episode.id).run {
                            // If update fails, for example because the document does not exist
                            // yet, set writes the full properties instead.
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
