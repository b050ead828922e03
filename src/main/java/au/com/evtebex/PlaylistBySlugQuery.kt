/*
 * Defines a GraphQL query that fetches one playlist by its slug, together with the nested response
 * types that turn the server's JSON into Kotlin objects and write them back out. The query object
 * supplies the query text, the slug variable, an operation name and id, and builds request bodies
 * through OperationRequestBodyComposer. Responses come in through parse, which hands the bytes to
 * SimpleOperationResponseParser with this query. That parser uses responseFieldMapper to build
 * Data, then Playlist, then Images and each Episode, and each Episode builds a Show with its
 * TrailerEpisode and Images1. Every response type keeps a private RESPONSE_FIELDS array whose
 * index order is shared by its reader (invoke) and its marshaller, and fields marked non-null are
 * read with !!, so a missing value there throws while parsing.
 */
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Because this is a data class over slug alone, two queries with the same slug are equal and hash
 * alike. The variables object is declared in the body, not the constructor, so it plays no part in
 * equality, copy or toString.
 */
data class PlaylistBySlugQuery(
  val slug: String
) : Query<PlaylistBySlugQuery.Data, PlaylistBySlugQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Returns a new map on each call with the single key "slug"; for
    // PlaylistBySlugQuery("weekly-picks") it yields {slug=weekly-picks}. The key must match $slug
    // in QUERY_DOCUMENT and the variableName in Data's field arguments.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["slug"] = this@PlaylistBySlugQuery.slug
    }

    // Writer-based form of the same variable: slug is written as a string input field named
    // "slug", the same key valueMap uses, so both views of the variables agree.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("slug", this@PlaylistBySlugQuery.slug)
    }
  }

  /**
   * The query text is shared by every instance and does not depend on slug; the slug value travels
   * separately as a variable.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Hands back the single variables object built at construction instead of making a new one per
   * call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Reports the fixed name "PlaylistBySlug", the same name that follows the query keyword in
   * QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Entry point for reading a response: the mapper gets a reader for the top-level data object and
   * builds Data, which reads the playlist and everything under it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Main parse path; the other three overloads all end up here. Passing this query lets the parser
   * reach responseFieldMapper and variables while it reads the JSON.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource, then
   * delegates to the overload above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT; every field declared in this query is a string, int, double,
   * list or object, with no custom scalar type.
   */
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * In-memory variant of the default-adapter parse: fixes the default adapters, then goes through
   * the Buffer-wrapping overload and on to the main path.
   */
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Builds a request body that includes the full query text and does not ask for automatic
   * persisted queries, encoding variable values with the given adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this@PlaylistBySlugQuery,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Identical to the overload above but with ScalarTypeAdapters.DEFAULT fixed in, for callers with
   * no adapters of their own.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this@PlaylistBySlugQuery,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Passes both flags through unchanged, so the caller decides whether the body carries the query
   * text and whether it is set up for automatic persisted queries.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this@PlaylistBySlugQuery,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Returns the constant OPERATION_ID; it is a literal and is not derived from QUERY_DOCUMENT at
   * runtime, so changing the query text does not change it.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data is already the type callers receive, so it is returned as is, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Square image of the playlist's own images. __typename defaults to "Image", but invoke always
   * passes the value read from the response, so the default only applies when code builds the
   * object by hand.
   */
  data class Square(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Writes __typename then url at the same indices invoke reads them from; url may be written as
     * null because its field is declared optional.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      /**
       * Index 0 is __typename, declared non-optional (fourth argument false), and index 1 is url,
       * declared optional (true). The response name and field name are the same for both, and
       * neither takes arguments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Reads __typename with !!, so a square object that lacks it throws a NullPointerException
       * and aborts the parse; a null url is kept as null.
       */
      operator fun invoke(reader: ResponseReader): Square = Square(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])
      )

      /**
       * Wraps invoke in the ResponseFieldMapper interface for callers that need a mapper object
       * rather than the operator.
       */
      fun Mapper(): ResponseFieldMapper<Square> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Small square variant; same two fields and same reading and writing rules as Square, kept as
   * its own type so Images can hold each variant separately.
   */
  data class SquareSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Writes the two fields in RESPONSE_FIELDS order; a null url is passed through as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      /**
       * Same layout as Square's fields: required __typename at 0, optional url at 1.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Arguments are evaluated left to right, so __typename is read before url, matching the
       * index order; a missing __typename throws here.
       */
      operator fun invoke(reader: ResponseReader): SquareSmall = SquareSmall(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])
      )

      /**
       * Mapper form of invoke, used where a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<SquareSmall> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Medium square variant, read from index 3 of Images' fields.
   */
  data class SquareMedium(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * The marshaller captures this instance, so the values written are those held when the
     * marshaller runs; the fields are vals and cannot change in between.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * A present object with a null url gives SquareMedium("Image", null) when the response's
       * __typename is "Image".
       */
      operator fun invoke(reader: ResponseReader): SquareMedium = SquareMedium(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])
      )

      /**
       * Returns a new mapper on each call; it keeps no state beyond calling invoke.
       */
      fun Mapper(): ResponseFieldMapper<SquareMedium> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Large square variant, read from index 4 of Images' fields.
   */
  data class SquareLarge(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Writes __typename at index 0 and url at index 1, the reverse of nothing: order and indices
     * match invoke exactly.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Fails with a NullPointerException only when __typename is absent; url alone being null is
       * accepted.
       */
      operator fun invoke(reader: ResponseReader): SquareLarge = SquareLarge(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])
      )

      /**
       * Wraps invoke in a ResponseFieldMapper like the other image variants.
       */
      fun Mapper(): ResponseFieldMapper<SquareLarge> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Values shared by every instance of the query, initialized once with the companion.
   */
  companion object {
    /**
     * Literal id returned by operationId(); it is never recomputed, so edits to QUERY_DOCUMENT
     * leave it as written here.
     */
    const val OPERATION_ID: String =
        "cb3383b11d394b77540c1ca634785485a95b4701296b0ccb91638561cfb3f66f"

    /**
     * Raw string with '|' margins: trimMargin drops each line's indentation up to the bar, and
     * ${'$'} inserts a literal dollar sign because a bare $slug would be Kotlin string
     * interpolation. The result is minified once when the companion is initialized. Every field
     * selected here must have a matching ResponseField and reader entry in the types below, or it
     * is fetched but never read.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query PlaylistBySlug(${'$'}slug: String!) {
      |  playlist(slug: ${'$'}slug) {
      |    __typename
      |    name
      |    slug
      |    description
      |    images {
      |      __typename
      |      square {
      |        __typename
      |        url
      |      }
      |      squareSmall {
      |        __typename
      |        url
      |      }
      |      squareMedium {
      |        __typename
      |        url
      |      }
      |      squareLarge {
      |        __typename
      |        url
      |      }
      |      banner {
      |        __typename
      |        url
      |      }
      |      bannerSmall {
      |        __typename
      |        url
      |      }
      |      bannerMedium {
      |        __typename
      |        url
      |      }
      |      bannerLarge {
      |        __typename
      |        url
      |      }
      |      background {
      |        __typename
      |        url
      |      }
      |      backgroundSmall {
      |        __typename
      |        url
      |      }
      |      backgroundLarge {
      |        __typename
      |        url
      |      }
      |      previewImage {
      |        __typename
      |        url
      |      }
      |    }
      |    colourPrimary
      |    colourLight
      |    colourDark
      |    episodes {
      |      __typename
      |      id
      |      title
      |      slug
      |      description
      |      tags
      |      season
      |      episode
      |      episodeType
      |      audioUrl
      |      shareUrl
      |      contentRating
      |      durationSeconds
      |      publishedUtc
      |      show {
      |        __typename
      |        id
      |        showType
      |        colourPrimary
      |        colourLight
      |        description
      |        trailerEpisode {
      |          __typename
      |          audioUrl
      |        }
      |        slug
      |        tier
      |        name
      |        maxNumberOfEpisodes
      |        playlistCategories
      |        contentType
      |        images {
      |          __typename
      |          square {
      |            __typename
      |            url
      |          }
      |          squareSmall {
      |            __typename
      |            url
      |          }
      |          squareMedium {
      |            __typename
      |            url
      |          }
      |          squareLarge {
      |            __typename
      |            url
      |          }
      |          banner {
      |            __typename
      |            url
      |          }
      |          bannerSmall {
      |            __typename
      |            url
      |          }
      |          bannerMedium {
      |            __typename
      |            url
      |          }
      |          bannerLarge {
      |            __typename
      |            url
      |          }
      |          background {
      |            __typename
      |            url
      |          }
      |          backgroundSmall {
      |            __typename
      |            url
      |          }
      |          backgroundLarge {
      |            __typename
      |            url
      |          }
      |          previewImage {
      |            __typename
      |            url
      |          }
      |        }
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Anonymous OperationName whose name() always returns "PlaylistBySlug"; returned by name() on
     * every instance.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PlaylistBySlug"
    }
  }

  /**
   * Banner image of the playlist's own images; read from index 5 of Images' fields.
   */
  data class Banner(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Writes through ResponseFieldMarshaller.invoke, the explicit form of the constructor-style
     * call used by the square types; the two fields go out in index order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      /**
       * Required __typename at index 0, optional url at index 1, the same pair every image variant
       * uses.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Inside reader.run the reads are calls on the given reader; the values are read into locals
       * in index order and then passed to the constructor.
       */
      operator fun invoke(reader: ResponseReader): Banner = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        Banner(__typename, url)
      }

      /**
       * Calls the companion invoke through Banner(it), which resolves to the operator rather than
       * the data class constructor because the argument is a ResponseReader.
       */
      fun Mapper(): ResponseFieldMapper<Banner> = ResponseFieldMapper.invoke {
        Banner(it)
      }
    }
  }

  /**
   * Small banner variant, read from index 6 of Images' fields.
   */
  data class BannerSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Same writing order as invoke's reading order: __typename first, then url.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Throws a NullPointerException when __typename is missing; a null url becomes null on the
       * object.
       */
      operator fun invoke(reader: ResponseReader): BannerSmall = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerSmall(__typename, url)
      }

      /**
       * BannerSmall(it) resolves to the reader-taking operator in the companion, not the
       * two-argument constructor.
       */
      fun Mapper(): ResponseFieldMapper<BannerSmall> = ResponseFieldMapper.invoke {
        BannerSmall(it)
      }
    }
  }

  /**
   * Medium banner variant, read from index 7 of Images' fields.
   */
  data class BannerMedium(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Writes the two fields at the indices invoke reads them from.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Reads into locals before construction so each read happens in index order.
       */
      operator fun invoke(reader: ResponseReader): BannerMedium = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerMedium(__typename, url)
      }

      /**
       * Mapper form of invoke for callers that need the interface.
       */
      fun Mapper(): ResponseFieldMapper<BannerMedium> = ResponseFieldMapper.invoke {
        BannerMedium(it)
      }
    }
  }

  /**
   * Large banner variant, read from index 8 of Images' fields.
   */
  data class BannerLarge(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * url may be written as null; __typename is never null on an instance because its type is
     * non-null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * For an object with __typename "Image" and url null this returns BannerLarge("Image",
       * null).
       */
      operator fun invoke(reader: ResponseReader): BannerLarge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerLarge(__typename, url)
      }

      /**
       * Delegates to the reader-taking operator through BannerLarge(it).
       */
      fun Mapper(): ResponseFieldMapper<BannerLarge> = ResponseFieldMapper.invoke {
        BannerLarge(it)
      }
    }
  }

  /**
   * Background image variant, read from index 9 of Images' fields.
   */
  data class Background(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Writes __typename and url in RESPONSE_FIELDS order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Same reading rules as the other variants: !! on __typename, url kept nullable.
       */
      operator fun invoke(reader: ResponseReader): Background = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        Background(__typename, url)
      }

      /**
       * Mapper wrapper around invoke.
       */
      fun Mapper(): ResponseFieldMapper<Background> = ResponseFieldMapper.invoke {
        Background(it)
      }
    }
  }

  /**
   * Small background variant, read from index 10 of Images' fields.
   */
  data class BackgroundSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Writes both fields in the order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * A missing __typename throws a NullPointerException and stops the whole parse, not just
       * this object.
       */
      operator fun invoke(reader: ResponseReader): BackgroundSmall = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BackgroundSmall(__typename, url)
      }

      /**
       * BackgroundSmall(it) resolves to the companion operator.
       */
      fun Mapper(): ResponseFieldMapper<BackgroundSmall> = ResponseFieldMapper.invoke {
        BackgroundSmall(it)
      }
    }
  }

  /**
   * Large background variant, read from index 11 of Images' fields.
   */
  data class BackgroundLarge(
    val __typename: String = "Image",
    val url: String?
  ) {
    // Writes the fields in the order of RESPONSE_FIELDS
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      /**
       * Required __typename at index 0, optional url at index 1.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * The local _typename, with one underscore, feeds the constructor's first parameter by
       * position; the !! there throws when the response lacks __typename.
       */
      operator fun invoke(reader: ResponseReader): BackgroundLarge {
        val _typename=reader.readString(RESPONSE_FIELDS[0])!!
        val url=reader.readString(RESPONSE_FIELDS[1])
        return BackgroundLarge(
          _typename,
          url
        )
      }

      /**
       * The explicit type argument on ResponseFieldMapper names the mapped type; invoke(it) is the
       * companion operator.
       */
      fun Mapper(): ResponseFieldMapper<BackgroundLarge> = ResponseFieldMapper<BackgroundLarge> {
        invoke(it)
      }
    }
  }

  /**
   * Preview image variant, read from index 12, the last of Images' fields.
   */
  data class PreviewImage(
    val __typename: String = "Image",
    val url: String?
  ) {
    // Writes the fields in the order of RESPONSE_FIELDS
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      /**
       * Same two-field layout as every other image variant.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Reads __typename then url and passes them positionally; a null url is accepted, a null
       * __typename throws.
       */
      operator fun invoke(reader: ResponseReader): PreviewImage {
        val _typename=reader.readString(RESPONSE_FIELDS[0])!!
        val url=reader.readString(RESPONSE_FIELDS[1])
        return PreviewImage(
          _typename,
          url
        )
      }

      /**
       * Mapper wrapper that calls the companion invoke.
       */
      fun Mapper(): ResponseFieldMapper<PreviewImage> = ResponseFieldMapper<PreviewImage> {
        invoke(it)
      }
    }
  }

  /**
   * Groups the twelve image variants of the playlist itself; each variant is nullable and only
   * __typename is required. The show inside each episode uses Images1 instead, whose nested types
   * carry a 1 suffix.
   */
  public data class Images(
    public val __typename: String = "CommonImages",
    public val square: Square?,
    public val squareSmall: SquareSmall?,
    public val squareMedium: SquareMedium?,
    public val squareLarge: SquareLarge?,
    public val banner: Banner?,
    public val bannerSmall: BannerSmall?,
    public val bannerMedium: BannerMedium?,
    public val bannerLarge: BannerLarge?,
    public val background: Background?,
    public val backgroundSmall: BackgroundSmall?,
    public val backgroundLarge: BackgroundLarge?,
    public val previewImage: PreviewImage?
  ) {
    /**
     * Writes each variant through its own marshaller; a null variant makes ?. yield null, so null
     * is passed to writeObject for that field.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], square?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], squareSmall?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], squareMedium?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], squareLarge?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], banner?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], bannerSmall?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], bannerMedium?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], bannerLarge?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], background?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], backgroundSmall?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[11], backgroundLarge?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[12], previewImage?.marshaller())
    }

    public companion object {
      /**
       * Index 0 is __typename and indices 1 through 12 are the variants in constructor order. The
       * same indices are used by the marshaller and invoke, so adding or moving a field means
       * updating all three together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("square", "square", null, true, null),
        ResponseField.forObject("squareSmall", "squareSmall", null, true, null),
        ResponseField.forObject("squareMedium", "squareMedium", null, true, null),
        ResponseField.forObject("squareLarge", "squareLarge", null, true, null),
        ResponseField.forObject("banner", "banner", null, true, null),
        ResponseField.forObject("bannerSmall", "bannerSmall", null, true, null),
        ResponseField.forObject("bannerMedium", "bannerMedium", null, true, null),
        ResponseField.forObject("bannerLarge", "bannerLarge", null, true, null),
        ResponseField.forObject("background", "background", null, true, null),
        ResponseField.forObject("backgroundSmall", "backgroundSmall", null, true, null),
        ResponseField.forObject("backgroundLarge", "backgroundLarge", null, true, null),
        ResponseField.forObject("previewImage", "previewImage", null, true, null)
      )

      /**
       * Reads the variants one after another; each readObject lambda gets a reader scoped to that
       * nested object, and its parameter named reader shadows the outer one. If the response has
       * only a square with a url, square becomes Square("Image", url) and the other variants are
       * whatever the reader returns for them, null when absent.
       */
      public operator fun invoke(reader: ResponseReader): Images {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val square = reader.readObject<Square>(RESPONSE_FIELDS[1]) { reader ->
          Square(reader)
        }
        val squareSmall = reader.readObject<SquareSmall>(RESPONSE_FIELDS[2]) { reader ->
          SquareSmall(reader)
        }
        val squareMedium = reader.readObject<SquareMedium>(RESPONSE_FIELDS[3]) { reader ->
          SquareMedium(reader)
        }
        val squareLarge = reader.readObject<SquareLarge>(RESPONSE_FIELDS[4]) { reader ->
          SquareLarge(reader)
        }
        val banner = reader.readObject<Banner>(RESPONSE_FIELDS[5]) { reader ->
          Banner(reader)
        }
        val bannerSmall = reader.readObject<BannerSmall>(RESPONSE_FIELDS[6]) { reader ->
          BannerSmall(reader)
        }
        val bannerMedium = reader.readObject<BannerMedium>(RESPONSE_FIELDS[7]) { reader ->
          BannerMedium(reader)
        }
        val bannerLarge = reader.readObject<BannerLarge>(RESPONSE_FIELDS[8]) { reader ->
          BannerLarge(reader)
        }
        val background = reader.readObject<Background>(RESPONSE_FIELDS[9]) { reader ->
          Background(reader)
        }
        val backgroundSmall = reader.readObject<BackgroundSmall>(RESPONSE_FIELDS[10]) { reader ->
          BackgroundSmall(reader)
        }
        val backgroundLarge = reader.readObject<BackgroundLarge>(RESPONSE_FIELDS[11]) { reader ->
          BackgroundLarge(reader)
        }
        val previewImage = reader.readObject<PreviewImage>(RESPONSE_FIELDS[12]) { reader ->
          PreviewImage(reader)
        }
        // Named arguments make the mapping explicit; each local carries the same name as its
        // constructor parameter.
        return Images(
          __typename = __typename,
          square = square,
          squareSmall = squareSmall,
          squareMedium = squareMedium,
          squareLarge = squareLarge,
          banner = banner,
          bannerSmall = bannerSmall,
          bannerMedium = bannerMedium,
          bannerLarge = bannerLarge,
          background = background,
          backgroundSmall = backgroundSmall,
          backgroundLarge = backgroundLarge,
          previewImage = previewImage
        )
      }

      /**
       * Mapper wrapper around the Images operator.
       */
      public fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Episode object for trailer 
   */
  public data class TrailerEpisode(
    public val __typename: String = "Episode",
    public val audioUrl: String
  ) {
    /**
     * Both fields are non-null here, so audioUrl is always written as a string and never as null.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], audioUrl)
    }

    public companion object {
      /**
       * Unlike the image url, audioUrl is declared non-optional (fourth argument false).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("audioUrl", "audioUrl", null, false, null)
      )

      /**
       * Both reads use !!, so a trailer object without audioUrl aborts the parse; a trailer that
       * is absent altogether is allowed, because Show.trailerEpisode is nullable.
       */
      public operator fun invoke(reader: ResponseReader): TrailerEpisode {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val audioUrl = reader.readString(RESPONSE_FIELDS[1])!!
        return TrailerEpisode(
          __typename = __typename,
          audioUrl = audioUrl
        )
      }

      /**
       * Mapper wrapper that calls the TrailerEpisode operator.
       */
      public fun Mapper(): ResponseFieldMapper<TrailerEpisode> = ResponseFieldMapper { invoke(it) }
    }
  }

    /**
     * Square image of a show's images; same fields as Square but a distinct type so Images1 holds
     * its own set of variants.
     */
    data class Square1(val __typename: String = "Image", val url: String?) {

        /**
         * Writes __typename then url, matching the indices invoke reads.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            /**
             * The array type is inferred as Array<ResponseField> from the two forString calls.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * reader.run returns the last expression, the new Square1, which invoke then returns.
             */
            operator fun invoke(reader: ResponseReader): Square1 {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    val url = readString(RESPONSE_FIELDS[1])
                    Square1(__typename, url)
                }
            }

            /**
             * Repeats the reading steps of invoke rather than calling it, so a change to one must
             * be copied to the other for both paths to build the same object.
             */
            fun Mapper(): ResponseFieldMapper<Square1> = ResponseFieldMapper { reader ->
                reader.run {
                    val __typename = readString(Square1.RESPONSE_FIELDS[0])!!
                    val url = readString(Square1.RESPONSE_FIELDS[1])
                    Square1(__typename, url)
                }
            }
        }
    }

    /**
     * Small square variant for a show's images, read from index 2 of Images1's fields.
     */
    data class SquareSmall1(val __typename: String = "Image", val url: String?) {

        /**
         * Writes the two fields in RESPONSE_FIELDS order.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * Throws a NullPointerException when __typename is absent; url may be null.
             */
            operator fun invoke(reader: ResponseReader): SquareSmall1 {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    val url = readString(RESPONSE_FIELDS[1])
                    SquareSmall1(__typename, url)
                }
            }

            /**
             * Builds the object inline with the same steps as invoke instead of delegating to it.
             */
            fun Mapper(): ResponseFieldMapper<SquareSmall1> = ResponseFieldMapper { reader ->
                reader.run {
                    val __typename = readString(SquareSmall1.RESPONSE_FIELDS[0])!!
                    val url = readString(SquareSmall1.RESPONSE_FIELDS[1])
                    SquareSmall1(__typename, url)
                }
            }
        }
    }

    /**
     * Medium square variant for a show's images, read from index 3 of Images1's fields.
     */
    data class SquareMedium1(val __typename: String = "Image", val url: String?) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * Reads in index order inside reader.run and returns the constructed object.
             */
            operator fun invoke(reader: ResponseReader): SquareMedium1 {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    val url = readString(RESPONSE_FIELDS[1])
                    SquareMedium1(__typename, url)
                }
            }

            /**
             * Carries its own copy of invoke's reading logic; both must stay alike.
             */
            fun Mapper(): ResponseFieldMapper<SquareMedium1> = ResponseFieldMapper { reader ->
                reader.run {
                    val __typename = readString(SquareMedium1.RESPONSE_FIELDS[0])!!
                    val url = readString(SquareMedium1.RESPONSE_FIELDS[1])
                    SquareMedium1(__typename, url)
                }
            }
        }
    }

    /**
     * Large square variant for a show's images, read from index 4 of Images1's fields.
     */
    data class SquareLarge1(val __typename: String = "Image", val url: String?) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * Same rules as the other variants: required __typename, optional url.
             */
            operator fun invoke(reader: ResponseReader): SquareLarge1 {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    val url = readString(RESPONSE_FIELDS[1])
                    SquareLarge1(__typename, url)
                }
            }

            /**
             * Reads directly rather than through invoke, duplicating its two steps.
             */
            fun Mapper(): ResponseFieldMapper<SquareLarge1> = ResponseFieldMapper { reader ->
                reader.run {
                    val __typename = readString(SquareLarge1.RESPONSE_FIELDS[0])!!
                    val url = readString(SquareLarge1.RESPONSE_FIELDS[1])
                    SquareLarge1(__typename, url)
                }
            }
        }
    }

    /**
     * Banner variant for a show's images, read from index 5 of Images1's fields.
     */
    data class Banner1(val __typename: String = "Image", val url: String?) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * A present banner object with url null yields Banner1 with that url left null.
             */
            operator fun invoke(reader: ResponseReader): Banner1 {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    val url = readString(RESPONSE_FIELDS[1])
                    Banner1(__typename, url)
                }
            }

            /**
             * Inline reading path that mirrors invoke step for step.
             */
            fun Mapper(): ResponseFieldMapper<Banner1> = ResponseFieldMapper { reader ->
                reader.run {
                    val __typename = readString(Banner1.RESPONSE_FIELDS[0])!!
                    val url = readString(Banner1.RESPONSE_FIELDS[1])
                    Banner1(__typename, url)
                }
            }
        }
    }

    /**
     * Small banner variant for a show's images, read from index 6 of Images1's fields.
     */
    data class BannerSmall1(val __typename: String = "Image", val url: String?) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * __typename is asserted non-null with !!; url is passed through as read.
             */
            operator fun invoke(reader: ResponseReader): BannerSmall1 {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    val url = readString(RESPONSE_FIELDS[1])
                    BannerSmall1(__typename, url)
                }
            }

            /**
             * Copies invoke's reading steps instead of calling it.
             */
            fun Mapper(): ResponseFieldMapper<BannerSmall1> = ResponseFieldMapper { reader ->
                reader.run {
                    val __typename = readString(BannerSmall1.RESPONSE_FIELDS[0])!!
                    val url = readString(BannerSmall1.RESPONSE_FIELDS[1])
                    BannerSmall1(__typename, url)
                }
            }
        }
    }

    /**
     * Medium banner variant for a show's images. Its companion comes before marshaller, which
     * still reaches the companion's private RESPONSE_FIELDS because a class can read its own
     * companion's private members.
     */
    data class BannerMedium1(
        val __typename: String = "Image",
        val url: String?
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("url", "url", null, true, null)
            )

            /**
             * Named arguments are evaluated in the order written, so __typename is read before
             * url, matching the field indices.
             */
            operator fun invoke(
                reader: ResponseReader
            ): BannerMedium1 {
                return BannerMedium1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    url = reader.readString(RESPONSE_FIELDS[1])
                )
            }

            /**
             * Unlike the variants above, this mapper delegates to invoke, so there is a single
             * reading path.
             */
            fun Mapper(): ResponseFieldMapper<BannerMedium1> =
                ResponseFieldMapper.Companion.invoke { reader: ResponseReader ->
                    BannerMedium1.invoke(reader)
                }
        }

        /**
         * this@BannerMedium1 names the instance whose values are written; the lambda takes the
         * writer as a parameter, not as a receiver.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.Companion.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@BannerMedium1.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@BannerMedium1.url)
            }
    }

    /**
     * Large banner variant for a show's images, read from index 8 of Images1's fields.
     */
    data class BannerLarge1(
        val __typename: String = "Image",
        val url: String?
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("url", "url", null, true, null)
            )

            /**
             * Reads __typename with !! and url as nullable, in index order.
             */
            operator fun invoke(
                reader: ResponseReader
            ): BannerLarge1 {
                return BannerLarge1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    url = reader.readString(RESPONSE_FIELDS[1])
                )
            }

            /**
             * Delegates to invoke, keeping one reading path.
             */
            fun Mapper(): ResponseFieldMapper<BannerLarge1> =
                ResponseFieldMapper.Companion.invoke { reader: ResponseReader ->
                    BannerLarge1.invoke(reader)
                }
        }

        /**
         * Writes the instance's two values at the indices invoke reads.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.Companion.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@BannerLarge1.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@BannerLarge1.url)
            }
    }

    /**
     * Background variant for a show's images, read from index 9 of Images1's fields.
     */
    data class Background1(
        val __typename: String = "Image",
        val url: String?
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("url", "url", null, true, null)
            )

            /**
             * A missing __typename throws a NullPointerException and ends the parse.
             */
            operator fun invoke(
                reader: ResponseReader
            ): Background1 {
                return Background1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    url = reader.readString(RESPONSE_FIELDS[1])
                )
            }

            /**
             * Mapper that calls invoke through the explicit companion form.
             */
            fun Mapper(): ResponseFieldMapper<Background1> =
                ResponseFieldMapper.Companion.invoke { reader: ResponseReader ->
                    Background1.invoke(reader)
                }
        }

        /**
         * Writes __typename first, then url, in RESPONSE_FIELDS order.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.Companion.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Background1.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@Background1.url)
            }
    }

    /**
     * Small background variant for a show's images, read from index 10 of Images1's fields.
     */
    data class BackgroundSmall1(
        val __typename: String = "Image",
        val url: String?
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("url", "url", null, true, null)
            )

            /**
             * Same rules: !! on __typename, url kept nullable.
             */
            operator fun invoke(
                reader: ResponseReader
            ): BackgroundSmall1 {
                return BackgroundSmall1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    url = reader.readString(RESPONSE_FIELDS[1])
                )
            }

            /**
             * Delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<BackgroundSmall1> =
                ResponseFieldMapper.Companion.invoke { reader: ResponseReader ->
                    BackgroundSmall1.invoke(reader)
                }
        }

        /**
         * Writes both values in index order.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.Companion.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@BackgroundSmall1.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@BackgroundSmall1.url)
            }
    }

    /**
     * Large background variant for a show's images, read from index 11 of Images1's fields.
     */
    data class BackgroundLarge1(
        val __typename: String = "Image",
        val url: String?
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("url", "url", null, true, null)
            )

            /**
             * Builds the object from two reads in index order.
             */
            operator fun invoke(
                reader: ResponseReader
            ): BackgroundLarge1 {
                return BackgroundLarge1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    url = reader.readString(RESPONSE_FIELDS[1])
                )
            }

            /**
             * Delegates to invoke, so changes to reading happen in one place for this type.
             */
            fun Mapper(): ResponseFieldMapper<BackgroundLarge1> =
                ResponseFieldMapper.Companion.invoke { reader: ResponseReader ->
                    BackgroundLarge1.invoke(reader)
                }
        }

        /**
         * Writes the instance's values in RESPONSE_FIELDS order.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.Companion.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@BackgroundLarge1.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@BackgroundLarge1.url)
            }
    }

    /**
     * Preview image variant for a show's images, read from index 12, the last of Images1's fields.
     */
    data class PreviewImage1(
        val __typename: String = "Image",
        val url: String?
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("url", "url", null, true, null)
            )

            /**
             * Required __typename and optional url, read in that order.
             */
            operator fun invoke(
                reader: ResponseReader
            ): PreviewImage1 {
                return PreviewImage1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    url = reader.readString(RESPONSE_FIELDS[1])
                )
            }

            /**
             * Delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<PreviewImage1> =
                ResponseFieldMapper.Companion.invoke { reader: ResponseReader ->
                    PreviewImage1.invoke(reader)
                }
        }

        /**
         * Writes __typename and url at the indices invoke reads from.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.Companion.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@PreviewImage1.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@PreviewImage1.url)
            }
    }

  /**
   * Same shape as Images but built from the numbered variant types; used for the images of the
   * show inside each episode, while Images serves the playlist itself.
   */
  data class Images1(
    val __typename: String = "CommonImages",
    val square: Square1?,
    val squareSmall: SquareSmall1?,
    val squareMedium: SquareMedium1?,
    val squareLarge: SquareLarge1?,
    val banner: Banner1?,
    val bannerSmall: BannerSmall1?,
    val bannerMedium: BannerMedium1?,
    val bannerLarge: BannerLarge1?,
    val background: Background1?,
    val backgroundSmall: BackgroundSmall1?,
    val backgroundLarge: BackgroundLarge1?,
    val previewImage: PreviewImage1?
  ) {
    /**
     * Each non-null variant is written through its own marshaller; a null one passes null to
     * writeObject.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], square?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], squareSmall?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], squareMedium?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], squareLarge?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], banner?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], bannerSmall?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], bannerMedium?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], bannerLarge?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], background?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], backgroundSmall?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[11], backgroundLarge?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[12], previewImage?.marshaller())
    }
    companion object {
      /**
       * Index 0 is __typename and indices 1 through 12 the variants, in the order used by the
       * constructor, the marshaller and invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("square", "square", null, true, null),
        ResponseField.forObject("squareSmall", "squareSmall", null, true, null),
        ResponseField.forObject("squareMedium", "squareMedium", null, true, null),
        ResponseField.forObject("squareLarge", "squareLarge", null, true, null),
        ResponseField.forObject("banner", "banner", null, true, null),
        ResponseField.forObject("bannerSmall", "bannerSmall", null, true, null),
        ResponseField.forObject("bannerMedium", "bannerMedium", null, true, null),
        ResponseField.forObject("bannerLarge", "bannerLarge", null, true, null),
        ResponseField.forObject("background", "background", null, true, null),
        ResponseField.forObject("backgroundSmall", "backgroundSmall", null, true, null),
        ResponseField.forObject("backgroundLarge", "backgroundLarge", null, true, null),
        ResponseField.forObject("previewImage", "previewImage", null, true, null)
      )

      /**
       * Each readObject lambda receives a reader for that nested object and hands it to the
       * matching variant's operator.
       */
      operator fun invoke(reader: ResponseReader): Images1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val square = reader.readObject<Square1>(RESPONSE_FIELDS[1]) { reader ->
          Square1(reader)
        }
        val squareSmall = reader.readObject<SquareSmall1>(RESPONSE_FIELDS[2]) { reader ->
          SquareSmall1(reader)
        }
        val squareMedium = reader.readObject<SquareMedium1>(RESPONSE_FIELDS[3]) { reader ->
          SquareMedium1(reader)
        }
        val squareLarge = reader.readObject<SquareLarge1>(RESPONSE_FIELDS[4]) { reader ->
          SquareLarge1(reader)
        }
        val banner = reader.readObject<Banner1>(RESPONSE_FIELDS[5]) { reader ->
          Banner1(reader)
        }
        val bannerSmall = reader.readObject<BannerSmall1>(RESPONSE_FIELDS[6]) { reader ->
          BannerSmall1(reader)
        }
        val bannerMedium = reader.readObject<BannerMedium1>(RESPONSE_FIELDS[7]) { reader ->
          BannerMedium1(reader)
        }
        val bannerLarge = reader.readObject<BannerLarge1>(RESPONSE_FIELDS[8]) { reader ->
          BannerLarge1(reader)
        }
        val background = reader.readObject<Background1>(RESPONSE_FIELDS[9]) { reader ->
          Background1(reader)
        }
        val backgroundSmall = reader.readObject<BackgroundSmall1>(RESPONSE_FIELDS[10]) { reader ->
          BackgroundSmall1(reader)
        }
        val backgroundLarge = reader.readObject<BackgroundLarge1>(RESPONSE_FIELDS[11]) { reader ->
          BackgroundLarge1(reader)
        }
        val previewImage = reader.readObject<PreviewImage1>(RESPONSE_FIELDS[12]) { reader ->
          PreviewImage1(reader)
        }
        // Passes values by position; every argument has a different type, so placing one in the
        // wrong slot fails to compile rather than silently mixing variants.
        return Images1(__typename, square, squareSmall, squareMedium, squareLarge, banner, bannerSmall, bannerMedium, bannerLarge, background, backgroundSmall, backgroundLarge, previewImage)
      }

      /**
       * Mapper wrapper around the Images1 operator.
       */
      fun Mapper(): ResponseFieldMapper<Images1> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

    /**
     * Show selection reached through each episode; only __typename is non-null, and every other
     * field, including trailerEpisode and images, may be null.
     */
    data class Show(
        val __typename: String = "Show",
        val id: String?,
        val showType: String?,
        val colourPrimary: String?,
        val colourLight: String?,
        val description: String?,
        val trailerEpisode: TrailerEpisode?,
        val slug: String?,
        val tier: Int?,
        val name: String?,
        val maxNumberOfEpisodes: Int?,
        val playlistCategories: List<String?>?,
        val contentType: String?,
        val images: Images1?
    ) {
        /**
         * Fourteen fields in index order: strings through writeString, tier and
         * maxNumberOfEpisodes through writeInt, trailerEpisode and images as nested objects.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], showType)
            writer.writeString(RESPONSE_FIELDS[3], colourPrimary)
            writer.writeString(RESPONSE_FIELDS[4], colourLight)
            writer.writeString(RESPONSE_FIELDS[5], description)
            writer.writeObject(RESPONSE_FIELDS[6], trailerEpisode?.marshaller())
            writer.writeString(RESPONSE_FIELDS[7], slug)
            writer.writeInt(RESPONSE_FIELDS[8], tier)
            writer.writeString(RESPONSE_FIELDS[9], name)
            writer.writeInt(RESPONSE_FIELDS[10], maxNumberOfEpisodes)
            // Each category is written as a string item, possibly null; a null list gives values
            // null, and ?. then skips the loop.
            writer.writeList(RESPONSE_FIELDS[11], playlistCategories) { values, listItemWriter ->
                values?.forEach { item -> listItemWriter.writeString(item) }
            }
            writer.writeString(RESPONSE_FIELDS[12], contentType)
            writer.writeObject(RESPONSE_FIELDS[13], images?.marshaller())
        }

        companion object {
            /**
             * Named arguments are evaluated as written, which follows indices 0 to 13. A show with
             * tier 2 and no trailer gives tier=2 and trailerEpisode=null; only a missing
             * __typename throws.
             */
            operator fun invoke(reader: ResponseReader): Show {
                return Show(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readString(RESPONSE_FIELDS[1]),
                    showType = reader.readString(RESPONSE_FIELDS[2]),
                    colourPrimary = reader.readString(RESPONSE_FIELDS[3]),
                    colourLight = reader.readString(RESPONSE_FIELDS[4]),
                    description = reader.readString(RESPONSE_FIELDS[5]),
                    trailerEpisode = reader.readObject<TrailerEpisode>(RESPONSE_FIELDS[6]) { objectReader ->
                        TrailerEpisode(objectReader)
                    },
                    slug = reader.readString(RESPONSE_FIELDS[7]),
                    tier = reader.readInt(RESPONSE_FIELDS[8]),
                    name = reader.readString(RESPONSE_FIELDS[9]),
                    maxNumberOfEpisodes = reader.readInt(RESPONSE_FIELDS[10]),
                    playlistCategories = reader.readList<String>(RESPONSE_FIELDS[11]) { it.readString() },
                    contentType = reader.readString(RESPONSE_FIELDS[12]),
                    images = reader.readObject<Images1>(RESPONSE_FIELDS[13]) { objectReader ->
                        Images1(objectReader)
                    }
                )
            }

            /**
             * Mapper wrapper around the Show operator.
             */
            fun Mapper(): ResponseFieldMapper<Show> = ResponseFieldMapper.invoke { invoke(it) }

            /**
             * Declared after invoke but initialized with the companion, before invoke can be
             * called. Indices 6 and 13 are objects, 8 and 10 ints, 11 a list, the rest strings.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forString("showType", "showType", null, true, null),
                ResponseField.forString("colourPrimary", "colourPrimary", null, true, null),
                ResponseField.forString("colourLight", "colourLight", null, true, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forObject("trailerEpisode", "trailerEpisode", null, true, null),
                ResponseField.forString("slug", "slug", null, true, null),
                ResponseField.forInt("tier", "tier", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forInt("maxNumberOfEpisodes", "maxNumberOfEpisodes", null, true, null),
                ResponseField.forList("playlistCategories", "playlistCategories", null, true, null),
                ResponseField.forString("contentType", "contentType", null, true, null),
                ResponseField.forObject("images", "images", null, true, null)
            )
        }
    }

    /**
     * Episode selection of the PlaylistBySlug query.
     */
    data class Episode(
        val __typename: String = "Episode",
        val id: String,
        val title: String,
        val slug: String?,
        val description: String?,
        val tags: List<String?>?,
        val season: Int?,
        val episode: Int?,
        val episodeType: String?,
        val audioUrl: String,
        val shareUrl: String?,
        val contentRating: String?,
        val durationSeconds: Double?,
        val publishedUtc: String,
        val show: Show
    ) {
        /**
         * Holds the fields and builders for Episode; its private members are also reachable from
         * Episode's marshaller.
         */
        companion object {
            /**
             * Six fields are required (fourth argument false): __typename, id, title, audioUrl,
             * publishedUtc and show. The rest are optional, with durationSeconds read as a double
             * and tags as a list.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forString("slug", "slug", null, true, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forList("tags", "tags", null, true, null),
                ResponseField.forInt("season", "season", null, true, null),
                ResponseField.forInt("episode", "episode", null, true, null),
                ResponseField.forString("episodeType", "episodeType", null, true, null),
                ResponseField.forString("audioUrl", "audioUrl", null, false, null),
                ResponseField.forString("shareUrl", "shareUrl", null, true, null),
                ResponseField.forString("contentRating", "contentRating", null, true, null),
                ResponseField.forDouble("durationSeconds", "durationSeconds", null, true, null),
                ResponseField.forString("publishedUtc", "publishedUtc", null, false, null),
                ResponseField.forObject("show", "show", null, false, null)
            )

            /**
             * Inside reader.run every read is on the given reader. The six required fields use !!,
             * so one missing value aborts the whole parse; show is built through Show's operator
             * and then asserted non-null. An episode with durationSeconds 1830.5 and season null
             * gives durationSeconds=1830.5 and season=null.
             */
            operator fun invoke(reader: ResponseReader): Episode {
                return reader.run {
                    Episode(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        id = readString(RESPONSE_FIELDS[1])!!,
                        title = readString(RESPONSE_FIELDS[2])!!,
                        slug = readString(RESPONSE_FIELDS[3]),
                        description = readString(RESPONSE_FIELDS[4]),
                        tags = readList(RESPONSE_FIELDS[5]) { it.readString() },
                        season = readInt(RESPONSE_FIELDS[6]),
                        episode = readInt(RESPONSE_FIELDS[7]),
                        episodeType = readString(RESPONSE_FIELDS[8]),
                        audioUrl = readString(RESPONSE_FIELDS[9])!!,
                        shareUrl = readString(RESPONSE_FIELDS[10]),
                        contentRating = readString(RESPONSE_FIELDS[11]),
                        durationSeconds = readDouble(RESPONSE_FIELDS[12]),
                        publishedUtc = readString(RESPONSE_FIELDS[13])!!,
                        show = readObject(RESPONSE_FIELDS[14]) { reader -> Show(reader) }!!
                    )
                }
            }

            /**
             * The suppression covers the capitalized function name, which the other types here
             * share without it.
             */
            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<Episode> = ResponseFieldMapper.invoke {
                Episode(it)
            }
        }

        /**
         * Writes the fifteen fields in the order invoke reads them; show is non-null, so its
         * marshaller is called without ?.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], id)
                it.writeString(RESPONSE_FIELDS[2], title)
                it.writeString(RESPONSE_FIELDS[3], slug)
                it.writeString(RESPONSE_FIELDS[4], description)
                // Each tag is written as a string item; a null tags list skips the loop through
                // ?..
                it.writeList(RESPONSE_FIELDS[5], tags) { items, writer ->
                    items?.forEach { item -> writer.writeString(item) }
                }
                it.writeInt(RESPONSE_FIELDS[6], season)
                it.writeInt(RESPONSE_FIELDS[7], episode)
                it.writeString(RESPONSE_FIELDS[8], episodeType)
                it.writeString(RESPONSE_FIELDS[9], audioUrl)
                it.writeString(RESPONSE_FIELDS[10], shareUrl)
                it.writeString(RESPONSE_FIELDS[11], contentRating)
                // durationSeconds is written as a double, the same type it is read as, so a value
                // such as 1830.5 keeps its fraction.
                it.writeDouble(RESPONSE_FIELDS[12], durationSeconds)
                it.writeString(RESPONSE_FIELDS[13], publishedUtc)
                it.writeObject(RESPONSE_FIELDS[14], show.marshaller())
            }
        }
    }

  /**
   * Top-level playlist selection. name and slug are required, everything else is nullable, and
   * episodes is a nullable list whose items may also be null; the suppression covers the
   * double-underscore __typename name.
   */
  @Suppress("PropertyName")
  public data class Playlist(
    val __typename: String = "Playlist",
    public val name: String,
    public val slug: String,
    public val description: String?,
    public val images: Images?,
    public val colourPrimary: String?,
    public val colourLight: String?,
    public val colourDark: String?,
    public val episodes: List<Episode?>?
  ) {
    /**
     * Writes the nine fields in RESPONSE_FIELDS order; images goes through the Images marshaller,
     * and each episode through its own.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Playlist.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Playlist.name)
      writer.writeString(RESPONSE_FIELDS[2], this@Playlist.slug)
      writer.writeString(RESPONSE_FIELDS[3], this@Playlist.description)
      writer.writeObject(RESPONSE_FIELDS[4], this@Playlist.images?.marshaller())
      writer.writeString(RESPONSE_FIELDS[5], this@Playlist.colourPrimary)
      writer.writeString(RESPONSE_FIELDS[6], this@Playlist.colourLight)
      writer.writeString(RESPONSE_FIELDS[7], this@Playlist.colourDark)
      // Each episode is written as an object item; a null episode passes a null marshaller, so its
      // place in the list is kept.
      writer.writeList(RESPONSE_FIELDS[8], this@Playlist.episodes) { value, listItemWriter ->
        value?.forEach { episode ->
          listItemWriter.writeObject(episode?.marshaller())
        }
      }
    }

    public companion object {
      /**
       * name and slug are declared non-optional like __typename; images is an object field and
       * episodes a list field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("slug", "slug", null, false, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forObject("images", "images", null, true, null),
        ResponseField.forString("colourPrimary", "colourPrimary", null, true, null),
        ResponseField.forString("colourLight", "colourLight", null, true, null),
        ResponseField.forString("colourDark", "colourDark", null, true, null),
        ResponseField.forList("episodes", "episodes", null, true, null)
      )

      /**
       * Inside reader.run the reads go to the given reader in index order; name, slug and
       * __typename use !!, so any of them missing aborts the parse.
       */
      public operator fun invoke(reader: ResponseReader): Playlist = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        val slug = readString(RESPONSE_FIELDS[2])!!
        val description = readString(RESPONSE_FIELDS[3])
        // A null images object in the response leaves images null; otherwise Images.invoke builds
        // the twelve variants.
        val images = readObject<Images>(RESPONSE_FIELDS[4]) { reader ->
          Images.invoke(reader)
        }
        val colourPrimary = readString(RESPONSE_FIELDS[5])
        val colourLight = readString(RESPONSE_FIELDS[6])
        val colourDark = readString(RESPONSE_FIELDS[7])
        // Each list item is read as an object through Episode.invoke; the list type allows null
        // items, matching List<Episode?>.
        val episodes = readList<Episode>(RESPONSE_FIELDS[8]) { reader ->
          reader.readObject<Episode> { reader ->
            Episode.invoke(reader)
          }
        }

        // Builds the playlist from the locals read above, each passed by name.
        Playlist(
          __typename = __typename,
          name = name,
          slug = slug,
          description = description,
          images = images,
          colourPrimary = colourPrimary,
          colourLight = colourLight,
          colourDark = colourDark,
          episodes = episodes
        )
      }

      /**
       * Mapper wrapper around the Playlist operator.
       */
      public fun Mapper(): ResponseFieldMapper<Playlist> = ResponseFieldMapper.invoke { reader ->
        Playlist.invoke(reader)
      }
    }
  }

  /**
   * Root of the response: holds only playlist, which stays null when the response gives no
   * playlist for the slug.
   */
  public data class Data(
    public val playlist: Playlist?
  ) : Operation.Data {
    /**
     * Writes the playlist as a nested object, or null when there is none.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], playlist?.marshaller())
    }

    public companion object {
      /**
       * The arguments map ties playlist's slug argument to the variable named "slug" (kind
       * Variable), matching playlist(slug: $slug) in QUERY_DOCUMENT. Renaming the variable means
       * changing this map, valueMap and the query text together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("playlist", "playlist", mapOf<String, Any>(
            "slug" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "slug"
            )
          ), true, null)
      )

      /**
       * Reads the single playlist field and hands its nested reader to Playlist.invoke; this is
       * the function responseFieldMapper reaches through Data(it).
       */
      public operator fun invoke(reader: ResponseReader): Data = reader.run {
        val playlist = readObject<Playlist>(RESPONSE_FIELDS[0]) { reader ->
          Playlist.invoke(reader)
        }

        Data(
          playlist = playlist
        )
      }

      /**
       * Mapper wrapper around the Data operator.
       */
      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.invoke(reader)
      }
    }
  }
}
