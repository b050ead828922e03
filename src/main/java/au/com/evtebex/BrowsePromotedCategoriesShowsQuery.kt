/*
 * Defines a GraphQL query with no variables that fetches the promotedCategoriesShows list. Each
 * entry has an image set and a nested list of shows, and each show carries its own image set. The
 * outer class supplies the operation id, the minified document and the name, builds request
 * bodies, and turns response bytes into a Data value through SimpleOperationResponseParser, which
 * starts from responseFieldMapper. Parsing descends from Data to PromotedCategoriesShow, then to
 * Images and Show, then from Show to Images1, and finally to the single-URL image types, each
 * through its companion invoke. Each marshaller writes that tree back out, and the reader and
 * writer of a type share one private RESPONSE_FIELDS array.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Input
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data is used as both the raw and the wrapped result type. The operation takes no variables, so
 * every instance sends the same request and parses the same way.
 */
class BrowsePromotedCategoriesShowsQuery  : Query<BrowsePromotedCategoriesShowsQuery.Data, BrowsePromotedCategoriesShowsQuery.Data, Operation.Variables> {
  /**
   * Returns the companion constant unchanged; with no variables there is nothing per instance that
   * could alter it.
   */
  override fun operationId(): String {
    return OPERATION_ID
  }

  /**
   * Returns the document as minified once in the companion, not the indented source text shown
   * below.
   */
  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * EMPTY_VARIABLES is returned because the document declares no variables, so the request carries
   * no variable values.
   */
  override fun variables(): Operation.Variables {
    return Operation.EMPTY_VARIABLES
  }

  /**
   * Returns the shared OPERATION_NAME object, whose name() matches the operation name on the
   * document's first line.
   */
  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Identity mapping: the parsed Data is handed back as is, and a null data stays null.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  /**
   * The parser asks for this mapper and calls it with a reader on the root data object. The lambda
   * hands that reader to Data's companion invoke, which starts the whole descent through the
   * nested types.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { reader -> Data(reader) }
  }

  /**
   * Main parse path: the other three overloads funnel into this one. The parser reads the JSON
   * from source and uses this query's mapper and the given adapters to build the Response. Read
   * failures surface as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * Wraps the bytes in a fresh okio Buffer so they can be read as a BufferedSource, then delegates
   * to the overload above with the caller's adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return parse(Buffer().write(byteString),
        scalarTypeAdapters)
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT. Every field in this query is read as a string, a
   * list or an object, so no custom scalar adapter is involved.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * For a ByteString with no adapters, the call passes through the ByteString overload and then
   * the BufferedSource one, with the default adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Sends the full query text and leaves automatic persisted queries off, using the caller's
   * scalar adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * Builds the same body as the overload above, but with the default adapters, for callers that
   * have none of their own.
   */
  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
  }

  /**
   * Only this overload lets the caller drop the query text or turn automatic persisted queries on.
   * The other two overloads fix these to true and false.
   */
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
   * Category-level square image with a required __typename and a nullable url. The default "Image"
   * applies only when code builds an instance directly; parsing always passes the value read from
   * the response.
   */
  data class Square(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Writes __typename and then url using the same field definitions the reader uses, so a parsed
     * instance writes back the same two keys.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Square.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Square.url)
      }
    }

    companion object {
      /**
       * Index 0 is marked not optional (fourth argument false) and index 1 optional (true),
       * matching the non-null and nullable properties.
       */
      private val RESPONSE_FIELDS:  Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * A missing or null __typename makes !! throw a NullPointerException and parsing fails. A
       * missing or null url just yields null.
       */
      operator fun invoke(reader: ResponseReader): Square {
        return Square(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            url = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that need a mapper object rather than a
       * function.
       */
      fun Mapper(): ResponseFieldMapper<Square> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Has the same two-field shape as Square. It is a separate class so the squareSmall slot of
   * Images has its own type.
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

      /**
       * Example: {"__typename":"Image","url":null} gives SquareSmall("Image", null), while a body
       * without __typename throws at !!.
       */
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
   * Another category-level single-URL image, used only by the squareMedium slot of Images.
   */
  data class SquareMedium(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * The this@SquareMedium labels point at the data class instance, not at the writer lambda's
     * receiver.
     */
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
   * Category-level single-URL image used only by the squareLarge slot of Images.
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

      /**
       * Reads __typename before url, both by the entries of this class's own RESPONSE_FIELDS
       * array.
       */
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

  /**
   * Holds the per-operation constants. They are created once with the companion, so
   * queryDocument() does not minify the text again on each call.
   */
  companion object {
    /**
     * Fixed identifier string returned by operationId(). Nothing in this class derives it from the
     * document, so editing the document leaves it unchanged.
     */
    const val OPERATION_ID: String =
        "8b9dd7d4d363393b79f9ead36b40d7cd3517d3aa2b40a53db206148a75497c93"

    /**
     * Minified once at companion initialization, which strips the indentation and newlines kept
     * here for readability. Each selection has a matching ResponseField entry in a nested type;
     * adding a field to this text alone does not make it reach the Kotlin objects. The literal
     * shows(size: 3) argument is mirrored in PromotedCategoriesShow's field definition.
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
     * An anonymous OperationName. The query's name() returns this same object each time.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "BrowsePromotedCategoriesShows"
      }
    }
  }

  /**
   * Category-level banner image. From here on, the types are written with expression bodies and
   * reader.run, but they behave like Square: two string fields, with __typename required.
   */
  data class Banner(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * ResponseFieldMarshaller.invoke is the explicit form of the SAM-style call used in Square;
     * the two fields are written in index order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
        )

      /**
       * Inside reader.run, readString resolves against the reader. __typename is read before url,
       * and both are passed positionally to the constructor, so their order must match the
       * parameter list.
       */
      operator fun invoke(reader: ResponseReader): Banner = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        Banner(__typename, url)
      }

      /**
       * Banner.invoke names the companion operator explicitly; it is the same call as
       * Banner(reader).
       */
      fun Mapper(): ResponseFieldMapper<Banner> = ResponseFieldMapper.invoke { reader ->
        Banner.invoke(reader)
      }
    }
  }

  /**
   * Category-level small banner, filled only through the bannerSmall slot of Images.
   */
  data class BannerSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
        )

      /**
       * Positional constructor call: swapping the two locals would silently put the url into
       * __typename.
       */
      operator fun invoke(reader: ResponseReader): BannerSmall = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerSmall(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BannerSmall> = ResponseFieldMapper.invoke { reader ->
        BannerSmall.invoke(reader)
      }
    }
  }

  /**
   * Category-level medium banner, filled only through the bannerMedium slot of Images.
   */
  data class BannerMedium(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): BannerMedium = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerMedium(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BannerMedium> = ResponseFieldMapper.invoke { reader ->
        BannerMedium.invoke(reader)
      }
    }
  }

  /**
   * Category-level large banner, filled only through the bannerLarge slot of Images.
   */
  data class BannerLarge(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): BannerLarge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerLarge(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BannerLarge> = ResponseFieldMapper.invoke { reader ->
        BannerLarge.invoke(reader)
      }
    }
  }

  /**
   * Category-level background image, filled only through the background slot of Images.
   */
  data class Background(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): Background = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        Background(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<Background> = ResponseFieldMapper.invoke { reader ->
        Background.invoke(reader)
      }
    }
  }

  /**
   * Category-level small background image, filled only through the backgroundSmall slot of Images.
   */
  data class BackgroundSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): BackgroundSmall = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BackgroundSmall(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BackgroundSmall> = ResponseFieldMapper.invoke { reader ->
        BackgroundSmall.invoke(reader)
      }
    }
  }

  /**
   * This class and PreviewImage use it as the implicit lambda parameter and a local named
   * typename; behaviour is the same as in the other image types.
   */
  data class BackgroundLarge(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], this@BackgroundLarge.__typename)
        it.writeString(RESPONSE_FIELDS[1], this@BackgroundLarge.url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BackgroundLarge {
        // The local is named typename but goes into the first constructor parameter, __typename.
        val typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BackgroundLarge(typename, url)
      }

      /**
       * Inside the companion, invoke(it) resolves to the operator above, which returns a
       * BackgroundLarge read from it.
       */
      fun Mapper(): ResponseFieldMapper<BackgroundLarge> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * Category-level preview image, filled only through the previewImage slot of Images.
   */
  data class PreviewImage(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], this@PreviewImage.__typename)
        it.writeString(RESPONSE_FIELDS[1], this@PreviewImage.url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PreviewImage {
        val typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return PreviewImage(typename, url)
      }

      fun Mapper(): ResponseFieldMapper<PreviewImage> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * Category-level image set with twelve nullable slots, one per selection under the category's
   * images in the document, each typed by its own single-URL class. __typename is its only
   * required field.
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
     * Each slot goes through writeObject. The safe call passes null instead of calling
     * marshaller() on an empty slot.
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
       * readObject returns a nullable value, so absent slots come back as null. Example: an images
       * object with only square filled gives Images with square set and the other eleven slots
       * null.
       */
      operator fun invoke(reader: ResponseReader): Images {
        val __typename = reader.readString(RESPONSE_FIELDS[0]!!)!!
        return Images(
          __typename = __typename,
          square = reader.readObject<Square>(RESPONSE_FIELDS[1]) { reader ->
            Square(reader)
          },
          squareSmall = reader.readObject<SquareSmall>(RESPONSE_FIELDS[2]) { reader ->
            SquareSmall(reader)
          },
          squareMedium = reader.readObject<SquareMedium>(RESPONSE_FIELDS[3]) { reader ->
            SquareMedium(reader)
          },
          squareLarge = reader.readObject<SquareLarge>(RESPONSE_FIELDS[4]) { reader ->
            SquareLarge(reader)
          },
          banner = reader.readObject<Banner>(RESPONSE_FIELDS[5]) { reader ->
            Banner(reader)
          },
          bannerSmall = reader.readObject<BannerSmall>(RESPONSE_FIELDS[6]) { reader ->
            BannerSmall(reader)
          },
          bannerMedium = reader.readObject<BannerMedium>(RESPONSE_FIELDS[7]) { reader ->
            BannerMedium(reader)
          },
          bannerLarge = reader.readObject<BannerLarge>(RESPONSE_FIELDS[8]) { reader ->
            BannerLarge(reader)
          },
          background = reader.readObject<Background>(RESPONSE_FIELDS[9]) { reader ->
            Background(reader)
          },
          backgroundSmall = reader.readObject<BackgroundSmall>(RESPONSE_FIELDS[10]) { reader ->
            BackgroundSmall(reader)
          },
          backgroundLarge = reader.readObject<BackgroundLarge>(RESPONSE_FIELDS[11]) { reader ->
            BackgroundLarge(reader)
          },
          previewImage = reader.readObject<PreviewImage>(RESPONSE_FIELDS[12]) { reader ->
            PreviewImage(reader)
          }
        )
      }

      /**
       * Mapper form of invoke, for code that needs a ResponseFieldMapper<Images>.
       */
      fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper { reader ->
        Images(reader)
      }

      /**
       * Declared after invoke, but the companion sets this array before any of its functions can
       * run, so the reads above always see it filled. Indices 1 to 12 follow the constructor's
       * slot order, and both marshaller and invoke depend on that numbering.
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
    }
  }

  /**
   * Show-level counterpart of Square, used only by Images1. It has the same fields and
   * nullability, but as a separate class, show images and category images are not the same Kotlin
   * type.
   */
  data class Square1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Square1.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@Square1.url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, true, null))

      /**
       * The explicit this. inside run refers to the reader; the named arguments make the
       * constructor call independent of parameter order.
       */
      operator fun invoke(reader: ResponseReader): Square1 {
        return reader.run {
          val __typename = this.readString(RESPONSE_FIELDS[0])!!
          val url = this.readString(RESPONSE_FIELDS[1])
          Square1(__typename = __typename, url = url)
        }
      }

      /**
       * responseReader is passed straight to the companion operator.
       */
      fun Mapper(): ResponseFieldMapper<Square1> {
        return ResponseFieldMapper.invoke { responseReader -> invoke(responseReader) }
      }
    }
  }

  /**
   * Show-level small square image, filled only through the squareSmall slot of Images1.
   */
  data class SquareSmall1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@SquareSmall1.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@SquareSmall1.url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, true, null))

      operator fun invoke(reader: ResponseReader): SquareSmall1 {
        return reader.run {
          val __typename = this.readString(RESPONSE_FIELDS[0])!!
          val url = this.readString(RESPONSE_FIELDS[1])
          SquareSmall1(__typename = __typename, url = url)
        }
      }

      fun Mapper(): ResponseFieldMapper<SquareSmall1> {
        return ResponseFieldMapper.invoke { responseReader -> invoke(responseReader) }
      }
    }
  }

  /**
   * Show-level medium square image, filled only through the squareMedium slot of Images1.
   */
  data class SquareMedium1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@SquareMedium1.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@SquareMedium1.url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, true, null))

      operator fun invoke(reader: ResponseReader): SquareMedium1 {
        return reader.run {
          val __typename = this.readString(RESPONSE_FIELDS[0])!!
          val url = this.readString(RESPONSE_FIELDS[1])
          SquareMedium1(__typename = __typename, url = url)
        }
      }

      fun Mapper(): ResponseFieldMapper<SquareMedium1> {
        return ResponseFieldMapper.invoke { responseReader -> invoke(responseReader) }
      }
    }
  }

  /**
   * Show-level large square image, filled only through the squareLarge slot of Images1.
   */
  data class SquareLarge1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@SquareLarge1.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@SquareLarge1.url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, true, null))

      operator fun invoke(reader: ResponseReader): SquareLarge1 {
        return reader.run {
          val __typename = this.readString(RESPONSE_FIELDS[0])!!
          val url = this.readString(RESPONSE_FIELDS[1])
          SquareLarge1(__typename = __typename, url = url)
        }
      }

      fun Mapper(): ResponseFieldMapper<SquareLarge1> {
        return ResponseFieldMapper.invoke { responseReader -> invoke(responseReader) }
      }
    }
  }

  /**
   * Show-level banner image, filled only through the banner slot of Images1.
   */
  data class Banner1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Banner1.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@Banner1.url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, true, null))

      operator fun invoke(reader: ResponseReader): Banner1 {
        return reader.run {
          val __typename = this.readString(RESPONSE_FIELDS[0])!!
          val url = this.readString(RESPONSE_FIELDS[1])
          Banner1(__typename = __typename, url = url)
        }
      }

      fun Mapper(): ResponseFieldMapper<Banner1> {
        return ResponseFieldMapper.invoke { responseReader -> invoke(responseReader) }
      }
    }
  }

  /**
   * Show-level small banner, filled only through the bannerSmall slot of Images1.
   */
  data class BannerSmall1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@BannerSmall1.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@BannerSmall1.url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, true, null))

      operator fun invoke(reader: ResponseReader): BannerSmall1 {
        return reader.run {
          val __typename = this.readString(RESPONSE_FIELDS[0])!!
          val url = this.readString(RESPONSE_FIELDS[1])
          BannerSmall1(__typename = __typename, url = url)
        }
      }

      fun Mapper(): ResponseFieldMapper<BannerSmall1> {
        return ResponseFieldMapper.invoke { responseReader -> invoke(responseReader) }
      }
    }
  }

  /**
   * Show-level medium banner. It and the show-level image types after it use expression bodies,
   * with the same two fields and null rules.
   */
  data class BannerMedium1(
    val __typename: String = "Image",
    val url: String?
  ) {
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
       * Example: {"__typename":"Image","url":"x"} gives BannerMedium1("Image", "x"); a null
       * __typename throws at !!.
       */
      operator fun invoke(reader: ResponseReader): BannerMedium1 = BannerMedium1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        url = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<BannerMedium1> = ResponseFieldMapper { reader ->
        BannerMedium1.invoke(reader)
      }
    }
  }

  /**
   * Show-level large banner, filled only through the bannerLarge slot of Images1.
   */
  data class BannerLarge1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerLarge1 = BannerLarge1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        url = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<BannerLarge1> = ResponseFieldMapper { reader ->
        BannerLarge1.invoke(reader)
      }
    }
  }

  /**
   * Show-level background image, filled only through the background slot of Images1.
   */
  data class Background1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Background1 = Background1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        url = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<Background1> = ResponseFieldMapper { reader ->
        Background1.invoke(reader)
      }
    }
  }

  /**
   * Show-level small background, filled only through the backgroundSmall slot of Images1.
   */
  data class BackgroundSmall1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BackgroundSmall1 = BackgroundSmall1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        url = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<BackgroundSmall1> = ResponseFieldMapper { reader ->
        BackgroundSmall1.invoke(reader)
      }
    }
  }

  /**
   * Show-level large background, filled only through the backgroundLarge slot of Images1.
   */
  data class BackgroundLarge1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BackgroundLarge1 = BackgroundLarge1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        url = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<BackgroundLarge1> = ResponseFieldMapper { reader ->
        BackgroundLarge1.invoke(reader)
      }
    }
  }

  /**
   * Show-level preview image, filled only through the previewImage slot of Images1.
   */
  data class PreviewImage1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PreviewImage1 = PreviewImage1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        url = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<PreviewImage1> = ResponseFieldMapper { reader ->
        PreviewImage1.invoke(reader)
      }
    }
  }

  /**
   * Show-level image set with the same twelve keys as Images, but filled with the 1-suffixed
   * types. It is parsed only through Show's images field.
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
    companion object {
      /**
       * Here the array comes before invoke; either placement works because companion properties
       * are set before its functions are called.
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
       * Example: if only banner and previewImage are present, Images1 has those two set and the
       * other ten null. A missing __typename throws through !! before any slot is read.
       */
      operator fun invoke(reader: ResponseReader): Images1 = reader.run {
        Images1(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        square = readObject<Square1>(RESPONSE_FIELDS[1]) { reader ->
          Square1.invoke(
          reader)
        },
        squareSmall = readObject<SquareSmall1>(RESPONSE_FIELDS[2]) { reader ->
          SquareSmall1.invoke(
          reader)
        },
        squareMedium = readObject<SquareMedium1>(RESPONSE_FIELDS[3]) { reader ->
          SquareMedium1.invoke(
          reader)
        },
        squareLarge = readObject<SquareLarge1>(RESPONSE_FIELDS[4]) { reader ->
          SquareLarge1.invoke(
          reader)
        },
        banner = readObject<Banner1>(RESPONSE_FIELDS[5]) { reader ->
          Banner1.invoke(
          reader)
        },
        bannerSmall = readObject<BannerSmall1>(RESPONSE_FIELDS[6]) { reader ->
          BannerSmall1.invoke(
          reader)
        },
        bannerMedium = readObject<BannerMedium1>(RESPONSE_FIELDS[7]) { reader ->
          BannerMedium1.invoke(
          reader)
        },
        bannerLarge = readObject<BannerLarge1>(RESPONSE_FIELDS[8]) { reader ->
          BannerLarge1.invoke(
          reader)
        },
        background = readObject<Background1>(RESPONSE_FIELDS[9]) { reader ->
          Background1.invoke(
          reader)
        },
        backgroundSmall = readObject<BackgroundSmall1>(RESPONSE_FIELDS[10]) { reader ->
          BackgroundSmall1.invoke(
          reader)
        },
        backgroundLarge = readObject<BackgroundLarge1>(RESPONSE_FIELDS[11]) { reader ->
          BackgroundLarge1.invoke(
          reader)
        },
        previewImage = readObject<PreviewImage1>(RESPONSE_FIELDS[12]) { reader ->
          PreviewImage1.invoke(
          reader)
        }
      )
      }

      /**
       * Map a response object with response reader to produce a response data
       */
      fun Mapper(): ResponseFieldMapper<Images1> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }

    /**
     * Marshaller for this object to write its response fields
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The safe calls keep an empty slot from calling marshaller(); writeObject receives null in
      // that case.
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
  }

  /**
   * One entry of a category's shows list. Apart from __typename, every field is nullable, matching
   * the optional flags in its RESPONSE_FIELDS.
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
    val playlistCategories: List<String>?,
    val contentType: String?,
    val images: Images1?
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS index order, with the list and the nested image object
     * handled by their own writer calls.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Show.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Show.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Show.slug)
      writer.writeString(RESPONSE_FIELDS[3], this@Show.name)
      writer.writeString(RESPONSE_FIELDS[4], this@Show.colourPrimary)
      writer.writeString(RESPONSE_FIELDS[5], this@Show.colourLight)
      writer.writeString(RESPONSE_FIELDS[6], this@Show.showType)
      writer.writeString(RESPONSE_FIELDS[7], this@Show.state)
      writer.writeString(RESPONSE_FIELDS[8], this@Show.description)
      // Items go through the per-item string writer. A null list reaches the lambda as null, and
      // the safe call skips the loop.
      writer.writeList(RESPONSE_FIELDS[9], this@Show.playlistCategories) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeString(RESPONSE_FIELDS[10], this@Show.contentType)
      // Delegates to Images1's marshaller when images is set; a null images passes null to
      // writeObject.
      writer.writeObject(RESPONSE_FIELDS[11], this@Show.images?.marshaller())
    }

    companion object {
      /**
       * Index 9 is forList to match the List<String> property, and index 11 is forObject for the
       * nested image set.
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

      // Reads a Show from the response, field by field in RESPONSE_FIELDS order.
      operator fun invoke(reader: ResponseReader): Show = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])
        val slug = readString(RESPONSE_FIELDS[2])
        val name = readString(RESPONSE_FIELDS[3])
        val colourPrimary = readString(RESPONSE_FIELDS[4])
        val colourLight = readString(RESPONSE_FIELDS[5])
        val showType = readString(RESPONSE_FIELDS[6])
        val state = readString(RESPONSE_FIELDS[7])
        val description = readString(RESPONSE_FIELDS[8])
        // Each item is read as a string, and the map with !! turns the nullable items into
        // List<String>. A null list stays null, but a null item throws. Example: ["a","b"] gives
        // listOf("a","b"), while ["a",null] fails the parse.
        val playlistCategories = readList<String>(RESPONSE_FIELDS[9]) { it.readString() }?.map { it!! }
        val contentType = readString(RESPONSE_FIELDS[10])
        // Images1 is built from a reader scoped to the nested images object; a null images yields
        // null.
        val images = readObject<Images1>(RESPONSE_FIELDS[11]) { objectReader ->
          Images1(objectReader)
        }
        Show(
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

      /**
       * Show(it) calls the companion operator with the reader Apollo supplies.
       */
      fun Mapper(): ResponseFieldMapper<Show> = ResponseFieldMapper.invoke { Show(it) }
    }
  }

  /**
   * Category Entity with a subset of its associated shows to use in the
   * promotedCategoriesShows query
   */
  data class PromotedCategoriesShow(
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
     * Writes the category's scalars, its Images through their own marshaller, and then each Show
     * through Show's marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], name)
      it.writeString(RESPONSE_FIELDS[3], description)
      it.writeString(RESPONSE_FIELDS[4], slug)
      it.writeString(RESPONSE_FIELDS[5], colour)
      it.writeObject(RESPONSE_FIELDS[6], images?.marshaller())
      // A null shows list reaches the lambda as null, and the safe call writes no items.
      it.writeList(RESPONSE_FIELDS[7], shows) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * The shows entry carries the argument map with size set to the string "3", the same
       * argument the document passes to shows. If one changes, the other must be changed with it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("id", "id", null, true,
          null), ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("description", "description", null, true, null),
          ResponseField.forString("slug", "slug", null, true, null),
          ResponseField.forString("colour", "colour", null, true, null),
          ResponseField.forObject("images", "images", null, true, null),
          ResponseField.forList("shows", "shows", mapOf("size" to "3"), true, null)
          )

      operator fun invoke(reader: ResponseReader): PromotedCategoriesShow {
        return reader.run {
          @Suppress("RemoveExplicitTypeArguments")
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val id = readString(RESPONSE_FIELDS[1])
          val name = readString(RESPONSE_FIELDS[2])
          val description = readString(RESPONSE_FIELDS[3])
          val slug = readString(RESPONSE_FIELDS[4])
          val colour = readString(RESPONSE_FIELDS[5])
          // The category-level Images type is used here, not Images1.
          val images = readObject<Images>(RESPONSE_FIELDS[6]) { reader ->
            Images(reader)
          }
          // Each list element is read as an object and built by Show's companion. The map with !!
          // below rejects null elements, so shows is either null or a list of non-null Show.
          // Example: an empty array gives an empty list, and an array holding a null throws.
          val shows = readList<Show>(RESPONSE_FIELDS[7]) { reader ->
            reader.readObject<Show> { reader ->
              Show(reader)
            }
          }?.map {
            it!!

          }

          // Named arguments keep the constructor call independent of the order in which the locals
          // were read.
          PromotedCategoriesShow(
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
      }

      /**
       * invoke(it) resolves to the companion operator above.
       */
      fun Mapper(): ResponseFieldMapper<PromotedCategoriesShow> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Root of the response. Both the list and its elements are nullable: unlike shows, a null
   * category entry is kept as null rather than rejected.
   */
  data class Data(
    val promotedCategoriesShows: List<PromotedCategoriesShow?>?
  ) : Operation.Data {
    /**
     * Each element is written through value?.marshaller(), so a null category passes a null
     * marshaller instead of failing.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeList(RESPONSE_FIELDS[0], promotedCategoriesShows) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      /**
       * A single optional list field with no arguments, matching promotedCategoriesShows in the
       * document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList("promotedCategoriesShows",
          "promotedCategoriesShows", null, true, null))

      operator fun invoke(reader: ResponseReader): Data {
        return reader.run {
          // No !! follows readList, so nulls are kept. Example: [null, {...}] gives a two-element
          // list whose first item is null, and a missing or null list leaves
          // promotedCategoriesShows null.
          val promotedCategoriesShows = readList<PromotedCategoriesShow>(RESPONSE_FIELDS[0]) { reader ->
            reader.readObject<PromotedCategoriesShow> { reader ->
              PromotedCategoriesShow(reader)
            }
          }

          Data(
            promotedCategoriesShows = promotedCategoriesShows
          )
        }
      }

      /**
       * Builds Data through the same invoke that the query's responseFieldMapper lambda uses.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }
}
