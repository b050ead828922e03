/*
 * Turns the heroContents GraphQL response into one list of Show and Playlist models and passes it
 * to the result lambda. Each item's type string is compared with the API.HeroType values, and the
 * match decides which model is built. Items of any other type are dropped. Both models share the
 * same image mapping from the response's image URLs. A failed request, or a response without data,
 * reaches the caller as an empty list.
 */
package au.com.evtebex.services.api

import android.os.Parcelable

import au.com.evtebex.BrowseHeroQuery
import au.com.evtebex.models.CommonImages
import au.com.evtebex.models.Image
import au.com.evtebex.models.Playlist
import au.com.evtebex.models.Show
import au.com.evtebex.models.TrailerEpisode

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

/**
 * Hero items arrive as one list mixing Show and Playlist, so callers must check each item's type.
 */
class BrowseHeroCallback(val result: (List<Parcelable>) -> Unit) :
    ApolloCall.Callback<BrowseHeroQuery.Data>() {
    /**
     * Failures are not logged here. The caller just receives an empty list.
     */
    override fun onFailure(e: ApolloException) = result(listOf())

    override fun onResponse(response: Response<BrowseHeroQuery.Data>) {
        // filterNotNull removes null entries, and mapNotNull then discards items whose type
        // matched neither branch, because the else branch returns null. For example, items typed
        // SHOW, PLAYLIST and some other string yield a Show followed by a Playlist, in their
        // original order.
        val hero = response.data()?.heroContents?.filterNotNull()?.mapNotNull { heroData ->
            when (heroData.type) {
                // Several values are fixed rather than read from the response: showType "episodic"
                // and tier 1. The id falls back to an empty string when playlistId is null. The
                // three bare nulls fill the positional parameters between the named ones. A
                // TrailerEpisode is always created, with a null audioUrl when the trailer is
                // absent. Null categories are removed, and a missing category list becomes empty.
                API.HeroType.SHOW.value -> Show(
                    id = heroData.playlistId.orEmpty(),
                    name = heroData.name,
                    showType = "episodic",
                    slug = heroData.slug,
                    tier = 1,
                    colourPrimary = heroData.colourPrimary,
                    colourLight = heroData.colourLight,
                    null,
                    images = CommonImages(
                        square = Image.from(heroData.images?.square?.url),
                        squareSmall = Image.from(heroData.images?.squareSmall?.url),
                        squareMedium = Image.from(heroData.images?.squareMedium?.url),
                        squareLarge = Image.from(heroData.images?.squareLarge?.url),
                        banner = Image.from(heroData.images?.banner?.url),
                        bannerSmall = Image.from(heroData.images?.bannerSmall?.url),
                        bannerMedium = Image.from(heroData.images?.bannerMedium?.url),
                        bannerLarge = Image.from(heroData.images?.bannerLarge?.url),
                        background = Image.from(heroData.images?.background?.url),
                        backgroundSmall = Image.from(heroData.images?.backgroundSmall?.url),
                        backgroundLarge = Image.from(heroData.images?.backgroundLarge?.url),
                        previewImage = Image.from(heroData.images?.previewImage?.url)
                    ),
                    description = heroData.description,
                    null,
                    trailerEpisode = TrailerEpisode(audioUrl = heroData.trailerEpisode?.audioUrl),
                    null,
                    playlistCategories = heroData.playlistCategories?.filterNotNull() ?: listOf()
                )
                // Hero playlists carry no episodes in this mapping, so the duration is set to 0
                // and the episodes list starts empty instead of being computed.
                API.HeroType.PLAYLIST.value -> Playlist(
                    name = heroData.name,
                    slug = heroData.slug,
                    description = heroData.description,
                    images = CommonImages(
                        square = Image.from(heroData.images?.square?.url),
                        squareSmall = Image.from(heroData.images?.squareSmall?.url),
                        squareMedium = Image.from(heroData.images?.squareMedium?.url),
                        squareLarge = Image.from(heroData.images?.squareLarge?.url),
                        banner = Image.from(heroData.images?.banner?.url),
                        bannerSmall = Image.from(heroData.images?.bannerSmall?.url),
                        bannerMedium = Image.from(heroData.images?.bannerMedium?.url),
                        bannerLarge = Image.from(heroData.images?.bannerLarge?.url),
                        background = Image.from(heroData.images?.background?.url),
                        backgroundSmall = Image.from(heroData.images?.backgroundSmall?.url),
                        backgroundLarge = Image.from(heroData.images?.backgroundLarge?.url),
                        previewImage = Image.from(heroData.images?.previewImage?.url)
                    ),
                    colourPrimary = heroData.colourPrimary,
                    colourLight = heroData.colourLight,
                    colourDark = heroData.colourDark,
                    duration = 0,
                    episodes = mutableListOf()
                )
                else -> null
            }
        }
        // hero is null when the response has no data or no heroContents. The elvis then reports
        // that case as an empty list.
        result(hero ?: listOf())
    }
}
