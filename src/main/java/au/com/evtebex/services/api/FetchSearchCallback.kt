/*
 * Turns the result of a search GraphQL query, run through Apollo, into the app's own Show, Episode
 * and Station models and passes them to a caller-supplied function. Apollo calls either onFailure
 * or onResponse for a call, and each of them calls the function once. A missing list in the
 * response becomes an empty list, and a missing field becomes a default value.
 */
package au.com.evtebex.services.api

import au.com.evtebex.SearchQuery
import au.com.evtebex.interfaces.logException
import au.com.evtebex.models.AudioStreams
import au.com.evtebex.models.CommonImages
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Genre
import au.com.evtebex.models.Image
import au.com.evtebex.models.Show
import au.com.evtebex.models.Station
import au.com.evtebex.models.StationImages

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

/**
 * The result function receives a Triple ordered as shows, episodes, stations, or a failure
 * carrying the ApolloException. The term is used only in the failure log.
 */
class FetchSearchCallback(
    private val term: String,
    private val result: (Result<Triple<List<Show>, List<Episode>, List<Station>>>) -> Unit
) : ApolloCall.Callback<SearchQuery.Data>() {
  override fun onFailure(e: ApolloException) {
    // The log entry is tagged with the request kind and the search term so that failures for
    // different queries can be told apart.
    logException(this, e, mapOf(
        "request" to "search",
        "term" to term
    ))

    // The type argument is written out because a failure has no value from which Kotlin could
    // infer the Triple type.
    Result.failure<Triple<List<Show>, List<Episode>, List<Station>>>(e).let(result)
  }

  override fun onResponse(response: Response<SearchQuery.Data>) {
    // A null search block or a null shows list gives an empty list, not an error. A null element
    // inside the list still yields a Show, with an empty id, name and slug and a showType of
    // "episodic", so the list keeps the response's item count. Each image is built from its url
    // through Image.from.
    val shows = (response?.data?.search?.shows?.map {
      // tier is always 1 because search results carry no tier of their own.
      Show(
          id = it?.id ?: "",
          name = it?.name ?: "",
          showType = it?.showType ?: "episodic",
          slug = it?.slug ?: "",
          tier = 1,
          colourPrimary = it?.colourPrimary,
          colourLight = it?.colourLight,
          contentType = it?.contentType,
          images = CommonImages(
              square = Image.from(it?.images?.square?.url),
              squareSmall = Image.from(it?.images?.squareSmall?.url),
              squareMedium = Image.from(it?.images?.squareMedium?.url),
              squareLarge = Image.from(it?.images?.squareLarge?.url),
              banner = Image.from(it?.images?.banner?.url),
              bannerSmall = Image.from(it?.images?.bannerSmall?.url),
              bannerMedium = Image.from(it?.images?.bannerMedium?.url),
              bannerLarge = Image.from(it?.images?.bannerLarge?.url),
              background = Image.from(it?.images?.background?.url),
              backgroundSmall = Image.from(it?.images?.backgroundSmall?.url),
              backgroundLarge = Image.from(it?.images?.backgroundLarge?.url),
              previewImage = Image.from(it?.images?.previewImage?.url)
          ),
          description = it?.description,
          null,
          null,
          null,
          playlistCategories = it?.playlistCategories?.filterNotNull()
      )
    } ?: emptyList<Show>())

    // Missing strings become "", a missing duration becomes 0.0, and tags is always empty. The
    // nested Show gets only its id, colours, content type and images from the response. Its name
    // and slug are always "", so callers must not rely on them being filled in for search
    // episodes.
    val episodes = (response?.data?.search?.episodes?.map {
      Episode(
          id = it?.id ?: "",
          slug = it?.slug ?: "",
          title = it?.title ?: "",
          audioUrl = it?.audioUrl ?: "",
          description = it?.description ?: "",
          publishedUtc = it?.publishedUtc ?: "",
          durationSeconds = it?.durationSeconds ?: 0.toDouble(),
          tags = listOf(),
          episode = it?.episode,
          season = it?.season,
          null,
          null,
          null,
          null,
          contentRating = it?.contentRating,
          show = Show(
              id = it?.show?.id ?: "",
              name = "",
              showType = "episodic",
              slug = "",
              tier = 1,
              colourPrimary = it?.show?.colourPrimary,
              colourLight = it?.show?.colourLight,
              contentType = it?.show?.contentType,
              images = CommonImages(
                  square = Image.from(it?.show?.images?.square?.url),
                  squareSmall = Image.from(it?.show?.images?.squareSmall?.url),
                  squareMedium = Image.from(it?.show?.images?.squareMedium?.url),
                  squareLarge = Image.from(it?.show?.images?.squareLarge?.url),
                  banner = Image.from(it?.show?.images?.banner?.url),
                  bannerSmall = Image.from(it?.show?.images?.bannerSmall?.url),
                  bannerMedium = Image.from(it?.show?.images?.bannerMedium?.url),
                  bannerLarge = Image.from(it?.show?.images?.bannerLarge?.url),
                  background = Image.from(it?.show?.images?.background?.url),
                  backgroundSmall = Image.from(it?.show?.images?.backgroundSmall?.url),
                  backgroundLarge = Image.from(it?.show?.images?.backgroundLarge?.url),
                  previewImage = Image.from(it?.show?.images?.previewImage?.url)
              ),
              description = null,
              null
          )
      )
    } ?: emptyList<Episode>())

    // Unlike shows and episodes, station images are passed through as they arrive, with no
    // Image.from conversion. A null genres or audioStreams list stays null here instead of
    // becoming empty. Genre slugs default to "".
    val stations = (response?.data?.search?.stations?.map {
      Station(
          name = it.name ?: "",
          slug = it.slug ?: "",
          stationCode = it.stationCode,
          stationType = it.stationType,
          network = it.network,
          state = it.state,
          description = it.description,
          backgroundColour = it.backgroundColour,
          latitude = it.latitude,
          longitude = it.longitude,
          metaTitle = it.metaTitle,
          metaDescription = it.metaDescription,
          images = StationImages(
              logo = it.images?.logo,
              playerBackground = it.images?.playerBackground,
              stationBackground = it.images?.stationBackground,
              hero = it.images?.hero,
              share = it.images?.share,
              square = it.images?.square
          ),
          genres = it.genres?.map { Genre(name = it.name, slug = it.slug ?: "", description = it.description, null, null, null) },
          audioStreams = it.audioStreams?.map {
            // Each stream is copied field by field. A null stream element gives an AudioStreams
            // object whose fields are all null.
            AudioStreams(
                callSign = it?.callSign,
                url = it?.url,
                timezone = it?.timezone,
                state = it?.state,
                appHqStream = it?.appHqStream,
                appHqStreamFormat = it?.appHqStreamFormat,
                appLqStream = it?.appLqStream,
                appLqStreamFormat = it?.appLqStreamFormat,
                chromecastStream = it?.chromecastStream,
                chromecastStreamFormat = it?.chromecastStreamFormat,
                appLogoUrl = it?.appLogoUrl
            )
          },
          null,
          null,
          null,
          null
      )
    } ?: emptyList())

    // The call succeeds even when all three lists are empty, so an empty search looks the same as
    // a response with no search data.
    Result.success(Triple(shows, episodes, stations)).let(result)
  }
}
