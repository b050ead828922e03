/*
 * Defines an Apollo GraphQL query that fetches a single radio station chosen by its slug. The
 * companion object holds the full query text and the operation name, so every instance shares the
 * same values. The query text asks for the station's fields, its images and audio streams, and
 * several nested fragments: dynamic properties, the currently cached song, host and show, related
 * podcasts and related stations. The constructor stores only the slug, which the query text's
 * `$slug` variable stands for.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * `slug` is kept as a non-null `String`, which matches the `String!` type that the query text
 * declares for `$slug`; the `radioStation(slug: $slug)` field takes that value to choose which
 * station comes back.
 */
class RadioStationByIdQuery(val slug: String) :
    Query<RadioStationByIdQuery.Data, RadioStationByIdQuery.Data, Operation.Variables> {

    /**
     * Both values live on the companion object rather than on each instance, so any two queries
     * built with different slugs send identical query text and name, and differ only in the slug.
     */
    companion object {
        val QUERY_DOCUMENT: String = "query RadioStationById(\$slug: String!) {\n" +
            "  radioStation(slug: \$slug) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    name\n" +
            "    slug\n" +
            "    stationCode\n" +
            "    stationType\n" +
            "    network\n" +
            "    state\n" +
            "    description\n" +
            "    backgroundColour\n" +
            "    images {\n" +
            "      __typename\n" +
            "      landing {\n" +
            "        __typename\n" +
            "        ...ImageURL\n" +
            "      }\n" +
            "      banner {\n" +
            "        __typename\n" +
            "        ...ImageURL\n" +
            "      }\n" +
            "      heroBillboard {\n" +
            "        __typename\n" +
            "        ...ImageURL\n" +
            "      }\n" +
            "      tile {\n" +
            "        __typename\n" +
            "        ...ImageURL\n" +
            "      }\n" +
            "    }\n" +
            "    audioStreams {\n" +
            "      __typename\n" +
            "      stream {\n" +
            "        __typename\n" +
            "        url\n" +
            "      }\n" +
            "      bandwidth\n" +
            "    }\n" +
            "    latitude\n" +
            "    longitude\n" +
            "    metaTitle\n" +
            "    metaDescription\n" +
            "    dynamicProperties {\n" +
            "      __typename\n" +
            "      ...DynamicProperties\n" +
            "    }\n" +
            "    currentCachedContent {\n" +
            "      __typename\n" +
            "      ...CurrentCachedContent\n" +
            "    }\n" +
            "    relatedPodcasts {\n" +
            "      __typename\n" +
            "      ...RelatedPodcasts\n" +
            "    }\n" +
            "    relatedStations {\n" +
            "      __typename\n" +
            "      ...RelatedStations\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment ImageURL on Image {\n" +
            "  __typename\n" +
            "  url\n" +
            "}\n" +
            "fragment DynamicProperties on DynamicCategoryItem {\n" +
            "  __typename\n" +
            "  distinctPlayableContentUrl\n" +
            "  deepLink {\n" +
            "    __typename\n" +
            "    amazonAlexa\n" +
            "    googleAssistant\n" +
            "  }\n" +
            "  playableContentDataUrl\n" +
            "  metaData {\n" +
            "    __typename\n" +
            "    seoTitle\n" +
            "    seoDescription\n" +
            "  }\n" +
            "}\n" +
            "fragment CurrentCachedContent on RadioStation {\n" +
            "  __typename\n" +
            "  currentSong {\n" +
            "    __typename\n" +
            "    ...CurrentSong\n" +
            "  }\n" +
            "  currentHost {\n" +
            "    __typename\n" +
            "    ...HostPerformers\n" +
            "  }\n" +
            "  currentShow {\n" +
            "    __typename\n" +
            "    ...CurrentShow\n" +
            "  }\n" +
            "}\n" +
            "fragment CurrentSong on RadioStationSong{\n" +
            "  __typename\n" +
            "  image{\n" +
            "    __typename\n" +
            "    ...ImageURL\n" +
            "  }\n" +
            "  name\n" +
            "  url\n" +
            "  spotifyTrackId\n" +
            "  startTimeUtc\n" +
            "  endTimeUtc\n" +
            "  artists {\n" +
            "    __typename\n" +
            "    ...Artists\n" +
            "  }\n" +
            "}\n" +
            "fragment Artists on MusicArtist{\n" +
            "__typename\n" +
            "name\n" +
            "}\n" +
            "fragment HostPerformers on Category{\n" +
            "  __typename\n" +
            "  name\n" +
            "  tagline\n" +
            "  displayWeight\n" +
            "  tileParts {\n" +
            "    __typename\n" +
            "    tile {\n" +
            "      __typename\n" +
            "      images {\n" +
            "        __typename\n" +
            "        landing {\n" +
            "          __typename\n" +
            "          ...ImageURL\n" +
            "        }\n" +
            "        tile {\n" +
            "          __typename\n" +
            "          ...ImageURL\n" +
            "        }\n" +
            "        profile {\n" +
            "          __typename\n" +
            "          ...ImageURL\n" +
            "        }\n" +
            "      }\n" +
            "      backgroundColour {\n" +
            "        __typename\n" +
            "        value\n" +
            "      }\n" +
            "      name\n" +
            "      tagline\n" +
            "      description\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment CurrentShow on Category {\n" +
            "  __typename\n" +
            "  name\n" +
            "  availableFrom\n" +
            "  availableUntil\n" +
            "  description\n" +
            "  mostRecentEpisode {\n" +
            "    __typename\n" +
            "    ...MostRecentEpisode\n" +
            "  }\n" +
            "}\n" +
            "fragment MostRecentEpisode on Playable {\n" +
            "  __typename\n" +
            "  name\n" +
            "  availableFrom\n" +
            "}\n" +
            "fragment RelatedPodcasts on RadioStationRelatedPodcast {\n" +
            "  __typename\n" +
            "  podcast {\n" +
            "    __typename\n" +
            "    id\n" +
            "    slug\n" +
            "    title\n" +
            "    images {\n" +
            "      __typename\n" +
            "      tile {\n" +
            "        __typename\n" +
            "        ...ImageURL\n" +
            "      }\n" +
            "      square {\n" +
            "        __typename\n" +
            "        ...ImageURL\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment RelatedStations on RadioStationRelatedStation {\n" +
            "  __typename\n" +
            "  station {\n" +
            "    __typename\n" +
            "    name\n" +
            "    slug\n" +
            "    stationCode\n" +
            "    stationType\n" +
            "    network\n" +
            "    state\n" +
            "    description\n" +
            "    backgroundColour\n" +
            "    images {\n" +
            "      __typename\n" +
            "      landing {\n" +
            "        __typename\n" +
            "        ...ImageURL\n" +
            "      }\n" +
            "      banner {\n" +
            "        __typename\n" +
            "        ...ImageURL\n" +
            "      }\n" +
            "      heroBillboard {\n" +
            "        __typename\n" +
            "        ...ImageURL\n" +
            "      }\n" +
            "      tile {\n" +
            "        __typename\n" +
            "        ...ImageURL\n" +
            "      }\n" +
            "    }\n" +
            "    audioStreams {\n" +
            "      __typename\n" +
            "      stream {\n" +
            "        __typename\n" +
            "        url\n" +
            "      }\n" +
            "      bandwidth\n" +
            "    }\n" +
            "    latitude\n" +
            "    longitude\n" +
            "    metaTitle\n" +
            "    metaDescription\n" +
            "  }\n" +
            "}"
            .trimIndent()

        /**
         * The returned name, "RadioStationById", is the same as the name after `query` at the
         * start of the query text. If the operation is renamed in one place, the other place must
         * be changed to match.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "RadioStationById"
        }
    }

}
