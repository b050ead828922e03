package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * slug is the value for the $slug variable in QUERY_DOCUMENT. It is non-null here to match the
 * String! declaration.
 */
class RadioStationByIdQuery(val slug: String) :
    Query<RadioStationByIdQuery.Data, RadioStationByIdQuery.Data, Operation.Variables> {

    companion object {
        /**
         * The variable is declared String!, so the server rejects the operation when no slug is
         * supplied. Every fragment spread in the query (ImageURL, DynamicProperties, CurrentSong
         * and the rest) must be defined in this same string, or the server fails validation. Each
         * selection also asks for __typename, which the nested types below read back as non-null.
         */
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
         * This name must stay identical to the operation name in QUERY_DOCUMENT ("query
         * RadioStationById").
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "RadioStationById"
        }
    }

    /**
     * The "Station" default for __typename applies only when the class is built directly. invoke
     * always passes the value read from the response. The field order here mirrors
     * RESPONSE_FIELDS.
     */
    data class RelatedStation(
        val __typename: String = "Station",
        val name: String?,
        val slug: String,
        val stationCode: String,
        val stationType: String,
        val network: String?,
        val state: String?,
        val description: String?,
        val backgroundColour: String?,
        val images: Images1?,
        val audioStreams: List<AudioStream1?>?,
        val latitude: Double?,
        val longitude: Double?,
        val metaTitle: String?,
        val metaDescription: String?
    ) {
        /**
         * This writes the same fields, in the same index order, that invoke reads. A value written
         * here can be read back into an equal RelatedStation.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], name)
                it.writeString(RESPONSE_FIELDS[2], slug)
                it.writeString(RESPONSE_FIELDS[3], stationCode)
                it.writeString(RESPONSE_FIELDS[4], stationType)
                it.writeString(RESPONSE_FIELDS[5], network)
                it.writeString(RESPONSE_FIELDS[6], state)
                it.writeString(RESPONSE_FIELDS[7], description)
                it.writeString(RESPONSE_FIELDS[8], backgroundColour)
                // A null images value is written as a null object rather than being skipped, so
                // the field is still present in the output.
                it.writeObject(RESPONSE_FIELDS[9], images?.marshaller())
                // Each audio stream is written as an object item of the list
                it.writeList(RESPONSE_FIELDS[10], audioStreams) { values, listItemWriter ->
                    values?.forEach { audioStream -> listItemWriter.writeObject(audioStream?.marshaller()) }
                }
                // latitude and longitude are nullable and are written as null when absent; no 0.0
                // default is substituted.
                it.writeDouble(RESPONSE_FIELDS[11], latitude)
                it.writeDouble(RESPONSE_FIELDS[12], longitude)
                it.writeString(RESPONSE_FIELDS[13], metaTitle)
                it.writeString(RESPONSE_FIELDS[14], metaDescription)
            }
        }

        companion object {
            /**
             * The reader and the marshaller address fields only by index, so this order must match
             * both of them. Inserting a field in the middle shifts every later index. The fourth
             * argument marks a field optional: __typename, slug, stationCode and stationType are
             * the required ones.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("slug", "slug", null, false, null),
                ResponseField.forString("stationCode", "stationCode", null, false, null),
                ResponseField.forString("stationType", "stationType", null, false, null),
                ResponseField.forString("network", "network", null, true, null),
                ResponseField.forString("state", "state", null, true, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forString("backgroundColour", "backgroundColour", null, true, null),
                ResponseField.forObject("images", "images", null, true, null),
                ResponseField.forList("audioStreams", "audioStreams", null, true, null),
                ResponseField.forDouble("latitude", "latitude", null, true, null),
                ResponseField.forDouble("longitude", "longitude", null, true, null),
                ResponseField.forString("metaTitle", "metaTitle", null, true, null),
                ResponseField.forString("metaDescription", "metaDescription", null, true, null)
            )

            /**
             * The required fields are unwrapped with !!, so a response missing __typename, slug,
             * stationCode or stationType throws NullPointerException instead of producing a
             * partial station. The optional fields simply become null.
             */
            operator fun invoke(reader: ResponseReader): RelatedStation {
                return RelatedStation(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    name = reader.readString(RESPONSE_FIELDS[1]),
                    slug = reader.readString(RESPONSE_FIELDS[2])!!,
                    stationCode = reader.readString(RESPONSE_FIELDS[3])!!,
                    stationType = reader.readString(RESPONSE_FIELDS[4])!!,
                    network = reader.readString(RESPONSE_FIELDS[5]),
                    state = reader.readString(RESPONSE_FIELDS[6]),
                    description = reader.readString(RESPONSE_FIELDS[7]),
                    backgroundColour = reader.readString(RESPONSE_FIELDS[8]),
                    images = reader.readObject<Images1>(RESPONSE_FIELDS[9]) { objectReader ->
                        Images1(objectReader)
                    },
                    audioStreams = reader.readList<AudioStream1>(RESPONSE_FIELDS[10]) { listItemReader ->
                        listItemReader.readObject<AudioStream1> { objectReader -> AudioStream1(objectReader) }
                    },
                    latitude = reader.readDouble(RESPONSE_FIELDS[11]),
                    longitude = reader.readDouble(RESPONSE_FIELDS[12]),
                    metaTitle = reader.readString(RESPONSE_FIELDS[13]),
                    metaDescription = reader.readString(RESPONSE_FIELDS[14]),
                )
            }

            /**
             * Each call returns a new mapper that delegates to invoke. The mapper itself holds no
             * state.
             */
            fun Mapper(): ResponseFieldMapper<RelatedStation> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    /**
     * Square holds only a type name and a URL. The URL may be null, for example when an image has
     * no URL.
     */
    data class Square(
        val __typename: String = "Image",
        val url: String?
    ) {
        /**
         * This writes __typename and url at indices 0 and 1, the same order invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            /**
             * url is optional, so a missing or null value reads as null and does not throw.
             * __typename is required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * __typename is unwrapped with !!, so a response without it throws here.
             */
            operator fun invoke(reader: ResponseReader): Square {
                return Square(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    url = reader.readString(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<Square> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }
}
