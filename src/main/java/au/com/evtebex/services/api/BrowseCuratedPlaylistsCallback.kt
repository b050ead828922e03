/*
 * Turns the curatedPlaylists GraphQL response into Playlist models and passes them to the result
 * lambda supplied by the caller. A successful response is mapped item by item. A failure is logged
 * and reported as an empty list. Both paths end in a call to result, so the caller always receives
 * a list and never an exception.
 */
package au.com.evtebex.services.api

import au.com.evtebex.BrowseCuratedPlaylistsQuery
import au.com.evtebex.interfaces.logException
import au.com.evtebex.models.CommonImages
import au.com.evtebex.models.Image
import au.com.evtebex.models.Playlist

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class BrowseCuratedPlaylistsCallback(val result: (List<Playlist>) -> Unit) :
    ApolloCall.Callback<BrowseCuratedPlaylistsQuery.Data>() {

    /**
     * Any Apollo failure is logged with the request name and reported as an empty list, so the
     * caller cannot tell a failed request from a response with no playlists.
     */
    override fun onFailure(e: ApolloException) {
        logException(this, e, mapOf("request" to "curatedPlaylists"))
        result(listOf())
    }

    override fun onResponse(response: Response<BrowseCuratedPlaylistsQuery.Data>) {
        // Null entries are dropped here. If the data or the field is missing, this value is null
        // and the elvis below turns the result into an empty list.
        val curatedPlaylistData = response.data()?.curatedPlaylists?.filterNotNull()

        val playlists = curatedPlaylistData?.map {
            // Each playlist keeps only the summed episode duration, and its episodes list starts
            // empty. For example, episodes with durations 120, null and 300 give 420. A null
            // episodes list gives 0.
            Playlist(
                name = it.name,
                slug = it.slug,
                description = it.description,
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
                colourPrimary = it.colourPrimary,
                colourLight = it.colourLight,
                colourDark = it.colourDark,
                // Total of the episode durations in whole seconds
                duration = it.episodes?.sumBy { episode -> episode?.durationSeconds?.toInt() ?: 0 }
                    ?: 0,
                episodes = mutableListOf()
            )
        } ?: listOf()
        // The list keeps the server's order, minus any null entries.
        result(playlists)
    }
}
