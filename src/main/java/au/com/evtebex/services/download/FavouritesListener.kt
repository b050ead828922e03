package au.com.evtebex.services.download

import au.com.evtebex.ShowByIdQuery
import au.com.evtebex.models.ListenedEpisode
import au.com.evtebex.utilities.getTimeStamp
import com.apollographql.apollo.api.Input
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.QuerySnapshot
import org.joda.time.format.ISODateTimeFormat

class FavouritesListener(
    val userListener: UserDocumentListener,
    private val showCollection: CollectionReference,
    val completed: Map<String, ListenedEpisode>
) :
    OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(result: QuerySnapshot?) {
        // Each favourite document's id is used as the show id for the local lookup and the query.
        result?.documents?.map {
            // The update runs only when lastSeen is absent. apply returns the new timestamp
            // itself, so it also becomes this show's cut-off.
            var showDownloadAfter: String =
                it?.data?.get("lastSeen") as? String ?: getTimeStamp().apply {
                    // No lastSeen stored yet: store the current timestamp for this show.
                    showCollection
                        .document(it.id)
                        .update("lastSeen", this)
                }

            // Try to find the latest episode in our local list.
            var showDownloadAfterReal = userListener.task.service.episodes
                ?.filter { episode ->
                    episode.show.id == it.id
                }

                ?.maxByOrNull { episode -> episode.publishedUtc }
                ?.publishedUtc

            // A local episode's date takes precedence over the stored lastSeen.
            if (showDownloadAfterReal != null)
                // The newest local publishedUtc replaces lastSeen even when it is earlier, which
                // moves the cut-off back.
                showDownloadAfter = showDownloadAfterReal

            // Joda's parseMillis throws IllegalArgumentException on text it cannot parse, and that
            // ends this loop for the remaining shows.
            val showDownloadDate = ISODateTimeFormat
                .dateTimeParser()
                .parseMillis(showDownloadAfter)

            // Fetch the show and download episodes published after that date.
            userListener.task.service.apolloClient.query(ShowByIdQuery(Input.fromNullable(it.id)))
                .enqueue(
                    ShowByIdCallback(
                        showDownloadDate,
                        this
                    )
                )
        }
    }

}
