/*
 * Describes one GraphQL query with no variables that fetches the latest previews, each with an
 * audio URL and a show whose details include a trailer episode and a set of image URLs, and turns
 * the JSON reply into a tree of Kotlin data classes. The outer class supplies the query text,
 * operation name and id to Apollo's request composer. All its parse overloads end in
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data from the root
 * reader. From there each nested class's companion invoke reads its own fields and calls the next
 * level's invoke, while each marshaller walks the same tree outward. Within every class the
 * private RESPONSE_FIELDS array, invoke and marshaller refer to fields by array position, so the
 * three must keep the same order and agree with the query text.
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
 * Implements Apollo's operation contract for this query. The data and view type parameters are
 * both Data, which is why wrapData can return its argument untouched. An instance holds no state,
 * so one instance can serve any number of requests.
 */
class BrowseLatestPreviewsQuery : Query<BrowseLatestPreviewsQuery.Data, BrowseLatestPreviewsQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed id from the companion object; the request composer reads it through this
   * method when a body is built with automatic persisted queries turned on.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Identity mapping, so a null input stays null and the same Data object is handed back.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The query takes no arguments, so the shared empty variables object is returned and the body's
   * variables map has no entries.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Entry point for the response parser: it passes the reader for the reply's data object and
   * receives the Data built by the companion invoke below.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> Data(reader) }

  /**
   * Every other parse overload ends here; the parser reads the JSON from the source, uses
   * responseFieldMapper for the data part and returns the result wrapped in a Response.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer, which is itself a BufferedSource, so the
   * source-based overload above can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, which are enough here because the query selects only String
   * and Int fields and no custom scalars.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Goes through the Buffer overload and then the source overload, so every path ends in the same
   * parser call.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Builds the JSON body with the full query text included and automatic persisted queries off,
   * using the caller's scalar adapters for the variables, which are empty for this query.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same body as the overload above, with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller pick both flags. Passing withQueryDocument = false leaves the query text out
   * of the body, so the server must then recognise the operation from the hash that
   * autoPersistQueries = true adds.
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
   * Root of the reply. latestPreviews is null when the server sends null for it and an empty list
   * when there are no previews, so callers need to handle both.
   */
  data class Data(
    val latestPreviews: List<LatestPreview>?
  ) : Operation.Data {
    // Writes the list under latestPreviews, each element through its own marshaller; the safe call
    // means a null list produces no item writes.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], latestPreviews) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      /**
       * A single entry: a list field whose true flag marks it optional, matching the nullable
       * property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("latestPreviews", "latestPreviews", null, true, null)
          )
      /**
       * Each list element is read as an object through LatestPreview's invoke, and the map with !!
       * then rejects null elements: a reply like [preview, null] throws NullPointerException,
       * while a null list skips the map and gives Data(null).
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          latestPreviews = reader.readList<LatestPreview>(RESPONSE_FIELDS[0]) { it.readObject<LatestPreview> { LatestPreview(it) } }?.map { it!! }
        )
      }

      /**
       * Builds a mapper equivalent to the outer class's responseFieldMapper; both delegate to
       * invoke.
       */
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }
  }

  /**
   * One preview entry. The __typename default applies only when the class is constructed by hand,
   * since invoke always passes the value read from the reply.
   */
  data class LatestPreview(
    val __typename: String = "Episode",
    val audioUrl: String,
    val show: Show
  ) {
    /**
     * Writes the three fields in RESPONSE_FIELDS order, nesting the show through Show's
     * marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], audioUrl)
      writer.writeObject(RESPONSE_FIELDS[2], show.marshaller())
    }

    companion object {
      /**
       * All three entries carry false for the optional flag, matching the non-null properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("audioUrl", "audioUrl", null, false, null),
          ResponseField.forObject("show", "show", null, false, null)
          )
      /**
       * Each !! turns a missing or null value into a NullPointerException, so a preview without
       * __typename, audioUrl or show throws here rather than being skipped.
       */
      operator fun invoke(reader: ResponseReader): LatestPreview {
        return LatestPreview(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          audioUrl = reader.readString(RESPONSE_FIELDS[1])!!,
          show = reader.readObject<Show>(RESPONSE_FIELDS[2]) { Show(it) }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<LatestPreview> {
        return ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Show details. Only __typename is required; every other field, including the trailer and the
   * image set, may be null, so code reading a Show must check each one.
   */
  data class Show(
    val __typename: String = "Show",
    val id: String?,
    val slug: String?,
    val name: String?,
    val showType: String?,
    val tier: Int?,
    val colourPrimary: String?,
    val colourLight: String?,
    val contentType: String?,
    val trailerEpisode: TrailerEpisode?,
    val images: Images?
  ) {
    /**
     * Nested objects are written through their own marshaller when present; a null trailerEpisode
     * or images passes null to writeObject.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], slug)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeString(RESPONSE_FIELDS[4], showType)
      writer.writeInt(RESPONSE_FIELDS[5], tier)
      writer.writeString(RESPONSE_FIELDS[6], colourPrimary)
      writer.writeString(RESPONSE_FIELDS[7], colourLight)
      writer.writeString(RESPONSE_FIELDS[8], contentType)
      writer.writeObject(RESPONSE_FIELDS[9], trailerEpisode?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], images?.marshaller())
    }

    companion object {
      /**
       * Position carries meaning: invoke and marshaller read index 5 as tier and indexes 9 and 10
       * as trailer and images. Adding or reordering an entry means updating both methods' indexes
       * and the query text to match.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, true, null),
          ResponseField.forString("slug", "slug", null, true, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("showType", "showType", null, true, null),
          ResponseField.forInt("tier", "tier", null, true, null),
          ResponseField.forString("colourPrimary", "colourPrimary", null, true, null),
          ResponseField.forString("colourLight", "colourLight", null, true, null),
          ResponseField.forString("contentType", "contentType", null, true, null),
          ResponseField.forObject("trailerEpisode", "trailerEpisode", null, true, null),
          ResponseField.forObject("images", "images", null, true, null)
          )
      /**
       * Only __typename is forced with !!; the other values pass through as read. readObject runs
       * the nested invoke only when the object is present, so a null trailerEpisode yields null
       * without calling TrailerEpisode.
       */
      operator fun invoke(reader: ResponseReader): Show {
        return Show(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readString(RESPONSE_FIELDS[1]),
          slug = reader.readString(RESPONSE_FIELDS[2]),
          name = reader.readString(RESPONSE_FIELDS[3]),
          showType = reader.readString(RESPONSE_FIELDS[4]),
          tier = reader.readInt(RESPONSE_FIELDS[5]),
          colourPrimary = reader.readString(RESPONSE_FIELDS[6]),
          colourLight = reader.readString(RESPONSE_FIELDS[7]),
          contentType = reader.readString(RESPONSE_FIELDS[8]),
          trailerEpisode = reader.readObject<TrailerEpisode>(RESPONSE_FIELDS[9]) { TrailerEpisode(it) },
          images = reader.readObject<Images>(RESPONSE_FIELDS[10]) { Images(it) }
        )
      }

      /**
       * Mapper over invoke, for reading a Show straight from a reader.
       */
      fun Mapper(): ResponseFieldMapper<Show> {
        return ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Trailer of a show. Unlike most Show fields, its audioUrl is required whenever the trailer
   * object itself is present.
   */
  data class TrailerEpisode(
    val __typename: String = "Episode",
    val audioUrl: String
  ) {
    /**
     * Writes __typename at index 0 and audioUrl at index 1, the same order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], audioUrl)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("audioUrl", "audioUrl", null, false, null)
          )
      /**
       * Both reads use !!, so a trailer object lacking audioUrl throws even though the
       * trailerEpisode field is optional in Show.
       */
      operator fun invoke(reader: ResponseReader): TrailerEpisode {
        return TrailerEpisode(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          audioUrl = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<TrailerEpisode> {
        return ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Image slots for a show. Each slot has its own class although all twelve share one two-field
   * shape, and any slot may be null independently of the others.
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
     * Writes the twelve slots in RESPONSE_FIELDS order, passing null for an absent slot.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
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
       * Index 0 is __typename and indexes 1 to 12 are the slots in constructor order; invoke and
       * marshaller both rely on this exact order.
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
       * Each slot is built only if present. A present image object must still carry __typename,
       * which that image class's invoke enforces.
       */
      operator fun invoke(reader: ResponseReader): Images {
        return Images(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          square = reader.readObject<Square>(RESPONSE_FIELDS[1]) { Square(it) },
          squareSmall = reader.readObject<SquareSmall>(RESPONSE_FIELDS[2]) { SquareSmall(it) },
          squareMedium = reader.readObject<SquareMedium>(RESPONSE_FIELDS[3]) { SquareMedium(it) },
          squareLarge = reader.readObject<SquareLarge>(RESPONSE_FIELDS[4]) { SquareLarge(it) },
          banner = reader.readObject<Banner>(RESPONSE_FIELDS[5]) { Banner(it) },
          bannerSmall = reader.readObject<BannerSmall>(RESPONSE_FIELDS[6]) { BannerSmall(it) },
          bannerMedium = reader.readObject<BannerMedium>(RESPONSE_FIELDS[7]) { BannerMedium(it) },
          bannerLarge = reader.readObject<BannerLarge>(RESPONSE_FIELDS[8]) { BannerLarge(it) },
          background = reader.readObject<Background>(RESPONSE_FIELDS[9]) { Background(it) },
          backgroundSmall = reader.readObject<BackgroundSmall>(RESPONSE_FIELDS[10]) { BackgroundSmall(it) },
          backgroundLarge = reader.readObject<BackgroundLarge>(RESPONSE_FIELDS[11]) { BackgroundLarge(it) },
          previewImage = reader.readObject<PreviewImage>(RESPONSE_FIELDS[12]) { PreviewImage(it) }
        )
      }

      fun Mapper(): ResponseFieldMapper<Images> {
        return ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }
  }

  /**
   * One image slot: a type name that must be present and a url that may be null. Every image class
   * that follows has this same layout and code.
   */
  data class Square(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Writes __typename then url, matching RESPONSE_FIELDS positions 0 and 1.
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
       * A present image with a null url is kept as an object whose url is null, so a caller
       * wanting a usable image must check url and not only the slot.
       */
      operator fun invoke(reader: ResponseReader): Square {
        return Square(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<Square> {
        return ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Smaller square slot, stored at Images index 2; same layout and rules as Square.
   */
  data class SquareSmall(
    val __typename: String = "Image",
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
      operator fun invoke(reader: ResponseReader): SquareSmall {
        return SquareSmall(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<SquareSmall> {
        return ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Medium square slot at Images index 3, read and written like Square.
   */
  data class SquareMedium(
    val __typename: String = "Image",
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
      operator fun invoke(reader: ResponseReader): SquareMedium {
        return SquareMedium(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<SquareMedium> {
        return ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Large square slot at Images index 4, with Square's layout.
   */
  data class SquareLarge(
    val __typename: String = "Image",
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
      operator fun invoke(reader: ResponseReader): SquareLarge {
        return SquareLarge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<SquareLarge> {
        return ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Banner slot at Images index 5; its own type despite sharing Square's fields, so a value cannot
   * be passed where another slot's class is expected.
   */
  data class Banner(
    val __typename: String = "Image",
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
      operator fun invoke(reader: ResponseReader): Banner {
        return Banner(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<Banner> {
        return ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Small banner slot at Images index 6, same two fields as Square.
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
          )
      operator fun invoke(reader: ResponseReader): BannerSmall {
        return BannerSmall(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<BannerSmall> {
        return ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Medium banner slot at Images index 7, same two fields as Square.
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
          )
      operator fun invoke(reader: ResponseReader): BannerMedium {
        return BannerMedium(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<BannerMedium> {
        return ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Large banner slot at Images index 8, same two fields as Square.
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
          )
      operator fun invoke(reader: ResponseReader): BannerLarge {
        return BannerLarge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<BannerLarge> {
        return ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Background slot at Images index 9, same two fields as Square.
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
          )
      operator fun invoke(reader: ResponseReader): Background {
        return Background(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<Background> {
        return ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Small background slot at Images index 10, same two fields as Square.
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
          )
      operator fun invoke(reader: ResponseReader): BackgroundSmall {
        return BackgroundSmall(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<BackgroundSmall> {
        return ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Large background slot at Images index 11, same two fields as Square.
   */
  data class BackgroundLarge(
    val __typename: String = "Image",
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
        return BackgroundLarge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<BackgroundLarge> {
        return ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Preview image slot, the last Images entry at index 12; same layout as Square.
   */
  data class PreviewImage(
    val __typename: String = "Image",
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
      /**
       * As in the other image classes, __typename must be present while url may come back null.
       */
      operator fun invoke(reader: ResponseReader): PreviewImage {
        return PreviewImage(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<PreviewImage> {
        return ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Constants shared by every instance: the id, the query text and the name returned by the
   * overrides above.
   */
  companion object {
    /**
     * Fixed identifier returned by operationId. It is a literal and is not computed from
     * QUERY_DOCUMENT at run time, so editing the text below leaves it unchanged.
     */
    const val OPERATION_ID: String =
        "f56b9b05fdcc3b5691bc7b52ea12f853d7cd03a9ea78674995eb9cb96d828472"

    /**
     * trimMargin strips everything up to each leading '|', and minify then compacts the
     * whitespace; this runs once when the companion is initialised. Field names and nesting here
     * must match the RESPONSE_FIELDS arrays, and __typename is selected at every level because
     * each invoke requires it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query BrowseLatestPreviews {
          |  latestPreviews {
          |    __typename
          |    audioUrl
          |    show {
          |      __typename
          |      id
          |      slug
          |      name
          |      showType
          |      tier
          |      colourPrimary
          |      colourLight
          |      contentType
          |      trailerEpisode {
          |        __typename
          |        audioUrl
          |      }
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
     * Name object returned by name(); its string matches the operation name declared in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "BrowseLatestPreviews"
    }
  }
}
