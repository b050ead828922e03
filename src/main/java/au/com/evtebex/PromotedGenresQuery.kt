/*
 * Declares a GraphQL query that takes no variables and fetches promoted genres, each with its
 * images and a `stations(size: 3)` sub-list of stations and their logo images. Every `parse`
 * overload ends in `SimpleOperationResponseParser`, which calls `responseFieldMapper()`. From
 * there `Data.invoke` reads the genre list, `PromotedGenre.invoke` reads each genre and calls into
 * `Images` and `Station`, and `Station.invoke` calls into `Images1`. Each nested class keeps a
 * private `RESPONSE_FIELDS` array that its reader and its marshaller both index by position, so
 * the array, `invoke` and `marshaller` must change together. The fields in `QUERY_DOCUMENT` must
 * match those arrays. Request bodies come from `OperationRequestBodyComposer` with this query as
 * the operation.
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

/**
 * `Data` is used as both the raw and the wrapped result type, so no conversion happens between
 * parsing and the caller.
 */
class PromotedGenresQuery : Query<PromotedGenresQuery.Data, PromotedGenresQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed constant unchanged; the value is not computed from `QUERY_DOCUMENT` here.
   */
  override fun operationId(): String =
       OPERATION_ID

  override fun queryDocument(): String =
      QUERY_DOCUMENT

  /**
   * This is the identity, because the raw and wrapped types are the same class; a null result
   * stays null.
   */
  override fun wrapData(data: Data?): Data? =
      data

  /**
   * The query document declares no variables, so the shared empty instance is returned.
   */
  override fun variables(): Operation.Variables =
      Operation.EMPTY_VARIABLES

  override fun name(): OperationName =
      OPERATION_NAME

  /**
   * A new anonymous mapper is built on each call; it reads the root object through `Data.invoke`.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data =
          Data.invoke(responseReader)
  }

  /**
   * The other three `parse` overloads funnel into this one, passing `this` so the parser can get
   * the mapper above.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Writes the bytes into a fresh okio `Buffer` so they can be read as a `BufferedSource`.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses `ScalarTypeAdapters.DEFAULT`; every field in this query is a string, object or list, so
   * no custom scalar adapter is involved.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full document text and never uses automatic persisted queries; only the
   * scalar adapters are chosen by the caller.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Same as above, with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  /**
   * Lets the caller choose both flags; for example, `withQueryDocument = false` omits the document
   * text from the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Holds the genre's `images` object. The `__typename` default only applies when code builds an
   * instance directly; `invoke` always passes the value it read.
   */
  data class Images(
    val __typename: String = "GenreImages",
    val square: String?,
    val banner: String?,
    val background: String?
  ) {
    // Writes the four fields in array order; null URLs are written as null.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], square)
          writer.writeString(RESPONSE_FIELDS[2], banner)
          writer.writeString(RESPONSE_FIELDS[3], background)
        }

    companion object {
      /**
       * Index 0 is marked non-optional and the other three optional; `invoke` and `marshaller` use
       * these same indexes.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("square", "square", null, true, null),
          ResponseField.forString("banner", "banner", null, true, null),
          ResponseField.forString("background", "background", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): Images {
        // `!!` throws a `NullPointerException` if the response has no `__typename`, which aborts
        // the whole parse.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val square = reader.readString(RESPONSE_FIELDS[1])
        val banner = reader.readString(RESPONSE_FIELDS[2])
        val background = reader.readString(RESPONSE_FIELDS[3])
        return Images(
          __typename = __typename,
          square = square,
          banner = banner,
          background = background
        )
      }

      /**
       * Wraps `invoke` for callers that need a `ResponseFieldMapper` rather than the operator.
       */
      fun Mapper(): ResponseFieldMapper<Images> = object : ResponseFieldMapper<Images> {
        override fun map(responseReader: ResponseReader): Images = Images.invoke(responseReader)
      }
    }
  }

  /**
   * Holds a station's `images` object, which carries only a `logo` string besides `__typename`.
   */
  data class Images1(
    val __typename: String = "StationImages",
    val logo: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], logo)
        }

    companion object {
      /**
       * Same index convention as in `Images`: entry 0 is required, entry 1 is optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("logo", "logo", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): Images1 {
        // Throws on a missing `__typename`, like every other type in this query.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val logo = reader.readString(RESPONSE_FIELDS[1])
        return Images1(
          __typename = __typename,
          logo = logo
        )
      }

      fun Mapper(): ResponseFieldMapper<Images1> = object : ResponseFieldMapper<Images1>
          {
        override fun map(responseReader: ResponseReader): Images1 =
            Images1.invoke(responseReader)
      }
    }
  }

  /**
   * `slug`, `stationCode` and `stationType` are non-null, matching their non-optional response
   * fields; the other scalar fields and `images` may be null.
   */
  data class Station(
    val __typename: String = "Station",
    val name: String?,
    val slug: String,
    val stationCode: String,
    val stationType: String,
    val network: String?,
    val state: String?,
    val backgroundColour: String?,
    val images: Images1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name)
          writer.writeString(RESPONSE_FIELDS[2], slug)
          writer.writeString(RESPONSE_FIELDS[3], stationCode)
          writer.writeString(RESPONSE_FIELDS[4], stationType)
          writer.writeString(RESPONSE_FIELDS[5], network)
          writer.writeString(RESPONSE_FIELDS[6], state)
          writer.writeString(RESPONSE_FIELDS[7], backgroundColour)
          // A null `images` becomes a null object write instead of a nested marshaller.
          writer.writeObject(RESPONSE_FIELDS[8], images?.marshaller())
        }

    companion object {
      /**
       * Entries 2, 3 and 4 are non-optional; entry 8 is the nested object read through `Images1`.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("slug", "slug", null, false, null),
          ResponseField.forString("stationCode", "stationCode", null, false, null),
          ResponseField.forString("stationType", "stationType", null, false, null),
          ResponseField.forString("network", "network", null, true, null),
          ResponseField.forString("state", "state", null, true, null),
          ResponseField.forString("backgroundColour", "backgroundColour", null, true, null),
          ResponseField.forObject("images", "images", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): Station {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        // These three `!!` make a null `slug`, `stationCode` or `stationType` in a response fail
        // with a `NullPointerException`.
        val slug = reader.readString(RESPONSE_FIELDS[2])!!
        val stationCode = reader.readString(RESPONSE_FIELDS[3])!!
        val stationType = reader.readString(RESPONSE_FIELDS[4])!!
        val network = reader.readString(RESPONSE_FIELDS[5])
        val state = reader.readString(RESPONSE_FIELDS[6])
        val backgroundColour = reader.readString(RESPONSE_FIELDS[7])
        // `images` is null whenever the reader yields null for this field; otherwise it is built
        // by `Images1.invoke`.
        val images = reader.readObject<Images1>(RESPONSE_FIELDS[8]) { reader ->
              Images1(reader)
            }
        return Station(
          __typename = __typename,
          name = name,
          slug = slug,
          stationCode = stationCode,
          stationType = stationType,
          network = network,
          state = state,
          backgroundColour = backgroundColour,
          images = images
        )
      }

      fun Mapper(): ResponseFieldMapper<Station> = object : ResponseFieldMapper<Station> {
        override fun map(responseReader: ResponseReader): Station = Station.invoke(responseReader)
      }
    }
  }

  /**
   * One element of `promotedGenres`. Apart from `__typename`, every field may be null, including
   * the `stations` list.
   */
  data class PromotedGenre(
    val __typename: String = "Genre",
    val name: String?,
    val slug: String?,
    val colour: String?,
    val images: Images?,
    val stations: List<Station>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name)
          writer.writeString(RESPONSE_FIELDS[2], slug)
          writer.writeString(RESPONSE_FIELDS[3], colour)
          writer.writeObject(RESPONSE_FIELDS[4], images?.marshaller())
          // A null `stations` list is passed through as null. Each element is written as a nested
          // object through its own marshaller.
          writer.writeList(RESPONSE_FIELDS[5], stations) { value, listItemWriter ->
            value?.forEach { value ->
              listItemWriter.writeObject(value?.marshaller())
            }
          }
        }

    companion object {
      /**
       * The `stations` entry carries the argument map `size` to `"3"`, mirroring `stations(size:
       * 3)` in the document; the value is stored as the string `"3"`.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("slug", "slug", null, true, null),
          ResponseField.forString("colour", "colour", null, true, null),
          ResponseField.forObject("images", "images", null, true, null),
          ResponseField.forList("stations", "stations", mapOf<String, Any>("size" to "3"), true,
          null)
          )

      operator fun invoke(reader: ResponseReader): PromotedGenre {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        val slug = reader.readString(RESPONSE_FIELDS[2])
        val colour = reader.readString(RESPONSE_FIELDS[3])
        // Nested genre images are read through `Images.invoke`, or are null if absent.
        val images = reader.readObject<Images>(RESPONSE_FIELDS[4]) { reader ->
              Images(reader)
            }
        // A null list stays null, but `map { it!! }` throws if any single station element is null.
        // For example, a list of three stations with the second null fails the parse.
        val stations = reader.readList<Station>(RESPONSE_FIELDS[5]) { reader ->
              reader.readObject<Station> { reader ->
                Station(reader)
              }
            }?.map { it!! }
        return PromotedGenre(
          __typename = __typename,
          name = name,
          slug = slug,
          colour = colour,
          images = images,
          stations = stations
        )
      }

      fun Mapper(): ResponseFieldMapper<PromotedGenre> = object : ResponseFieldMapper<PromotedGenre>
          {
        override fun map(responseReader: ResponseReader): PromotedGenre =
            PromotedGenre.invoke(responseReader)
      }
    }
  }

  /**
   * Root of the response. `promotedGenres` is null when the server returns no list.
   */
  data class Data(
    val promotedGenres: List<PromotedGenre>?
  ) : Operation.Data {
    /**
     * This is the counterpart of `invoke`: it writes the genre list back through each
     * `PromotedGenre.marshaller`.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeList(RESPONSE_FIELDS[0], promotedGenres) { value, listItemWriter ->
            value?.forEach { value ->
              listItemWriter.writeObject(value?.marshaller())
            }
          }
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("promotedGenres", "promotedGenres", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): Data {
        // As with stations, a null element inside `promotedGenres` causes a `NullPointerException`
        // through `it!!`, while a null list is kept as null.
        val promotedGenres = reader.readList<PromotedGenre>(RESPONSE_FIELDS[0]) { reader ->
              reader.readObject<PromotedGenre> { reader ->
                PromotedGenre(reader)
              }
            }?.map { it!! }
        return Data(
          promotedGenres = promotedGenres
        )
      }

      /**
       * Builds a mapper equivalent to the one returned by the query's `responseFieldMapper()`.
       */
      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "68f223648d58a0b9f8c09c17890cb9703d7ce46df60d61af5a620b865dd0ec7a"

    /**
     * `trimMargin` first strips everything up to each `|`, then `minify` compacts the text; the
     * selection order matches the `RESPONSE_FIELDS` arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |query PromotedGenres {
        |  promotedGenres {
        |    __typename
        |    name
        |    slug
        |    colour
        |    images {
        |      __typename
        |      square
        |      banner
        |      background
        |    }
        |    stations(size: 3) {
        |      __typename
        |      name
        |      slug
        |      stationCode
        |      stationType
        |      network
        |      state
        |      backgroundColour
        |      images {
        |        __typename
        |        logo
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
        )

    /**
     * The name matches the `query PromotedGenres` declaration in the document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PromotedGenres"
    }
  }
}
