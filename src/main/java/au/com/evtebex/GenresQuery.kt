/*
 * Declares a GraphQL query with no variables that fetches every genre's name, slug, description,
 * colour and nested images, along with the code that turns the JSON response into typed objects
 * and writes them back out. Each parse overload ends in the BufferedSource version, which hands
 * the stream to SimpleOperationResponseParser. That parser calls responseFieldMapper to build
 * Data, Data builds each Genre, and each Genre builds its Images. Each nested type keeps a
 * RESPONSE_FIELDS array whose index order is shared by its reader and its marshaller. The
 * composeRequestBody overloads build the outgoing request body from this same operation.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class GenresQuery : Query<GenresQuery.Data, GenresQuery.Data, Operation.Variables> {

    companion object {
        /**
         * Returned as-is by operationId().
         */
        const val OPERATION_ID = "8cf83e002f6a70d6faa69807c8cd5cce493e6a18668af121c75cd40d23977725"
        /**
         * Minified once when the companion is initialised; the __typename selections here match
         * the non-nullable __typename reads in Genre and Images.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """|query Genres {
      |  genres {
      |    __typename
      |    name
      |    slug
      |    description
      |    colour
      |    images {
      |      __typename
      |      square
      |      banner
      |      background
      |    }
      |  }
      |}""".trimMargin()
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "Genres"
        }
    }

    data class Data(
        val genres: List<Genre>?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                // Writes index 0 of RESPONSE_FIELDS; when genres is null the safe call skips the
                // loop, and otherwise each Genre is written as an object through its own
                // marshaller.
                it.writeList(RESPONSE_FIELDS[0], genres) { list, listItemWriter ->
                    list?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * The genres list is marked optional (true), so a missing or null field reads back as
             * a null list rather than failing.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList("genres", "genres", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    genres = reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
                        listItemReader.readObject { Genre(it) }
                    }?.map { it!! }
                )
            }

            /**
             * Wraps the companion invoke so callers can obtain a ResponseFieldMapper for Data.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }



    data class Genre(
        val __typename: String = "Genre",
        val name: String?,
        val slug: String?,
        val description: String?,
        val colour: String?,
        val images: Images?
    ) {
        companion object {
            /**
             * Indexes 0 to 5 are read by invoke and written by marshaller in the same positions,
             * so adding or reordering an entry means updating both.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("slug", "slug", null, true, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forString("colour", "colour", null, true, null),
                ResponseField.forObject("images", "images", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Genre {
                return Genre(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    name = reader.readString(RESPONSE_FIELDS[1]),
                    slug = reader.readString(RESPONSE_FIELDS[2]),
                    description = reader.readString(RESPONSE_FIELDS[3]),
                    colour = reader.readString(RESPONSE_FIELDS[4]),
                    images = reader.readObject(RESPONSE_FIELDS[5]) { Images(it) }
                )
            }

            fun Mapper(): ResponseFieldMapper<Genre> = ResponseFieldMapper.invoke { invoke(it) }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], name)
                it.writeString(RESPONSE_FIELDS[2], slug)
                it.writeString(RESPONSE_FIELDS[3], description)
                it.writeString(RESPONSE_FIELDS[4], colour)
                // When images is null, a null marshaller is passed, so the images field is written
                // as null.
                it.writeObject(RESPONSE_FIELDS[5], images?.marshaller())
            }
        }
    }

    data class Images(
        val __typename: String = "GenreImages",
        val square: String?,
        val banner: String?,
        val background: String?
    ) {
        companion object {
            /**
             * Same shared-index rule as Genre: positions 0 to 3 must stay aligned with invoke and
             * marshaller below.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("square", "square", null, true, null),
                ResponseField.forString("banner", "banner", null, true, null),
                ResponseField.forString("background", "background", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Images {
                return Images(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    square = reader.readString(RESPONSE_FIELDS[1]),
                    banner = reader.readString(RESPONSE_FIELDS[2]),
                    background = reader.readString(RESPONSE_FIELDS[3])
                )
            }

            fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper.invoke { invoke(it) }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], square)
                it.writeString(RESPONSE_FIELDS[2], banner)
                it.writeString(RESPONSE_FIELDS[3], background)
            }
        }
    }


    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    /**
     * The query takes no arguments, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES
    /**
     * Data is used both as the raw and the wrapped type, so it is passed through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data
    override fun name(): OperationName = OPERATION_NAME
    /**
     * Data(it) resolves to the companion invoke operator; the response parser uses this mapper to
     * build the root object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The parser reads the stream and uses this operation's field mapper to fill
        // Response.data.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio Buffer so they follow the same stream-based path.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        // Uses ScalarTypeAdapters.DEFAULT, which is enough here because every field is a String,
        // list or object.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Passes autoPersistQueries = false and withQueryDocument = true, so the body carries the
        // full query document instead of relying on a persisted-query lookup.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // The only overload that lets the caller choose both flags; the other two fix them to
        // false and true.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }
}
