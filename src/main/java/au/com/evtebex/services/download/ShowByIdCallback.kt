/*
 * Receives the show query result for one favourite show and queues downloads for its new episodes.
 * onResponse rebuilds the GraphQL show into a Show model and turns each listed episode into an
 * Episode that carries that show. It keeps those published after downloadDate whose id is absent
 * from the listener's completed map, and passes each one to the service's download.
 */
package au.com.evtebex.services.download

import au.com.evtebex.ShowByIdQuery
import au.com.evtebex.models.CommonImages
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Image
import au.com.evtebex.models.Show
import au.com.evtebex.models.TrailerEpisode
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import org.joda.time.format.ISODateTimeFormat

/**
 * downloadDate is epoch millis from FavouritesListener: the newest local episode's publishedUtc
 * for this show, or else the stored lastSeen. The listener gives access to both the completed map
 * and the service.
 */
class ShowByIdCallback(
    private val downloadDate: Long,
    private val listener: FavouritesListener
) : ApolloCall.Callback<ShowByIdQuery.Data>() {
    /**
     * Published times compare strictly. An episode at exactly downloadDate, such as that newest
     * local one, is not queued, while one a millisecond later is. Ids in completed, whose progress
     * exceeded 0.95, are also skipped. The Show is built once and shared by every Episode of this
     * response.
     */
    override fun onResponse(response: Response<ShowByIdQuery.Data>) {
        // A null data or show skips everything, so nothing is queued.
        response.data()?.show?.also {
            // Because also is inline, this return leaves onResponse itself.
            if (it.maxNumberOfEpisodes == 1)
            // Shows limited to a single episode are skipped.
                return

            // Missing fields fall back to an empty string, tier 1 and type "episodic".
            val show = Show(
                id = it.id ?: "",
                name = it.name ?: "",
                showType = it.showType ?: "episodic",
                slug = it.slug ?: "",
                tier = it.tier ?: 1,
                colourPrimary = it.colourPrimary,
                colourLight = it.colourLight,
                contentType = it.contentType,
                description = it.description,
                trailerEpisode =
                TrailerEpisode(
                    audioUrl = it.trailerEpisode?.audioUrl
                ),
                maxNumberOfEpisodes = it.maxNumberOfEpisodes,
                images = CommonImages(
                    square = Image.from(it.images?.square?.url),
                    squareSmall = Image.from(it.images?.squareSmall?.url),
                    squareMedium = Image.from(it.images?.squareMedium?.url),
                    squareLarge = Image.from(it.images?.squareLarge?.url),
                    banner = Image.from(it.images?.banner?.url),
                    bannerSmall = Image.from(it.images?.bannerSmall?.url),
                    bannerMedium = Image.from(it.images?.bannerMedium?.url),
                    bannerLarge = Image.from(it.images?.bannerLarge?.url),
                    background = Image.from(it.images?.background?.url),
                    backgroundSmall = Image.from(it.images?.backgroundSmall?.url),
                    backgroundLarge = Image.from(it.images?.backgroundLarge?.url),
                    previewImage = Image.from(it.images?.previewImage?.url)
                ),
                playlistCategories = it.playlistCategories?.filterNotNull() ?: emptyList()
            )

            // A null episode item still becomes an Episode with an empty id and publishedUtc. An
            // empty publishedUtc is dropped by the filter before parseMillis.
            it.episodes?.items?.map { ep ->
                Episode(
                    id = ep?.id ?: "",
                    slug = ep?.slug ?: "",
                    title = ep?.title ?: "",
                    audioUrl = ep?.audioUrl ?: "",
                    description = ep?.description ?: "",
                    publishedUtc = ep?.publishedUtc ?: "",
                    durationSeconds = ep?.durationSeconds ?: 0.0,
                    tags = ep?.tags?.filterNotNull() ?: emptyList(),
                    episode = ep?.episode,
                    season = ep?.season,
                    progress = null,
                    playheadPosition = null,
                    playedDateTime = null,
                    isMarkedAsPlayed = null,
                    contentRating = ep?.contentRating,
                    show = show

                )
            }?.filter {
                (it.publishedUtc.isNotEmpty() && ISODateTimeFormat.dateTimeParser()
                    .parseMillis(it.publishedUtc) > downloadDate
                        && listener.completed.keys.contains(it.id).not())
            }?.forEach { listener.userListener.task.service.download(it) }

        }
    }

    /**
     * A failed query ends here: no episodes are queued and nothing retries.
     */
    override fun onFailure(e: ApolloException) = Unit
}
