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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Query with no variables that fetches the promoted categories, each with its image set and at
 * most three shows. Data is both the parsed and the wrapped result type.
 */
class BrowsePromotedCategoriesShowsQuery  : Query<BrowsePromotedCategoriesShowsQuery.Data, BrowsePromotedCategoriesShowsQuery.Data, Operation.Variables> {
  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * The document declares no arguments, so there are never variables to send.
   */
  override fun variables(): Operation.Variables {
    return Operation.EMPTY_VARIABLES
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Identity, because the wrapped type is Data itself.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { reader -> Data(reader) }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Copies the bytes into a fresh Buffer so that a single BufferedSource path does all the
    // parsing.
    return parse(Buffer().write(byteString),
        scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    // The no-adapter overloads fall back to ScalarTypeAdapters.DEFAULT. Custom scalar mappings are
    // applied only through the overloads that take adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Sends the full document text and does not use automatic persisted queries. Only the
    // three-argument overload below lets a caller change either flag.
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * One image variant, holding its GraphQL type name and an optional URL. SquareSmall,
   * SquareMedium and SquareLarge follow the same rules.
   */
  data class Square(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order. A null url is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Square.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Square.url)
      }
    }

    companion object {
      /**
       * marshaller() and invoke() read this array by index, so reordering it swaps which value
       * goes to which field. __typename is marked non-optional (false) and url optional (true).
       */
      private val RESPONSE_FIELDS:  Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * The !! throws a NullPointerException when the response has no __typename. A missing or
       * null url becomes null. The "Image" default applies only when the class is built directly,
       * because this path always passes the value that was read.
       */
      operator fun invoke(reader: ResponseReader): Square {
        return Square(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            url = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      /**
       * Wraps invoke so a nested reader can build this type.
       */
      fun Mapper(): ResponseFieldMapper<Square> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Same shape and null rules as Square. It keeps its own RESPONSE_FIELDS, so a change to one
   * variant does not carry over to the others.
   */
  data class SquareSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@SquareSmall.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@SquareSmall.url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS:  Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SquareSmall {
        return SquareSmall(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            url = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<SquareSmall> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Same shape and null rules as Square.
   */
  data class SquareMedium(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@SquareMedium.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@SquareMedium.url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS:  Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SquareMedium {
        return SquareMedium(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            url = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<SquareMedium> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Same shape and null rules as Square.
   */
  data class SquareLarge(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@SquareLarge.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@SquareLarge.url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS:  Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SquareLarge {
        return SquareLarge(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            url = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<SquareLarge> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }

  companion object {
    /**
     * operationId() returns this value verbatim. Nothing here derives it from QUERY_DOCUMENT, so
     * editing the document leaves it unchanged.
     */
    const val OPERATION_ID: String =
        "8b9dd7d4d363393b79f9ead36b40d7cd3517d3aa2b40a53db206148a75497c93"

    /**
     * The document is minified once, when the companion is initialised. shows(size: 3) caps each
     * category at three shows. Any field added here needs a matching ResponseField and reader
     * entry, or it will not be mapped.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query BrowsePromotedCategoriesShows {\n"
            + "  promotedCategoriesShows {\n"
            + "    __typename\n"
            + "    id\n"
            + "    name\n"
            + "    description\n"
            + "    slug\n"
            + "    colour\n"
            + "    images {\n"
            + "      __typename\n"
            + "      square {\n"
            + "        __typename\n"
            + "        url\n"
            + "      }\n"
            + "      squareSmall {\n"
            + "        __typename\n"
            + "        url\n"
            + "      }\n"
            + "      squareMedium {\n"
            + "        __typename\n"
            + "        url\n"
            + "      }\n"
            + "      squareLarge {\n"
            + "        __typename\n"
            + "        url\n"
            + "      }\n"
            + "      banner {\n"
            + "        __typename\n"
            + "        url\n"
            + "      }\n"
            + "      bannerSmall {\n"
            + "        __typename\n"
            + "        url\n"
            + "      }\n"
            + "      bannerMedium {\n"
            + "        __typename\n"
            + "        url\n"
            + "      }\n"
            + "      bannerLarge {\n"
            + "        __typename\n"
            + "        url\n"
            + "      }\n"
            + "      background {\n"
            + "        __typename\n"
            + "        url\n"
            + "      }\n"
            + "      backgroundSmall {\n"
            + "        __typename\n"
            + "        url\n"
            + "      }\n"
            + "      backgroundLarge {\n"
            + "        __typename\n"
            + "        url\n"
            + "      }\n"
            + "      previewImage {\n"
            + "        __typename\n"
            + "        url\n"
            + "      }\n"
            + "    }\n"
            + "    shows(size: 3) {\n"
            + "      __typename\n"
            + "      id\n"
            + "      slug\n"
            + "      name\n"
            + "      colourPrimary\n"
            + "      colourLight\n"
            + "      showType\n"
            + "      state\n"
            + "      description\n"
            + "      playlistCategories\n"
            + "      contentType\n"
            + "      images {\n"
            + "        __typename\n"
            + "        square {\n"
            + "          __typename\n"
            + "          url\n"
            + "        }\n"
            + "        squareSmall {\n"
            + "          __typename\n"
            + "          url\n"
            + "        }\n"
            + "        squareMedium {\n"
            + "          __typename\n"
            + "          url\n"
            + "        }\n"
            + "        squareLarge {\n"
            + "          __typename\n"
            + "          url\n"
            + "        }\n"
            + "        banner {\n"
            + "          __typename\n"
            + "          url\n"
            + "        }\n"
            + "        bannerSmall {\n"
            + "          __typename\n"
            + "          url\n"
            + "        }\n"
            + "        bannerMedium {\n"
            + "          __typename\n"
            + "          url\n"
            + "        }\n"
            + "        bannerLarge {\n"
            + "          __typename\n"
            + "          url\n"
            + "        }\n"
            + "        background {\n"
            + "          __typename\n"
            + "          url\n"
            + "        }\n"
            + "        backgroundSmall {\n"
            + "          __typename\n"
            + "          url\n"
            + "        }\n"
            + "        backgroundLarge {\n"
            + "          __typename\n"
            + "          url\n"
            + "        }\n"
            + "        previewImage {\n"
            + "          __typename\n"
            + "          url\n"
            + "        }\n"
            + "      }\n"
            + "    }\n"
        + "  }\n"
            + "}"
    )

    /**
     * Must stay equal to the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "BrowsePromotedCategoriesShows"
      }
    }
  }
}
