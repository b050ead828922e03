package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Search operation with one required variable, term, which fills the $term: String! declared in
 * QUERY_DOCUMENT. As a data class, equals, hashCode and copy use only term, so two queries for the
 * same term compare equal.
 */
data class SearchQuery(
    val term: String
) : Query<SearchQuery.Data, SearchQuery.Data, Operation.Variables> {

    /**
     * Kept out of Java serialization. Because it is declared outside the primary constructor, it
     * also plays no part in equals, hashCode or toString.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // valueMap and marshaller must both use the key "term", spelled exactly as the $term
        // variable in the document. If either key differs, that path sends the query with the
        // variable unset.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["term"] = this@SearchQuery.term
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            it.writeString("term", this@SearchQuery.term)
        }
    }

    /**
     * Both this and the raw document are handed to the request composer. Which one goes on the
     * wire depends on the flags passed to composeRequestBody.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Data is both the raw and the wrapped type, so wrapping returns the same instance unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The root of every response is read through Data's reader-taking constructor.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * Every parse overload ends here. The overloads without an adapters argument use
     * ScalarTypeAdapters.DEFAULT, so custom scalar mappings only apply when passed in explicitly.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The ByteString is written into a fresh okio Buffer so it can be read as a BufferedSource.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Defaults are autoPersistQueries = false and withQueryDocument = true, so the full query text
     * goes in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Image holder for square. __typename is never null after reading, but url may be null.
     */
    data class Square(
        val __typename: String = "Image",
        val url: String?
    ) {
        // Writes use the same RESPONSE_FIELDS indices as the reader: 0 for __typename and 1 for
        // url. Reordering the array changes both paths.
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], this.__typename)
                it.writeString(RESPONSE_FIELDS[1], this.url)
            }
        }

        companion object {
            /**
             * The fourth argument of forString marks the field as optional. __typename is required
             * (false) and url is optional (true), which matches the nullability of the properties.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(
                reader: ResponseReader
            ): Square {
                // The !! throws NullPointerException if a response leaves out __typename. A
                // missing or null url is kept as null.
                return Square(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])
                )
            }

            /**
             * Exposes invoke as a ResponseFieldMapper so a parent reader can read this object as a
             * nested field.
             */
            fun Mapper(): ResponseFieldMapper<Square> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * Same shape and field rules as Square, used for squareSmall.
     */
    data class SquareSmall(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], this.__typename)
                it.writeString(RESPONSE_FIELDS[1], this.url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(
                reader: ResponseReader
            ): SquareSmall {
                return SquareSmall(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<SquareSmall> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * Same shape and field rules as Square, used for squareMedium.
     */
    data class SquareMedium(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], this.__typename)
                it.writeString(RESPONSE_FIELDS[1], this.url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(
                reader: ResponseReader
            ): SquareMedium {
                return SquareMedium(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<SquareMedium> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * Same shape and field rules as Square, used for squareLarge.
     */
    data class SquareLarge(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], this.__typename)
                it.writeString(RESPONSE_FIELDS[1], this.url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(
                reader: ResponseReader
            ): SquareLarge {
                return SquareLarge(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<SquareLarge> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() as this operation's identifier.
         */
        const val OPERATION_ID: String = "8f1a811374058dc9e1bdbeded5ff12b95aa8ea798f0c368d9d1de17780ae26cf"

        /**
         * ${'$'} puts a literal $ into the Kotlin string, which would otherwise treat $term as a
         * template. The text is minified once, when the companion is initialised, so newlines and
         * indentation never reach the request.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query Search(${'$'}term: String!) {\n" +
          "  search(term: ${'$'}term) {\n" +
          "    __typename\n" +
          "    shows {\n" +
          "      __typename\n" +
          "      id\n" +
          "      slug\n" +
          "      name\n" +
          "      colourPrimary\n" +
          "      colourLight\n" +
          "      showType\n" +
          "      state\n" +
          "      description\n" +
          "      playlistCategories\n" +
          "      contentType\n" +
          "      images {\n" +
          "        __typename\n" +
          "        square {\n" +
          "          __typename\n" +
          "          url\n" +
          "        }\n" +
          "        squareSmall {\n" +
          "          __typename\n" +
          "          url\n" +
          "        }\n" +
          "        squareMedium {\n" +
          "          __typename\n" +
          "          url\n" +
          "        }\n" +
          "        squareLarge {\n" +
          "          __typename\n" +
          "          url\n" +
          "        }\n" +
          "        banner {\n" +
          "          __typename\n" +
          "          url\n" +
          "        }\n" +
          "        bannerSmall {\n" +
          "          __typename\n" +
          "          url\n" +
          "        }\n" +
          "        bannerMedium {\n" +
          "          __typename\n" +
          "          url\n" +
          "        }\n" +
          "        bannerLarge {\n" +
          "          __typename\n" +
          "          url\n" +
          "        }\n" +
          "        background {\n" +
          "          __typename\n" +
          "          url\n" +
          "        }\n" +
          "        backgroundSmall {\n" +
          "          __typename\n" +
          "          url\n" +
          "        }\n" +
          "        backgroundLarge {\n" +
          "          __typename\n" +
          "          url\n" +
          "        }\n" +
          "        previewImage {\n" +
          "          __typename\n" +
          "          url\n" +
          "        }\n" +
          "      }\n" +
          "    }\n" +
          "    episodes {\n" +
          "      __typename\n" +
          "      id\n" +
          "      title\n" +
          "      slug\n" +
          "      description\n" +
          "      tags\n" +
          "      season\n" +
          "      episode\n" +
          "      episodeType\n" +
          "      audioUrl\n" +
          "      shareUrl\n" +
          "      contentRating\n" +
          "      durationSeconds\n" +
          "      publishedUtc\n" +
          "      show {\n" +
          "        __typename\n" +
          "        id\n" +
          "        colourPrimary\n" +
          "        colourLight\n" +
          "        playlistCategories\n" +
          "        contentType\n" +
          "        images {\n" +
          "          __typename\n" +
          "          square {\n" +
          "            __typename\n" +
          "            url\n" +
          "          }\n" +
          "          squareSmall {\n" +
          "            __typename\n" +
          "            url\n" +
          "          }\n" +
          "          squareMedium {\n" +
          "            __typename\n" +
          "            url\n" +
          "          }\n" +
          "          squareLarge {\n" +
          "            __typename\n" +
          "            url\n" +
          "          }\n" +
          "          banner {\n" +
          "            __typename\n" +
          "            url\n" +
          "          }\n" +
          "          bannerSmall {\n" +
          "            __typename\n" +
          "            url\n" +
          "          }\n" +
          "          bannerMedium {\n" +
          "            __typename\n" +
          "            url\n" +
          "          }\n" +
          "          bannerLarge {\n" +
          "            __typename\n" +
          "            url\n" +
          "          }\n" +
          "          background {\n" +
          "            __typename\n" +
          "            url\n" +
          "          }\n" +
          "          backgroundSmall {\n" +
          "            __typename\n" +
          "            url\n" +
          "          }\n" +
          "          backgroundLarge {\n" +
          "            __typename\n" +
          "            url\n" +
          "          }\n" +
          "          previewImage {\n" +
          "            __typename\n" +
          "            url\n" +
          "          }\n" +
          "        }\n" +
          "      }\n" +
          "    }\n" +
          "    stations {\n" +
          "      __typename\n" +
          "      name\n" +
          "      slug\n" +
          "      stationCode\n" +
          "      stationType\n" +
          "      network\n" +
          "      state\n" +
          "      description\n" +
          "      backgroundColour\n" +
          "      description\n" +
          "      images {\n" +
          "        __typename\n" +
          "        logo\n" +
          "        playerBackground\n" +
          "        stationBackground\n" +
          "        liveBackground\n" +
          "        hero\n" +
          "        share\n" +
          "        square\n" +
          "      }\n" +
          "      audioStreams {\n" +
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
          "      latitude\n" +
          "      longitude\n" +
          "      metaTitle\n" +
          "      metaDescription\n" +
          "      genres {\n" +
          "        __typename\n" +
          "        name\n" +
          "        slug\n" +
          "        description\n" +
          "      }\n" +
          "    }\n" +
          "  }\n" +
          "}"
        )

        /**
         * The name "Search" must match the name in "query Search" in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "Search"
        }
    }
}
