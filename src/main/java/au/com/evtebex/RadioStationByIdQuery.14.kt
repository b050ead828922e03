package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class RadioStationByIdQuery(private val slug: String):
    Query<RadioStationByIdQuery.Data, RadioStationByIdQuery.Data, Operation.Variables> {
    companion object {
        /**
         * This name must stay equal to the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object: OperationName {
            override fun name(): String {
                return "RadioStationById"
            }
        }
       /**
        * ${'$'} emits a literal dollar sign, so Kotlin does not treat $slug as a string template.
        * $slug is a GraphQL variable that the request has to supply.
        */
       val QUERY_DOCUMENT = "query RadioStationById(${'$'}slug: String!) {  station(where: { slug: ${'$'}slug }) { __typename name slug stationCode stationType network state description backgroundColour images { small largeLandscape medium } audioStreams { __typename quality stream server } latitude longitude metaTitle metaDescription genres { __typename name } allRelatedStations { __typename latitude longitude genre stationName } relatedStations { __typename images { small } latitude longitude } networkShows { __typename description showLogo showName showSlug showUrl } shows { __typename description showLogo showName showSlug showUrl } } } "
    }

    data class  Station(
        	val __typename: String ,
        	val name: String? ,
        	val slug: String ,
        	val stationCode: String ,
        	val stationType: String ,
        	val network: String? ,
        	val state: String? ,
        	val description: String? ,
        	val backgroundColour: String? ,
        	val images: Images? ,
        	val audioStreams: List<AudioStream?>? ,
        	val latitude: Double? ,
        	val longitude: Double? ,
        	val metaTitle: String? ,
        	val metaDescription: String? ,
        	val genres: List<Genre>? ,
        	val allRelatedStations: AllRelatedStations? ,
        	val relatedStations: List<RelatedStation>? ,
        	val networkShows: List<NetworkShow>? ,
        	val shows: List<Show>?
    )
        {
        companion object {
            /**
             * Fields are read by position, so RESPONSE_FIELDS must list them in the same order as
             * this constructor and the query selection. The four reads ending in !! throw if the
             * response leaves those fields null.
             */
            operator fun invoke(reader: ResponseReader): Station {
                // For genres, relatedStations, networkShows and shows, a missing list becomes
                // null, but a null element inside one of them throws through it!!. Only
                // audioStreams keeps null elements.
                return Station(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    name = reader.readString(RESPONSE_FIELDS[1]),
                    slug = reader.readString(RESPONSE_FIELDS[2])!!,
                    stationCode = reader.readString(RESPONSE_FIELDS[3])!!,
                    stationType = reader.readString(RESPONSE_FIELDS[4])!!,
                    network = reader.readString(RESPONSE_FIELDS[5]),
                    state = reader.readString(RESPONSE_FIELDS[6]),
                    description = reader.readString(RESPONSE_FIELDS[7]),
                    backgroundColour = reader.readString(RESPONSE_FIELDS[8]),
                    images = reader.readObject<Images>(RESPONSE_FIELDS[9]) { reader ->
                        Images.invoke(reader)
                    },
                    audioStreams = reader.readList<AudioStream>(RESPONSE_FIELDS[10]) { reader ->
                        reader.readObject<AudioStream> { reader ->
                            AudioStream.invoke(reader)
                        }
                    },
                    latitude = reader.readDouble(RESPONSE_FIELDS[11]),
                    longitude = reader.readDouble(RESPONSE_FIELDS[12]),
                    metaTitle = reader.readString(RESPONSE_FIELDS[13]),
                    metaDescription = reader.readString(RESPONSE_FIELDS[14]),
                    genres = reader.readList<Genre>(RESPONSE_FIELDS[15]) { reader ->
                        reader.readObject<Genre> { reader ->
                            Genre.invoke(reader)
                        }
                    }?.map{ it!! },
                    allRelatedStations = reader.readObject<AllRelatedStations>(RESPONSE_FIELDS[16]) { reader ->
                        AllRelatedStations.invoke(reader)
                    },
                    relatedStations = reader.readList<RelatedStation>(RESPONSE_FIELDS[17]) { reader ->
                        reader.readObject<RelatedStation> { reader ->
                            RelatedStation.invoke(reader)
                        }
                    }?.map{ it!! },
                    networkShows = reader.readList<NetworkShow>(RESPONSE_FIELDS[18]) { reader ->
                        reader.readObject<NetworkShow> { reader ->
                            NetworkShow.invoke(reader)
                        }
                    }?.map{ it!! },
                    shows = reader.readList<Show>(RESPONSE_FIELDS[19]) { reader ->
                        reader.readObject<Show> { reader ->
                            Show.invoke(reader)
                        }
                    }?.map{ it!! }
                )
            }

            /**
             * Wraps invoke so Station can be passed wherever a ResponseFieldMapper is expected.
             */
            fun Mapper(): ResponseFieldMapper<Station> {
                return ResponseFieldMapper.invoke { reader -> Station.invoke(reader) }
            }
        }
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    data class  Data(
        	val station: Station?
    )
        : Operation.Data
        {
        // This writes station under the same field that invoke reads. Both must keep using
        // RESPONSE_FIELDS[0].
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], station?.marshaller())
            }
        }

        companion object {
            /**
             * The station argument is bound to the slug variable rather than a fixed value. The
             * true flag marks the field optional, so station may be null when nothing comes back
             * for the slug.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("station", "station", mapOf<String, Any>(
                        "where" to mapOf<String, Any>(
                                "slug" to mapOf(
                                        "kind" to "Variable",
                                        "variableName" to "slug"
                        )))
                , true, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    station = reader.readObject<Station>(RESPONSE_FIELDS[0]) { reader ->
                        Station.invoke(reader)
                    }
                )
            }

            /**
             * Wraps invoke so Data can be passed wherever a ResponseFieldMapper is expected.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.invoke { reader -> Data.invoke(reader) }
            }
        }
    }

}
