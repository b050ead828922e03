/*
 * Deletes downloaded audio files and their JSON files once the progress record shows the episode
 * finished long enough ago. onSuccess reads a settings snapshot; unless autoDeleteDownloads is
 * explicitly false, it walks service.downloadedMP3s, maps each path to an episode id and looks
 * that id up in the progress map. onComplete runs at the end in every case, even when cleaning is
 * off or progress is null.
 */
package au.com.evtebex.services.download

import au.com.evtebex.ui.debug.deletionExpiration
import au.com.evtebex.utilities.getTimeStamp
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import java.io.File
import org.joda.time.format.ISODateTimeFormat

class CleanListener(private val service: DownloadService, private val onComplete: () -> Unit) :
    OnSuccessListener<DocumentSnapshot> {
    override fun onSuccess(result: DocumentSnapshot?) {
        // A missing document or field, or a non-Boolean value, compares unequal to false, so
        // cleaning stays on by default.
        if (result?.data?.get("autoDeleteDownloads") as? Boolean != false) {
            val completed = service.progressService.progress.value
            if (completed != null)
                service.downloadedMP3s.apply {
                    val now = ISODateTimeFormat
                        .dateTimeParser()
                        .parseMillis(getTimeStamp())
                    forEach {
                        val id = service.idFromFileUri(it)
                        val listenedEpisode = completed[id]
                        if (listenedEpisode != null) {
                            val isMarkedAsPlayed = listenedEpisode.isMarkedAsPlayed ?: false
                            val progress = listenedEpisode.progress
                            // A null progress keeps the file even when it is marked as played.
                            if (progress != null && (progress >= 0.95 || isMarkedAsPlayed)) {
                                val playedDateTime = listenedEpisode.playedDateTime
                                if (playedDateTime != null)
                                    if (now - ISODateTimeFormat
                                            .dateTimeParser()
                                            .parseMillis(playedDateTime) >= service.sharedPreferences.deletionExpiration
                                    ) {
                                        // Delete the downloaded audio and its JSON file.
                                        File(it).deleteIfExists()
                                        File(service.json(listenedEpisode.id)).deleteIfExists()
                                    }
                            }
                        }
                    }
                }
        }
        onComplete()
    }

}
