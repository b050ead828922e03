/*
 * Defines a GraphQL query that asks a server for audio carousels near a given latitude and
 * longitude, and maps the JSON reply into a tree of Kotlin data classes. The query object gives an
 * Apollo client its operation name, fixed query text and the two coordinate variables, and the
 * client then calls responseFieldMapper to turn the reply into Data. Parsing flows downward: Data
 * reads search, Search reads each AudioCarousel, and each carousel reads its Streams and Results1
 * lists. Marshalling walks the same tree to write it back out, and each class ties its marshaller
 * and its reader to one RESPONSE_FIELDS array by position.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Both coordinates may be null, and as a data class two queries with the same coordinates are
 * equal and hash alike. Data is both the raw and the wrapped result type, so there is no
 * conversion step between them.
 */
data class SearchQuery(val latitude: Double?, val longitude: Double?) : Query<SearchQuery.Data, SearchQuery.Data, Operation.Variables> {


    override fun name(): OperationName = OPERATION_NAME

    /**
     * The text uses each variable twice, once as a search argument and once inside
     * filters.location, so a latitude of -33.87 reaches both places.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * A new Variables object is built on each call and reads this query's properties, so it
     * reflects this instance's coordinates.
     */
    override fun variables(): Operation.Variables = object : Operation.Variables() {
        // For latitude -33.87 and longitude 151.21 this gives {"latitude": -33.87, "longitude":
        // 151.21}; a null coordinate stays in the map as a null value and is not dropped.
        override fun valueMap(): Map<String, Any?> = mapOf(
            "latitude" to latitude,
            "longitude" to longitude
        )

        // Writes the same two keys as valueMap, so both views of the variables must be changed
        // together when a variable is added or renamed.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // writeDouble is given a nullable Double here, so a missing coordinate is passed
                // through as null.
                writer.writeDouble("latitude", latitude)
                writer.writeDouble("longitude", longitude)
            }
        }
    }

    /**
     * Returns the data unchanged, since the raw and wrapped types are both Data.
     */
    override fun wrapData(data: SearchQuery.Data?): SearchQuery.Data? = data

    /**
     * Each call returns a fresh DataMapper, which is where parsing a reply into this file's
     * classes starts.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    companion object {
        /**
         * The name "Search" is the same one declared in the query header of QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "Search"
        }
        /**
         * Only the two coordinates are variables; options, query, streams and searchContentType
         * are fixed in the text. Every selection set asks for __typename, which each reader below
         * then requires with !!.
         */
        val QUERY_DOCUMENT = "query Search(\$latitude: Float, \$longitude: Float) {\n" +
                "  search(latitude: \$latitude, longitude: \$longitude, options: null, query: \"\", streams: true, filters: {searchContentType:ALL, location: {latitude: \$latitude, longitude: \$longitude}}) {\n" +
                "    __typename\n" +
                "    audioCarousel {\n" +
                "      __typename\n" +
                "      title\n" +
                "      type\n" +
                "      streams {\n" +
                "        __typename\n" +
                "        callSign\n" +
                "        url\n" +
                "        state\n" +
                "        timezone\n" +
                "        appHqStream\n" +
                "        appHqStreamFormat\n" +
                "        appLqStream\n" +
                "        appLqStreamFormat\n" +
                "        chromecastStream\n" +
                "        chromecastStreamFormat\n" +
                "        appLogoUrl\n" +
                "      }\n" +
                "      results {\n" +
                "        __typename\n" +
                "        key\n" +
                "        audioStream {\n" +
                "          __typename\n" +
                "          name\n" +
                "          tagline\n" +
                "          state\n" +
                "          images {\n" +
                "            __typename\n" +
                "            logo\n" +
                "            playerBackground\n" +
                "            stationBackground\n" +
                "            liveBackground\n" +
                "            hero\n" +
                "            share\n" +
                "            square\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}"
    }

    /**
     * Root of the reply; search is nullable, so a null search field gives Data(null) instead of an
     * error.
     */
    data class Data(val search: Search?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object:ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null search passes a null marshaller, so the field is written as null.
                    writer.writeObject(Data.RESPONSE_FIELDS[0], search?.marshaller())
                }
            }
        }
        companion object {
            /**
             * Unlike the nested classes, this array is public. Its argument map repeats the
             * literal arguments of QUERY_DOCUMENT, with "kind" and "variableName" entries marking
             * where the latitude and longitude variables are referenced.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("search", "search", mapOf(
                    Pair("latitude", mapOf(
                        Pair("kind", "Variable"),
                        Pair("variableName", "latitude")
                    )),
                    Pair("longitude", mapOf(
                        Pair("kind", "Variable"),
                        Pair("variableName", "longitude")
                    )),
                    Pair("filters", mapOf(
                        Pair("location", mapOf(
                            Pair("latitude", mapOf(
                                Pair("kind", "Variable"),
                                Pair("variableName", "latitude")
                            )),
                            Pair("longitude", mapOf(
                                Pair("kind", "Variable"),
                                Pair("variableName", "longitude")
                            ))
                        )),
                        Pair("searchContentType", "ALL")
                    )),
                    Pair("query", ""),
                    Pair("streams", true)
                ), true, emptyList())
            )
            /**
             * Called as Data(reader): no constructor takes a ResponseReader, so that call resolves
             * to this companion operator. The object reader hands the nested search object to
             * Search.invoke.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(reader.readObject(RESPONSE_FIELDS[0],
                    object : ResponseReader.ObjectReader<Search> {
                        override fun read(reader: ResponseReader): Search {
                            return Search.invoke(reader)
                        }
                    }
                ))
            }
            /**
             * Capitalised to read like a constructor; it returns a new DataMapper on each call.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return DataMapper()
            }
            /**
             * map delegates to the companion invoke through the Data(reader) call.
             */
            class DataMapper: ResponseFieldMapper<Data> {
                override fun map(reader: ResponseReader): Data {
                    return Data(reader)
                }
            }
        }
    }

    /**
     * __typename defaults to "Search" only for direct construction; invoke passes the value read
     * from the reply.
     */
    data class Search (
        val __typename: String = "Search",
        val audioCarousel: List<AudioCarousel?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object:ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Indices 0 and 1 follow the order of RESPONSE_FIELDS; reordering the array
                    // without updating these indices writes values under the wrong field.
                    writer.writeString(Search.RESPONSE_FIELDS[0],__typename)
                    // For a null list the lambda writes no items, and a null element is written as
                    // a null object.
                    writer.writeList(Search.RESPONSE_FIELDS[1], audioCarousel) { items, listItemWriter ->
                        items?.forEach { item ->
                            listItemWriter.writeObject(item?.marshaller())
                        }
                    }
                }
            }
        }
        companion object {
            /**
             * Index 0 is a non-null string and index 1 a nullable list; invoke relies on this
             * order.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename",null, false, null),
                ResponseField.forList("audioCarousel", "audioCarousel", null, true, emptyList())
            )
            operator fun invoke(reader: ResponseReader): Search {
                // !! throws NullPointerException if the reply has no __typename, which the field
                // declaration marks as non-null.
                val __typename = reader.readString(Search.RESPONSE_FIELDS[0])!!
                // The lambda receives a reader for one list element; readObject on it builds one
                // carousel per element, while the list itself may come back null.
                val audioCarousel = reader.readList<AudioCarousel>(Search.RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject(
                        object : ResponseReader.ObjectReader<AudioCarousel> {
                            override fun read(reader: ResponseReader): AudioCarousel {
                                return AudioCarousel.invoke(reader)
                            }
                        }
                    )
                }
                // Passes the read __typename explicitly, so the constructor default is not used.
                return Search(__typename, audioCarousel)
            }
            fun Mapper(): ResponseFieldMapper<Search> {
                return SearchMapper()
            }
            class SearchMapper: ResponseFieldMapper<Search> {
                override fun map(reader: ResponseReader): Search {
                    return Search(reader)
                }
            }
        }
    }

    /**
     * title, type and results are required, streams may be null, and elements of both lists may be
     * null.
     */
    data class AudioCarousel (
        val __typename: String = "AudioCarousel",
        val title: String,
        val type: String,
        val streams: List<Streams?>?,
        val results: List<Results1?>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object:ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(AudioCarousel.RESPONSE_FIELDS[0], __typename)
                    writer.writeString(AudioCarousel.RESPONSE_FIELDS[1], title)
                    writer.writeString(AudioCarousel.RESPONSE_FIELDS[2], type)
                    // Both lists are written element by element: a null streams list produces no
                    // items, and a null element becomes a null object.
                    writer.writeList(AudioCarousel.RESPONSE_FIELDS[3], streams) { items, listItemWriter ->
                        items?.forEach { item ->
                            listItemWriter.writeObject(item?.marshaller())
                        }
                    }
                    // results is non-null, yet it goes through the same null-safe loop as streams.
                    writer.writeList(AudioCarousel.RESPONSE_FIELDS[4], results) { items, listItemWriter ->
                        items?.forEach { item ->
                            listItemWriter.writeObject(item?.marshaller())
                        }
                    }
                }
            }
        }
        companion object {
            /**
             * This order fixes the indices used by both marshal and invoke: index 3 is streams
             * (nullable) and index 4 is results (non-null).
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forString("type", "type", null, false, null),
                ResponseField.forList("streams", "streams", null, true, emptyList()),
                ResponseField.forList("results", "results", null, false, emptyList())
            )
            operator fun invoke(reader: ResponseReader): AudioCarousel {
                // Three required strings; a missing one makes !! throw NullPointerException.
                val __typename = reader.readString(AudioCarousel.RESPONSE_FIELDS[0])!!
                val title = reader.readString(AudioCarousel.RESPONSE_FIELDS[1])!!
                val type = reader.readString(AudioCarousel.RESPONSE_FIELDS[2])!!
                // Each stream element is built with Streams(reader), which resolves to the
                // companion invoke of Streams.
                val streams = reader.readList<Streams>(AudioCarousel.RESPONSE_FIELDS[3]){ reader ->
                    reader.readObject(object : ResponseReader.ObjectReader<Streams>{
                        override fun read(reader: ResponseReader): Streams {
                            return Streams(reader)
                        }
                    })
                }
                // The !! after readList throws when results is null, matching the false
                // nullability flag at index 4.
                val results = reader.readList<Results1>(AudioCarousel.RESPONSE_FIELDS[4]){ reader ->
                    reader.readObject(object : ResponseReader.ObjectReader<Results1>{
                        override fun read(reader: ResponseReader): Results1 {
                            return Results1(reader)
                        }
                    })
                }!!
                // Arguments follow the constructor order, so __typename from the reply replaces
                // the default.
                return AudioCarousel(__typename, title, type, streams, results)
            }
            fun Mapper(): ResponseFieldMapper<AudioCarousel> {
                return AudioCarouselMapper()
            }
            class AudioCarouselMapper : ResponseFieldMapper<AudioCarousel> {
                override fun map(reader: ResponseReader): AudioCarousel {
                    return AudioCarousel(reader)
                }
            }
        }
    }

    /**
     * Four fields are required and eight are optional strings, matching the nullability flags in
     * RESPONSE_FIELDS.
     */
    data class Streams (
        val __typename: String = "AudioStream",
        val callSign: String,
        val url: String,
        val state: String,
        val timezone: String?,
        val appHqStream: String?,
        val appHqStreamFormat: String?,
        val appLqStream: String?,
        val appLqStreamFormat: String?,
        val chromecastStream: String?,
        val chromecastStreamFormat: String?,
        val appLogoUrl: String?
    ) {
        /**
         * Writes all twelve fields in array order, including nulls for absent optional ones.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object:ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(Streams.RESPONSE_FIELDS[0], __typename)
                    writer.writeString(Streams.RESPONSE_FIELDS[1], callSign)
                    writer.writeString(Streams.RESPONSE_FIELDS[2], url)
                    writer.writeString(Streams.RESPONSE_FIELDS[3], state)
                    writer.writeString(Streams.RESPONSE_FIELDS[4], timezone)
                    writer.writeString(Streams.RESPONSE_FIELDS[5], appHqStream)
                    writer.writeString(Streams.RESPONSE_FIELDS[6], appHqStreamFormat)
                    writer.writeString(Streams.RESPONSE_FIELDS[7], appLqStream)
                    writer.writeString(Streams.RESPONSE_FIELDS[8], appLqStreamFormat)
                    writer.writeString(Streams.RESPONSE_FIELDS[9], chromecastStream)
                    writer.writeString(Streams.RESPONSE_FIELDS[10], chromecastStreamFormat)
                    writer.writeString(Streams.RESPONSE_FIELDS[11], appLogoUrl)
                }
            }
        }
        companion object {
            /**
             * Indices 0 to 3 are non-null and 4 to 11 are nullable; invoke applies !! to exactly
             * the first four.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("callSign", "callSign", null, false, null),
                ResponseField.forString("url", "url", null, false, null),
                ResponseField.forString("state", "state", null, false, null),
                ResponseField.forString("timezone", "timezone", null, true, null),
                ResponseField.forString("appHqStream", "appHqStream", null, true, null),
                ResponseField.forString("appHqStreamFormat", "appHqStreamFormat", null, true, null),
                ResponseField.forString("appLqStream", "appLqStream", null, true, null),
                ResponseField.forString("appLqStreamFormat", "appLqStreamFormat", null, true, null),
                ResponseField.forString("chromecastStream", "chromecastStream", null, true, null),
                ResponseField.forString("chromecastStreamFormat", "chromecastStreamFormat", null, true, null),
                ResponseField.forString("appLogoUrl", "appLogoUrl", null, true, null)
            )
            /**
             * Named arguments make the mapping from index to property visible, but each index must
             * still match the array above.
             */
            operator fun invoke(reader: ResponseReader): Streams {
                return Streams(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    callSign = reader.readString(RESPONSE_FIELDS[1])!!,
                    url = reader.readString(RESPONSE_FIELDS[2])!!,
                    state = reader.readString(RESPONSE_FIELDS[3])!!,
                    timezone = reader.readString(RESPONSE_FIELDS[4]),
                    appHqStream = reader.readString(RESPONSE_FIELDS[5]),
                    appHqStreamFormat = reader.readString(RESPONSE_FIELDS[6]),
                    appLqStream = reader.readString(RESPONSE_FIELDS[7]),
                    appLqStreamFormat = reader.readString(RESPONSE_FIELDS[8]),
                    chromecastStream = reader.readString(RESPONSE_FIELDS[9]),
                    chromecastStreamFormat = reader.readString(RESPONSE_FIELDS[10]),
                    appLogoUrl = reader.readString(RESPONSE_FIELDS[11])
                )
            }
            fun Mapper(): ResponseFieldMapper<Streams> {
                return StreamsMapper()
            }
            class StreamsMapper: ResponseFieldMapper<Streams> {
                override fun map(reader: ResponseReader): Streams {
                    return Streams(reader)
                }
            }
        }
    }

    /**
     * __typename, key and audioStream are all non-null here; no property of this class accepts
     * null.
     */
    data class Results1 (
        val __typename: String = "SearchResultAudioStream",
        val key: String,
        val audioStream: AudioStream
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object:ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(Results1.RESPONSE_FIELDS[0], __typename)
                    writer.writeString(Results1.RESPONSE_FIELDS[1], key)
                    // audioStream is non-null, so its marshaller is called directly without a safe
                    // call.
                    writer.writeObject(Results1.RESPONSE_FIELDS[2], audioStream.marshaller())
                }
            }
        }
        companion object {
            /**
             * audioStream is declared with no arguments and as non-null.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("key", "key", null, false, null),
                ResponseField.forObject("audioStream", "audioStream", null, false, null)
            )
            operator fun invoke(reader: ResponseReader): Results1 {
                val __typename = reader.readString(Results1.RESPONSE_FIELDS[0])!!
                val key = reader.readString(Results1.RESPONSE_FIELDS[1])!!
                // The lambda builds the nested object with AudioStream(reader); !! throws if the
                // reply holds null for the field.
                val audioStream = reader.readObject<AudioStream>(Results1.RESPONSE_FIELDS[2]){ reader ->
                    AudioStream(reader)
                }!!
                return Results1(__typename, key, audioStream)
            }
            fun Mapper(): ResponseFieldMapper<Results1> {
                return Results1Mapper()
            }
            class Results1Mapper: ResponseFieldMapper<Results1> {
                override fun map(reader: ResponseReader): Results1 {

                    // Resolves to the companion invoke above, as the other mappers do.
                    return Results1(reader)
                }
            }
        }
    }

}
