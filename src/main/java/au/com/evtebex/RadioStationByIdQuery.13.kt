package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Operation for a station looked up by slug; Data is given as both the response type and the
 * result type, so the parsed data is returned without conversion.
 */
class RadioStationByIdQuery(val slug: String) : Query<RadioStationByIdQuery.Data, RadioStationByIdQuery.Data, Operation.Variables> {

    /**
     * Read and written purely by position in RESPONSE_FIELDS, so the constructor order does not
     * matter but the index used for each field does.
     */
    data class Show(
        val __typename: String = "Show",
        val id: String?,
        val name: String?,
        val slug: String?,
        val colourPrimary: String?,
        val colourLight: String?,
        val playlistCategories: List<String?>?,
        val maxNumberOfEpisodes: Int?,
        val contentType: String?,
        val images: Images3?
    ) {
        /**
         * Each write uses the same index as the matching read in invoke; moving an entry in
         * RESPONSE_FIELDS without updating both makes values land under the wrong field name.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], id)
            it.writeString(RESPONSE_FIELDS[2], name)
            it.writeString(RESPONSE_FIELDS[3], slug)
            it.writeString(RESPONSE_FIELDS[4], colourPrimary)
            it.writeString(RESPONSE_FIELDS[5], colourLight)
            // A null list reaches the lambda as null and writes no items, while null entries
            // inside a list are passed through as nulls.
            it.writeList(RESPONSE_FIELDS[6], playlistCategories) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeString(item) }
            }
            it.writeInt(RESPONSE_FIELDS[7], maxNumberOfEpisodes)
            it.writeString(RESPONSE_FIELDS[8], contentType)
            // A null images object is written as null rather than as an empty object.
            it.writeObject(RESPONSE_FIELDS[9], images?.marshaller())
        }

        companion object {
            operator fun invoke(reader: ResponseReader): Show {
                // Only __typename is declared non-optional, so a response without it throws here
                // instead of producing a Show with a missing type.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readString(RESPONSE_FIELDS[1])
                val name = reader.readString(RESPONSE_FIELDS[2])
                val slug = reader.readString(RESPONSE_FIELDS[3])
                val colourPrimary = reader.readString(RESPONSE_FIELDS[4])
                val colourLight = reader.readString(RESPONSE_FIELDS[5])
                // The list and its items are both nullable, matching List<String?>?; a present
                // list may contain null categories.
                val playlistCategories = reader.readList<String?>(RESPONSE_FIELDS[6]) { listItemReader ->
                    listItemReader.readString()
                }
                val maxNumberOfEpisodes = reader.readInt(RESPONSE_FIELDS[7])
                val contentType = reader.readString(RESPONSE_FIELDS[8])
                // The nested object is built by Images3 from its own reader, so its field order is
                // independent of this array.
                val images = reader.readObject<Images3>(RESPONSE_FIELDS[9]) { objectReader ->
                    Images3(objectReader)
                }
                return Show(
                    __typename = __typename,
                    id = id,
                    name = name,
                    slug = slug,
                    colourPrimary = colourPrimary,
                    colourLight = colourLight,
                    playlistCategories = playlistCategories,
                    maxNumberOfEpisodes = maxNumberOfEpisodes,
                    contentType = contentType,
                    images = images
                )
            }

            /**
             * Wraps invoke so the parser can build a Show from any reader positioned on this
             * object.
             */
            fun Mapper(): ResponseFieldMapper<Show> = ResponseFieldMapper { Show(it) }

            /**
             * Index order is the contract for marshaller and invoke; entries 1 to 9 are optional
             * and may be null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("slug", "slug", null, true, null),
                ResponseField.forString("colourPrimary", "colourPrimary", null, true, null),
                ResponseField.forString("colourLight", "colourLight", null, true, null),
                ResponseField.forList("playlistCategories", "playlistCategories", null, true, null),
                ResponseField.forInt("maxNumberOfEpisodes", "maxNumberOfEpisodes", null, true, null),
                ResponseField.forString("contentType", "contentType", null, true, null),
                ResponseField.forObject("images", "images", null, true, null)
            )
        }
    }

    /**
     * slug, stationCode and stationType are the only non-null fields besides __typename, and their
     * entries in RESPONSE_FIELDS are marked non-optional to match.
     */
    data class Station(
        val __typename: String = "Station",
        val name: String?,
        val slug: String,
        val stationCode: String,
        val stationType: String,
        val network: String?,
        val state: String?,
        val description: String?,
        val backgroundColour: String?,
        val images: Images?,
        val audioStreams: List<AudioStream?>?,
        val latitude: Double?,
        val longitude: Double?,
        val metaTitle: String?,
        val metaDescription: String?,
        /**
         * Genres related to this station
         */
        val genres: List<Genre?>?,
        val allRelatedStations: AllRelatedStations?,
        /**
         * Array of stations related to this station
         */
        val relatedStations: List<RelatedStation?>?,
        /**
         * Array of shows related to this station
         */
        val networkShows: List<NetworkShow?>?,
        /**
         * List of shows that belong to the station
         */
        val shows: List<Show?>?
    ) {
        /**
         * Field order here must follow RESPONSE_FIELDS exactly, from __typename at 0 to shows at
         * 19.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], name)
            it.writeString(RESPONSE_FIELDS[2], slug)
            it.writeString(RESPONSE_FIELDS[3], stationCode)
            it.writeString(RESPONSE_FIELDS[4], stationType)
            it.writeString(RESPONSE_FIELDS[5], network)
            it.writeString(RESPONSE_FIELDS[6], state)
            it.writeString(RESPONSE_FIELDS[7], description)
            it.writeString(RESPONSE_FIELDS[8], backgroundColour)
            it.writeObject(RESPONSE_FIELDS[9], images?.marshaller())
            // List items are written one at a time, and a null station entry is written as a null
            // object.
            it.writeList(RESPONSE_FIELDS[10], audioStreams) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
            }
            // Coordinates are independent: either one may be null while the other is present.
            it.writeDouble(RESPONSE_FIELDS[11], latitude)
            it.writeDouble(RESPONSE_FIELDS[12], longitude)
            it.writeString(RESPONSE_FIELDS[13], metaTitle)
            it.writeString(RESPONSE_FIELDS[14], metaDescription)
            it.writeList(RESPONSE_FIELDS[15], genres) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
            }
            it.writeObject(RESPONSE_FIELDS[16], allRelatedStations?.marshaller())
            it.writeList(RESPONSE_FIELDS[17], relatedStations) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
            }
            it.writeList(RESPONSE_FIELDS[18], networkShows) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
            }
            it.writeList(RESPONSE_FIELDS[19], shows) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
            }
        }

        companion object {


            /**
             * Twenty entries; the non-optional flags on slug, stationCode and stationType must
             * stay in line with the non-null constructor types.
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
                ResponseField.forString("metaDescription", "metaDescription", null, true, null),
                ResponseField.forList("genres", "genres", null, true, null),
                ResponseField.forObject("allRelatedStations", "allRelatedStations", null, true, null),
                ResponseField.forList("relatedStations", "relatedStations", null, true, null),
                ResponseField.forList("networkShows", "networkShows", null, true, null),
                ResponseField.forList("shows", "shows", null, true, null)
            )
        }
    }
}
