/*
 * Handles the reply to a playlist-by-slug query. On a response, it turns the playlist into a
 * Playlist model and its episodes into Episode models, each carrying its own Show. Both go to
 * `result` together as one API.PlaylistModel. On failure, it logs the error with the slug and
 * passes the exception on. Each call to onFailure or onResponse calls `result` exactly once, and
 * `slug` is used only as logging context.
 */
package au.com.evtebex.services.api

import au.com.evtebex.PlaylistBySlugQuery
import au.com.evtebex.interfaces.logException
import au.com.evtebex.models.CommonImages
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Image
import au.com.evtebex.models.Playlist
import au.com.evtebex.models.Show

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class FetchPlaylistCallback(private val slug: String, private val result: (Result<API.PlaylistModel>) -> Unit) :
    ApolloCall.Callback<PlaylistBySlugQuery.Data>() {
    /**
     * Apollo calls this for network or parse errors. The same exception object that is logged is
     * handed to `result`, so the caller can inspect it.
     */
    override fun onFailure(e: ApolloException) {
        logException(
            this, e, mapOf(
                "request" to "PlaylistViewModel - fetchPlaylist",
                "playlist" to slug
            )
        )
        result(Result.failure(e))
    }

    /**
     * Absent image sets or URLs reach Image.from as null, whatever it makes of them. The
     * missing-data failure carries a bare Exception with no message.
     */
    override fun onResponse(response: Response<PlaylistBySlugQuery.Data>) {
        // With no data or no playlist (an unknown slug), a failure is passed on, as
        // StationBySlugCallback does.
        val playlist = response.data()?.playlist ?: return result(Result.failure(Exception()))
        val images = playlist.images

        // The total duration truncates each episode before summing. For example, durations of
        // 125.9 and 60.5 give 125 + 60 = 185, not 186. Null episodes or durations add 0, and a
        // null list gives 0. The trailing list is left empty; the episodes are not put in it but
        // travel beside it in API.PlaylistModel.
        val playlistModel = Playlist(
            playlist.name,
            playlist.slug,
            playlist.description,
            CommonImages(
                Image.from(images?.square?.url),
                Image.from(images?.squareSmall?.url),
                Image.from(images?.squareMedium?.url),
                Image.from(images?.squareLarge?.url),
                Image.from(images?.banner?.url),
                Image.from(images?.bannerSmall?.url),
                Image.from(images?.bannerMedium?.url),
                Image.from(images?.bannerLarge?.url),
                Image.from(images?.background?.url),
                Image.from(images?.backgroundSmall?.url),
                Image.from(images?.backgroundLarge?.url),
                Image.from(images?.previewImage?.url)
            ),
            playlist.colourPrimary,
            playlist.colourLight,
            playlist.colourDark,
            // Total duration of all episodes, in whole seconds
            playlist.episodes?.fold(0) { acc, episode -> acc + (episode?.durationSeconds?.toInt() ?: 0) } ?: 0,
            mutableListOf()
        )

        // Null entries are dropped, so the list can be shorter than the query's. Missing fields
        // fall back to fixed defaults: text becomes "", duration becomes 0.0, tags become an empty
        // list, show type becomes "episodic" and tier becomes 1. A null episode list yields an
        // empty list.
        val episodes = playlist.episodes
            ?.filterNotNull()
            ?.map { episode ->
                Episode(
                    episode.id ?: "",
                    episode.slug ?: "",
                    episode.title ?: "",
                    episode.audioUrl ?: "",
                    episode.description ?: "",
                    episode.publishedUtc ?: "",
                    episode.durationSeconds ?: 0.0,
                    episode.tags?.filterNotNull() ?: listOf(),
                    episode.episode,
                    episode.season,
                    null,
                    null,
                    null,
                    null,
                    episode.contentRating,
                    Show(
                        episode.show.id ?: "",
                        episode.show.name ?: "",
                        episode.show.showType ?: "episodic",
                        episode.show.slug ?: "",
                        episode.show.tier ?: 1,
                        episode.show.colourPrimary, episode.show.colourLight, episode.show.contentType,
                        CommonImages(
                            Image.from(episode.show.images?.square?.url),
                            Image.from(episode.show.images?.squareSmall?.url),
                            Image.from(episode.show.images?.squareMedium?.url),
                            Image.from(episode.show.images?.squareLarge?.url),
                            Image.from(episode.show.images?.banner?.url),
                            Image.from(episode.show.images?.bannerSmall?.url),
                            Image.from(episode.show.images?.bannerMedium?.url),
                            Image.from(episode.show.images?.bannerLarge?.url),
                            Image.from(episode.show.images?.background?.url),
                            Image.from(episode.show.images?.backgroundSmall?.url),
                            Image.from(episode.show.images?.backgroundLarge?.url),
                            Image.from(episode.show.images?.previewImage?.url)
                        ),
                        episode.show.description,
                        null,
                        null,
                        maxNumberOfEpisodes = episode.show.maxNumberOfEpisodes,
                        playlistCategories = episode.show.playlistCategories?.filterNotNull() ?: listOf()
                    )
                )
            } ?: listOf()

        // This is reached only when a playlist was present; an empty episode list still counts as
        // success.
        result(Result.success(API.PlaylistModel(playlistModel, episodes)))
    }
}
