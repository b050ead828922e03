/*
 * Defines a GraphQL query that fetches categories by slug, each with its image set and its shows
 * filtered by tier, and turns the server's JSON reply back into Kotlin objects. The query object
 * carries two optional inputs, and only the ones marked defined go into the variables map and the
 * request body, which OperationRequestBodyComposer builds together with the minified query text.
 * Parsing runs the other way: every parse overload ends in SimpleOperationResponseParser, which
 * hands a reader to Data. Data builds Category, Category builds Images and a list of Show, and
 * Show builds Images1, down to the single-url image types. Each nested type pairs a
 * RESPONSE_FIELDS array with a reading invoke and a writing marshaller that use the same indexes,
 * so the array, the query text and both methods must change together. Category images and show
 * images use separate type sets of identical shape.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds the two optional inputs of the query, and both default to Input.absent(), so
 * ShowsByCategorySlugQuery() sends neither slugs nor tier. Because it is a data class over those
 * two values, queries built with equal inputs compare equal, and the variables object declared in
 * the body takes no part in equals or copy. Data fills both the data and the wrapped-data type
 * parameters, so parsed data reaches callers unwrapped.
 */
data class ShowsByCategorySlugQuery(
  val slugs: Input<List<String?>> = Input.absent(),
  val tier: Input<Int> = Input.absent()
) : Query<ShowsByCategorySlugQuery.Data, ShowsByCategorySlugQuery.Data, Operation.Variables> {
  // Only the defined inputs are sent as query variables.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call from the current inputs. Example: slugs =
    // Input.fromNullable(listOf("news", "sport")) with tier left absent yields only slugs ->
    // [news, sport]. In that case tier is missing from the map rather than present as null.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // The defined flag decides inclusion, not the value. Input.optional(null) is defined with a
      // null value, so the key is written with null, while Input.absent() leaves the key out.
      if (this@ShowsByCategorySlugQuery.slugs.defined) {
        this["slugs"] = this@ShowsByCategorySlugQuery.slugs.value
      }
      // Same rule for tier. The query text passes tier to shows(tier:) on every category, not to
      // categories itself.
      if (this@ShowsByCategorySlugQuery.tier.defined) {
        this["tier"] = this@ShowsByCategorySlugQuery.tier.value
      }
    }

    // Writes the same defined inputs into the request body. It repeats the checks in valueMap, so
    // a new input has to be added in both places or the map and the body disagree.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      if (this@ShowsByCategorySlugQuery.slugs.defined) {
        // The list goes out through a ListWriter that writes each element as a string, null
        // elements included as they were passed. When the list itself is null, let yields null,
        // and that null is handed to writeList in place of a writer.
        writer.writeList("slugs", this@ShowsByCategorySlugQuery.slugs.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { value ->
              listItemWriter.writeString(value)
            }
          }
        })
      }
      if (this@ShowsByCategorySlugQuery.tier.defined) {
        // The nullable Int is passed straight through, so a defined tier of null reaches writeInt
        // as null.
        writer.writeInt("tier", this@ShowsByCategorySlugQuery.tier.value)
      }
    }
  }

  /**
   * Image at categories[].images.square, with a required __typename and an optional url. The
   * __typename default applies only when one is built by hand; invoke always takes the value from
   * the response.
   */
  data class Square(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Writes both fields back through the same descriptors that invoke reads with, so reading a
     * Square and then marshalling it goes through the same two fields in the same order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      /**
       * The descriptor arguments are response name, schema field name, arguments, optional flag
       * and conditions. __typename is marked non-optional and url optional, which matches the
       * nullability of the two properties.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Declared as an operator in the companion, so Square(reader) reads like a constructor call,
       * which is the form Images.invoke uses. A missing or null __typename makes !! throw
       * NullPointerException, while a null url is kept as null.
       */
      operator fun invoke(reader: ResponseReader): Square =
        Square(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
        )

      /**
       * Wraps invoke in the ResponseFieldMapper interface for callers that need a mapper object
       * instead of a function.
       */
      fun Mapper(): ResponseFieldMapper<Square> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Image at categories[].images.squareSmall. It has the same two fields, descriptors and read and
   * write steps as Square, but is a separate type because Images gives each slot its own class.
   */
  data class SquareSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Index 0 is __typename and index 1 is url, as in RESPONSE_FIELDS below. The write order
     * follows those indexes.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Throws on a null __typename, as Square.invoke does, while url may be null.
       */
      operator fun invoke(reader: ResponseReader): SquareSmall =
        SquareSmall(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
        )

      fun Mapper(): ResponseFieldMapper<SquareSmall> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Image at categories[].images.squareMedium, shaped like Square.
   */
  data class SquareMedium(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Same two writes as Square.marshaller, using this type's own descriptor array.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Builds the object from the reader. A null __typename stops the read at !! before the
       * object exists.
       */
      operator fun invoke(reader: ResponseReader): SquareMedium =
        SquareMedium(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
        )

      fun Mapper(): ResponseFieldMapper<SquareMedium> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Shared constants for the operation: the id, the query text and the name, each handed out by
   * the matching override below.
   */
  companion object {
    /**
     * Opaque operation id returned by operationId(). It is read from this constant and not
     * computed from the query text at run time.
     */
    const val OPERATION_ID: String =
        "c07588f67d7b096175640a33b44622ea8d525008ccc2bf1e24c00c7ca53cd550"

    /**
     * The raw string uses ${'$'} to put a literal dollar sign before slugs and tier, because a
     * bare $ would start a Kotlin string template. trimMargin drops everything up to each leading
     * |, and minify then compacts the whitespace. The selection set must list the same fields, in
     * the same nesting, as the RESPONSE_FIELDS arrays below describe; otherwise the readers look
     * for fields the server was never asked for.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query ShowsByCategorySlug(${'$'}slugs: [String], ${'$'}tier: Int) {
        |  categories(slugs: ${'$'}slugs) {
        |    __typename
        |    id
        |    name
        |    description
        |    slug
        |    colour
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
        |    shows(tier: ${'$'}tier) {
        |      __typename
        |      id
        |      slug
        |      name
        |      colourPrimary
        |      colourLight
        |      showType
        |      state
        |      description
        |      playlistCategories
        |      contentType
        |      images {
        |        __typename
        |        square {
        |          __typename
        |          url
        |        }
        |        squareSmall {
        |          __typename
        |          url
        |        }
        |        squareMedium {
        |          __typename
        |          url
        |        }
        |        squareLarge {
        |          __typename
        |          url
        |        }
        |        banner {
        |          __typename
        |          url
        |        }
        |        bannerSmall {
        |          __typename
        |          url
        |        }
        |        bannerMedium {
        |          __typename
        |          url
        |        }
        |        bannerLarge {
        |          __typename
        |          url
        |        }
        |        background {
        |          __typename
        |          url
        |        }
        |        backgroundSmall {
        |          __typename
        |          url
        |        }
        |        backgroundLarge {
        |          __typename
        |          url
        |        }
        |        previewImage {
        |          __typename
        |          url
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Returns ShowsByCategorySlug, the same name the query text declares after the query keyword.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ShowsByCategorySlug"
    }
  }

  /**
   * Builds the request body with automatic persisted queries off and the query text included,
   * using the caller's scalar adapters. The body carries the minified QUERY_DOCUMENT along with
   * the variables written by the variables marshaller.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Builds the same body as the overload above but with ScalarTypeAdapters.DEFAULT, so no custom
   * scalar mapping applies. This query declares only String and Int variables.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false,
      true, ScalarTypeAdapters.DEFAULT)

  /**
   * Leaves both flags to the caller. Passing autoPersistQueries = true and withQueryDocument =
   * false is the only way in this class to build a body without the query text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Returns the minified text, built once when the companion is initialised.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the operation's data type and the type handed to callers, so no wrapping is
   * needed and null passes through as null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun operationId(): String = OPERATION_ID

  /**
   * Every parse overload ends here. SimpleOperationResponseParser reads the reply from source and,
   * with this operation's mapper, turns its data part into Data. The method is declared to throw
   * IOException when the source cannot be read.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Hands out the single variables object created with this query, so repeated calls see the same
   * instance and reflect the constructor inputs.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Starts the read chain. Data(it) reads categories, each Category reads its images and shows,
   * and each Show reads its own images, down to the url of each image.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Uses the default scalar adapters and forwards to the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Wraps the bytes in a new okio Buffer so they can be read as a BufferedSource, then continues
   * with the given adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Shortest entry point: bytes in with default adapters, ending in the same parser call as the
   * other overloads.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Image at categories[].images.squareLarge. It has the same contract as Square, written with
   * class-qualified descriptor references.
   */
  public data class SquareLarge(
    public val __typename: String = "Image",
    public val url: String?
  ) {
    /**
     * The this@SquareLarge labels name the outer instance inside the lambda. The receiver-less
     * form used in Square reaches the same properties.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(SquareLarge.RESPONSE_FIELDS[0], this@SquareLarge.__typename)
      it.writeString(SquareLarge.RESPONSE_FIELDS[1], this@SquareLarge.url)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Reads into locals and then builds the object. A null __typename throws at !! before any
       * object exists.
       */
      public operator fun invoke(reader: ResponseReader): SquareLarge {
        val __typename = reader.readString(SquareLarge.RESPONSE_FIELDS[0])!!
        val url = reader.readString(SquareLarge.RESPONSE_FIELDS[1])
        return SquareLarge(__typename = __typename, url = url)
      }

      public fun Mapper(): ResponseFieldMapper<SquareLarge> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Image at categories[].images.banner, with the same two fields and the same read and write
   * rules as SquareLarge.
   */
  public data class Banner(
    public val __typename: String = "Image",
    public val url: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(Banner.RESPONSE_FIELDS[0], this@Banner.__typename)
      it.writeString(Banner.RESPONSE_FIELDS[1], this@Banner.url)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Same rule as the other image types: __typename must be present and non-null, and url may
       * be null.
       */
      public operator fun invoke(reader: ResponseReader): Banner {
        val __typename = reader.readString(Banner.RESPONSE_FIELDS[0])!!
        val url = reader.readString(Banner.RESPONSE_FIELDS[1])
        return Banner(__typename = __typename, url = url)
      }

      public fun Mapper(): ResponseFieldMapper<Banner> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Image at categories[].images.bannerSmall.
   */
  public data class BannerSmall(
    public val __typename: String = "Image",
    public val url: String?
  ) {
    /**
     * Writes __typename and then url under this type's own descriptors.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(BannerSmall.RESPONSE_FIELDS[0], this@BannerSmall.__typename)
      it.writeString(BannerSmall.RESPONSE_FIELDS[1], this@BannerSmall.url)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): BannerSmall {
        val __typename = reader.readString(BannerSmall.RESPONSE_FIELDS[0])!!
        val url = reader.readString(BannerSmall.RESPONSE_FIELDS[1])
        return BannerSmall(__typename = __typename, url = url)
      }

      public fun Mapper(): ResponseFieldMapper<BannerSmall> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Image at categories[].images.bannerMedium.
   */
  public data class BannerMedium(
    public val __typename: String = "Image",
    public val url: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(BannerMedium.RESPONSE_FIELDS[0], this@BannerMedium.__typename)
      it.writeString(BannerMedium.RESPONSE_FIELDS[1], this@BannerMedium.url)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): BannerMedium {
        val __typename = reader.readString(BannerMedium.RESPONSE_FIELDS[0])!!
        val url = reader.readString(BannerMedium.RESPONSE_FIELDS[1])
        return BannerMedium(__typename = __typename, url = url)
      }

      public fun Mapper(): ResponseFieldMapper<BannerMedium> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Image at categories[].images.bannerLarge.
   */
  public data class BannerLarge(
    public val __typename: String = "Image",
    public val url: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(BannerLarge.RESPONSE_FIELDS[0], this@BannerLarge.__typename)
      it.writeString(BannerLarge.RESPONSE_FIELDS[1], this@BannerLarge.url)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): BannerLarge {
        val __typename = reader.readString(BannerLarge.RESPONSE_FIELDS[0])!!
        val url = reader.readString(BannerLarge.RESPONSE_FIELDS[1])
        return BannerLarge(__typename = __typename, url = url)
      }

      public fun Mapper(): ResponseFieldMapper<BannerLarge> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Image at categories[].images.background.
   */
  public data class Background(
    public val __typename: String = "Image",
    public val url: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(Background.RESPONSE_FIELDS[0], this@Background.__typename)
      it.writeString(Background.RESPONSE_FIELDS[1], this@Background.url)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): Background {
        val __typename = reader.readString(Background.RESPONSE_FIELDS[0])!!
        val url = reader.readString(Background.RESPONSE_FIELDS[1])
        return Background(__typename = __typename, url = url)
      }

      public fun Mapper(): ResponseFieldMapper<Background> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Image at categories[].images.backgroundSmall.
   */
  data class BackgroundSmall(
    val __typename: String = "Image",
    /**
     * The URL of this {@link Image}.
     * 
     */
    val url: String?
  ) {
    /**
     * Writes __typename and url in descriptor order. Every single-url image type in this class
     * performs the same two writes.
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

      operator fun invoke(reader: ResponseReader): BackgroundSmall {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BackgroundSmall(
          __typename = __typename,
          url = url
        )
      }

      /**
       * Calls the companion invoke through the BackgroundSmall(reader) form instead of invoke(it);
       * both reach the same function.
       */
      fun Mapper(): ResponseFieldMapper<BackgroundSmall> = ResponseFieldMapper.invoke { reader ->
        BackgroundSmall(reader)
      }
    }
  }

  /**
   * Image at categories[].images.backgroundLarge.
   */
  data class BackgroundLarge(
    val __typename: String = "Image",
    /**
     * The URL of this {@link Image}.
     * 
     */
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): BackgroundLarge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BackgroundLarge(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BackgroundLarge> = ResponseFieldMapper.invoke { reader ->
        BackgroundLarge(reader)
      }
    }
  }

  /**
   * Image at categories[].images.previewImage, the last of the twelve category image slots.
   */
  data class PreviewImage(
    val __typename: String = "Image",
    /**
     * The URL of this {@link Image}.
     * 
     */
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): PreviewImage {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return PreviewImage(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<PreviewImage> = ResponseFieldMapper.invoke { reader ->
        PreviewImage(reader)
      }
    }
  }

  /**
   * The images object of a category: a __typename that defaults to CommonImages, plus twelve
   * optional image slots, each read through its own type. Any slot can be null on its own, so code
   * that reads, say, banner.url must handle a missing banner as well as a missing url.
   */
  data class Images(
    val __typename: String = "CommonImages",
    val square: Square?,
    val squareSmall: SquareSmall?,
    val squareMedium: SquareMedium?,
    val squareLarge: SquareLarge?,
    val banner: Banner?,
    val bannerSmall: BannerSmall?,
    val bannerMedium: BannerMedium?,
    val bannerLarge: BannerLarge?,
    val background: Background?,
    val backgroundSmall: BackgroundSmall?,
    val backgroundLarge: BackgroundLarge?,
    val previewImage: PreviewImage?
  ) {
    /**
     * Writes every slot at its descriptor index. For a null slot, ?. turns the marshaller into
     * null and null is passed to writeObject; a present slot delegates to its own marshaller.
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
       * Index 0 is __typename, and indexes 1 to 12 follow the order of the image fields in the
       * query text. Both marshaller and invoke address slots by these indexes, so reordering this
       * array without updating them reads or writes the wrong slot.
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
       * Reads the slots one by one and hands each nested reader to that slot's invoke. Only
       * __typename is forced non-null, so a category with no images of any size still yields an
       * Images with twelve null slots.
       */
      operator fun invoke(reader: ResponseReader): Images {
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

      fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper { reader ->
        Images(reader)
      }
    }
  }

    /**
     * Image at categories[].shows[].images.square. It matches Square field for field but is a
     * distinct type, because show images go through Images1 and category images through Images, so
     * the two cannot be swapped.
     */
    data class Square1(
        val __typename: String = "Image",
        val url: String?
    ) {
        /**
         * Returns a marshaller built from a lambda with an explicit ResponseWriter parameter. Its
         * writes match those of Square.
         */
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return ResponseFieldMarshaller.Companion.invoke { writer: ResponseWriter ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    __typename
                )
                writer.writeString(
                    RESPONSE_FIELDS[1],
                    url
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("url", "url", null, true, null)
            )

            /**
             * Arguments go in constructor order, so swapping the two reads would put url into
             * __typename. Only the first value is forced non-null.
             */
            operator fun invoke(reader: ResponseReader): Square1 {
                return Square1(
                    reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!,  // __typename
                    reader.readString(RESPONSE_FIELDS[1]) // url
                )
            }

            fun Mapper(): ResponseFieldMapper<Square1> {
                return ResponseFieldMapper.Companion.invoke { reader -> invoke(reader) }
            }
        }
    }

    /**
     * Image at categories[].shows[].images.squareSmall.
     */
    data class SquareSmall1(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return ResponseFieldMarshaller.Companion.invoke { writer: ResponseWriter ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    __typename
                )
                writer.writeString(
                    RESPONSE_FIELDS[1],
                    url
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("url", "url", null, true, null)
            )

            /**
             * A null __typename throws here, and url may be null, as in the other show image
             * types.
             */
            operator fun invoke(reader: ResponseReader): SquareSmall1 {
                return SquareSmall1(
                    reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!,  // __typename
                    reader.readString(RESPONSE_FIELDS[1]) // url
                )
            }

            fun Mapper(): ResponseFieldMapper<SquareSmall1> {
                return ResponseFieldMapper.Companion.invoke { reader -> invoke(reader) }
            }
        }
    }

    /**
     * Image at categories[].shows[].images.squareMedium.
     */
    data class SquareMedium1(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return ResponseFieldMarshaller.Companion.invoke { writer: ResponseWriter ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    __typename
                )
                writer.writeString(
                    RESPONSE_FIELDS[1],
                    url
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SquareMedium1 {
                return SquareMedium1(
                    reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!,  // __typename
                    reader.readString(RESPONSE_FIELDS[1]) // url
                )
            }

            fun Mapper(): ResponseFieldMapper<SquareMedium1> {
                return ResponseFieldMapper.Companion.invoke { reader -> invoke(reader) }
            }
        }
    }

    /**
     * Image at categories[].shows[].images.squareLarge.
     */
    data class SquareLarge1(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return ResponseFieldMarshaller.Companion.invoke { writer: ResponseWriter ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    __typename
                )
                writer.writeString(
                    RESPONSE_FIELDS[1],
                    url
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SquareLarge1 {
                return SquareLarge1(
                    reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!,  // __typename
                    reader.readString(RESPONSE_FIELDS[1]) // url
                )
            }

            fun Mapper(): ResponseFieldMapper<SquareLarge1> {
                return ResponseFieldMapper.Companion.invoke { reader -> invoke(reader) }
            }
        }
    }

    /**
     * Image at categories[].shows[].images.banner.
     */
    data class Banner1(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return ResponseFieldMarshaller.Companion.invoke { writer: ResponseWriter ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    __typename
                )
                writer.writeString(
                    RESPONSE_FIELDS[1],
                    url
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Banner1 {
                return Banner1(
                    reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!,  // __typename
                    reader.readString(RESPONSE_FIELDS[1]) // url
                )
            }

            fun Mapper(): ResponseFieldMapper<Banner1> {
                return ResponseFieldMapper.Companion.invoke { reader -> invoke(reader) }
            }
        }
    }

    /**
     * Image at categories[].shows[].images.bannerSmall.
     */
    data class BannerSmall1(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return ResponseFieldMarshaller.Companion.invoke { writer: ResponseWriter ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    __typename
                )
                writer.writeString(
                    RESPONSE_FIELDS[1],
                    url
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): BannerSmall1 {
                return BannerSmall1(
                    reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!,  // __typename
                    reader.readString(RESPONSE_FIELDS[1]) // url
                )
            }

            fun Mapper(): ResponseFieldMapper<BannerSmall1> {
                return ResponseFieldMapper.Companion.invoke { reader -> invoke(reader) }
            }
        }
    }

  /**
   * Image at categories[].shows[].images.bannerMedium. Its companion comes before marshaller,
   * which changes only the layout, since RESPONSE_FIELDS is reachable from both places.
   */
  data class BannerMedium1(
    val __typename: String = "Image",
    val url: String?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerMedium1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BannerMedium1(
          __typename = __typename,
          url = url
        )
      }

      /**
       * Builds the mapper as an object expression whose map forwards to invoke. It has the same
       * effect as the lambda form used elsewhere.
       */
      fun Mapper(): ResponseFieldMapper<BannerMedium1> = object : ResponseFieldMapper<BannerMedium1>
          {
        override fun map(reader: ResponseReader): BannerMedium1 = invoke(reader)
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }
  }

  /**
   * Image at categories[].shows[].images.bannerLarge.
   */
  data class BannerLarge1(
    val __typename: String = "Image",
    val url: String?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerLarge1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BannerLarge1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BannerLarge1> = object : ResponseFieldMapper<BannerLarge1> {
        override fun map(reader: ResponseReader): BannerLarge1 = invoke(reader)
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }
  }

  /**
   * Image at categories[].shows[].images.background.
   */
  data class Background1(
    val __typename: String = "Image",
    val url: String?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Background1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return Background1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Background1> = object : ResponseFieldMapper<Background1> {
        override fun map(reader: ResponseReader): Background1 = invoke(reader)
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }
  }

  /**
   * Image at categories[].shows[].images.backgroundSmall.
   */
  data class BackgroundSmall1(
    val __typename: String = "Image",
    val url: String?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BackgroundSmall1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BackgroundSmall1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BackgroundSmall1> = object :
          ResponseFieldMapper<BackgroundSmall1> {
        override fun map(reader: ResponseReader): BackgroundSmall1 = invoke(reader)
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }
  }

  /**
   * Image at categories[].shows[].images.backgroundLarge.
   */
  data class BackgroundLarge1(
    val __typename: String = "Image",
    val url: String?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BackgroundLarge1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BackgroundLarge1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BackgroundLarge1> = object :
          ResponseFieldMapper<BackgroundLarge1> {
        override fun map(reader: ResponseReader): BackgroundLarge1 = invoke(reader)
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }
  }

  /**
   * Image at categories[].shows[].images.previewImage.
   */
  data class PreviewImage1(
    val __typename: String = "Image",
    val url: String?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PreviewImage1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return PreviewImage1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<PreviewImage1> = object : ResponseFieldMapper<PreviewImage1>
          {
        override fun map(reader: ResponseReader): PreviewImage1 = invoke(reader)
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }
  }

  /**
   * The images object of a show. It has the same twelve slots as Images but is built from the ...1
   * types. A change to the image fields inside the shows block of the query text belongs here, not
   * in Images.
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
     * Uses the same null-aware delegation as Images.marshaller, with one writeObject per slot at
     * indexes 1 to 12.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], square?.marshaller())
      it.writeObject(RESPONSE_FIELDS[2], squareSmall?.marshaller())
      it.writeObject(RESPONSE_FIELDS[3], squareMedium?.marshaller())
      it.writeObject(RESPONSE_FIELDS[4], squareLarge?.marshaller())
      it.writeObject(RESPONSE_FIELDS[5], banner?.marshaller())
      it.writeObject(RESPONSE_FIELDS[6], bannerSmall?.marshaller())
      it.writeObject(RESPONSE_FIELDS[7], bannerMedium?.marshaller())
      it.writeObject(RESPONSE_FIELDS[8], bannerLarge?.marshaller())
      it.writeObject(RESPONSE_FIELDS[9], background?.marshaller())
      it.writeObject(RESPONSE_FIELDS[10], backgroundSmall?.marshaller())
      it.writeObject(RESPONSE_FIELDS[11], backgroundLarge?.marshaller())
      it.writeObject(RESPONSE_FIELDS[12], previewImage?.marshaller())
    }

    companion object {
      /**
       * The indexes line up with the Images1 properties in declaration order, which is also the
       * order of the fields inside shows { images { ... } } in the query text.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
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
       * Builds Images1 in one expression. Kotlin evaluates the named arguments in the order
       * written, so slots are read from index 0 through 12, and a null __typename throws before
       * any slot is read.
       */
      operator fun invoke(reader: ResponseReader) = Images1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        square = reader.readObject<Square1>(RESPONSE_FIELDS[1]) { Square1(it) },
        squareSmall = reader.readObject<SquareSmall1>(RESPONSE_FIELDS[2]) { SquareSmall1(it) },
        squareMedium = reader.readObject<SquareMedium1>(RESPONSE_FIELDS[3]) { SquareMedium1(it)
            },
        squareLarge = reader.readObject<SquareLarge1>(RESPONSE_FIELDS[4]) { SquareLarge1(it) },
        banner = reader.readObject<Banner1>(RESPONSE_FIELDS[5]) { Banner1(it) },
        bannerSmall = reader.readObject<BannerSmall1>(RESPONSE_FIELDS[6]) { BannerSmall1(it) },
        bannerMedium = reader.readObject<BannerMedium1>(RESPONSE_FIELDS[7]) { BannerMedium1(it)
            },
        bannerLarge = reader.readObject<BannerLarge1>(RESPONSE_FIELDS[8]) { BannerLarge1(it) },
        background = reader.readObject<Background1>(RESPONSE_FIELDS[9]) { Background1(it) },
        backgroundSmall = reader.readObject<BackgroundSmall1>(RESPONSE_FIELDS[10]) {
            BackgroundSmall1(it) },
        backgroundLarge = reader.readObject<BackgroundLarge1>(RESPONSE_FIELDS[11]) {
            BackgroundLarge1(it) },
        previewImage = reader.readObject<PreviewImage1>(RESPONSE_FIELDS[12]) { PreviewImage1(it)
            }
      )

      fun Mapper(): ResponseFieldMapper<Images1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One show inside a category: eleven scalar or list fields plus an optional images object. Every
   * field except __typename is nullable, and playlistCategories, when present, is filled only with
   * non-null strings by invoke.
   */
  data class Show(
    val __typename: String = "Show",
    val id: String?,
    val slug: String?,
    val name: String?,
    val colourPrimary: String?,
    val colourLight: String?,
    val showType: String?,
    val state: String?,
    val description: String?,
    val playlistCategories: List<String?>?,
    val contentType: String?,
    val images: Images1?
  ) {
    /**
     * Writes the fields in descriptor order. playlistCategories goes through a list block, and
     * images goes through the nested marshaller, which is null when images is null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], slug)
        writer.writeString(RESPONSE_FIELDS[3], name)
        writer.writeString(RESPONSE_FIELDS[4], colourPrimary)
        writer.writeString(RESPONSE_FIELDS[5], colourLight)
        writer.writeString(RESPONSE_FIELDS[6], showType)
        writer.writeString(RESPONSE_FIELDS[7], state)
        writer.writeString(RESPONSE_FIELDS[8], description)
        // The block receives the list it was given. value?.forEach skips the loop when the list is
        // null, and each item is handed to writeString.
        writer.writeList(RESPONSE_FIELDS[9], playlistCategories) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeString(value)
          }
        }
        writer.writeString(RESPONSE_FIELDS[10], contentType)
        writer.writeObject(RESPONSE_FIELDS[11], images?.marshaller())
      }
    }

    companion object {
      /**
       * Index 9 is a list descriptor, index 11 is an object descriptor, and the other ten are
       * strings. Both invoke and marshaller depend on these exact positions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("colourPrimary", "colourPrimary", null, true, null),
        ResponseField.forString("colourLight", "colourLight", null, true, null),
        ResponseField.forString("showType", "showType", null, true, null),
        ResponseField.forString("state", "state", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forList("playlistCategories", "playlistCategories", null, true, null),
        ResponseField.forString("contentType", "contentType", null, true, null),
        ResponseField.forObject("images", "images", null, true, null)
      )

      /**
       * Reads each field through its descriptor. Only __typename is required, so a show returned
       * with nothing but a __typename still parses, with every other property null.
       */
      operator fun invoke(reader: ResponseReader): Show {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])
        val slug = reader.readString(RESPONSE_FIELDS[2])
        val name = reader.readString(RESPONSE_FIELDS[3])
        val colourPrimary = reader.readString(RESPONSE_FIELDS[4])
        val colourLight = reader.readString(RESPONSE_FIELDS[5])
        val showType = reader.readString(RESPONSE_FIELDS[6])
        val state = reader.readString(RESPONSE_FIELDS[7])
        val description = reader.readString(RESPONSE_FIELDS[8])
        // Each list item is read as a string and forced non-null. ["a", "b"] gives a two-item list
        // and a null playlistCategories gives null, while ["a", null] throws NullPointerException
        // at !!, and the exception propagates out of invoke.
        val playlistCategories = reader.readList(RESPONSE_FIELDS[9]) { reader ->
          reader.readString()!!
        }
        val contentType = reader.readString(RESPONSE_FIELDS[10])
        // The nested reader is handed to Images1.invoke, so show images come back as the ...1
        // types, not the types Category uses.
        val images = reader.readObject<Images1>(RESPONSE_FIELDS[11]) { reader ->
          Images1(reader)
        }
        return Show(
          __typename = __typename,
          id = id,
          slug = slug,
          name = name,
          colourPrimary = colourPrimary,
          colourLight = colourLight,
          showType = showType,
          state = state,
          description = description,
          playlistCategories = playlistCategories,
          contentType = contentType,
          images = images
        )
      }

      fun Mapper(): ResponseFieldMapper<Show> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * One category returned by categories(slugs:), with its own image set of type Images and the
   * list of shows selected by tier.
   */
  data class Category(
    val __typename: String = "Category",
    val id: String?,
    val name: String?,
    val description: String?,
    val slug: String?,
    val colour: String?,
    val images: Images?,
    val shows: List<Show>?
  ) {
    /**
     * Writes the scalars first, then images through its own marshaller, then each show as a nested
     * object.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], description)
        writer.writeString(RESPONSE_FIELDS[4], slug)
        writer.writeString(RESPONSE_FIELDS[5], colour)
        writer.writeObject(RESPONSE_FIELDS[6], images?.marshaller())
        // Show items are non-null by type, so value.marshaller() needs no ?., and a null shows
        // list skips the loop.
        writer.writeList(RESPONSE_FIELDS[7], shows) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * The shows descriptor carries the argument map tier -> {kind: Variable, variableName:
       * tier}. This ties the field's tier argument to the query variable of that name instead of a
       * literal. The categories descriptor in Data does the same for slugs.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forString("colour", "colour", null, true, null),
        ResponseField.forObject("images", "images", null, true, null),
        ResponseField.forList("shows", "shows", mapOf<String, Any?>(
          "tier" to mapOf<String, Any?>("kind" to "Variable", "variableName" to
              "tier")
        ), true, null)
      )

      /**
       * Reads the scalars and images first, then the shows list. Only __typename is forced
       * non-null at this level.
       */
      operator fun invoke(reader: ResponseReader): Category {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])
        val name = reader.readString(RESPONSE_FIELDS[2])
        val description = reader.readString(RESPONSE_FIELDS[3])
        val slug = reader.readString(RESPONSE_FIELDS[4])
        val colour = reader.readString(RESPONSE_FIELDS[5])
        val images = reader.readObject<Images>(RESPONSE_FIELDS[6]) { reader ->
          Images(reader)
        }
        // Each list item is read as an object and built by Show.invoke, and map { it!! } then
        // turns List<Show?> into List<Show>. Worked case: shows: [s1, s2] gives two Shows, shows:
        // null stays null, and shows: [s1, null] throws NullPointerException.
        val shows = reader.readList<Show>(RESPONSE_FIELDS[7]) { reader ->
          reader.readObject<Show> { reader ->
            Show(reader)
          }
        }?.map { it!! }
        return Category(
          __typename = __typename,
          id = id,
          name = name,
          description = description,
          slug = slug,
          colour = colour,
          images = images,
          shows = shows
        )
      }

      fun Mapper(): ResponseFieldMapper<Category> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

    /**
     * Root of the parsed reply: the categories list, which may be null and may contain null
     * entries, unlike the shows list inside a category.
     */
    data class Data(val categories: List<Category?>?) : Operation.Data {

        /**
         * Returns an anonymous marshaller that writes the categories list back under its
         * descriptor. Since Data implements Operation.Data, this is where writing the whole result
         * tree starts.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // values?.forEach skips a null list. A null category becomes a null marshaller
                    // through value?.marshaller(), so null entries keep their place.
                    writer.writeList(RESPONSE_FIELDS[0], categories) { values, listItemWriter ->
                        values?.forEach { value ->
                            listItemWriter.writeObject(value?.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * A single descriptor, categories, marked optional, with its slugs argument bound to
             * the slugs variable. This matches categories(slugs: $slugs) in the query text.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList(
                    "categories",
                    "categories",
                    mapOf("slugs" to mapOf("kind" to "Variable", "variableName" to "slugs")),
                    true,
                    null
                )
            )

            /**
             * Unlike the shows read in Category.invoke, no !! is applied here. So [c1, null]
             * yields a two-item list with a null second entry, and a null categories field yields
             * Data(null).
             */
            operator fun invoke(reader: ResponseReader): Data {
                val list = reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
                    listItemReader.readObject { objectReader -> Category(objectReader) }
                }
                return Data(list)
            }

            /**
             * Mapper form of the same invoke. responseFieldMapper in the query builds Data
             * directly with the same call.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.invoke { reader -> Data(reader) }
            }
        }
    }
}
