/*
 * Defines a variable-free GraphQL query for a list of shows, each with text fields, a list of
 * category strings and twelve optional image links, and maps responses into nested data classes.
 * Parsing goes from the parse overloads through SimpleOperationResponseParser to
 * responseFieldMapper and Data.invoke. Each invoke reads its fields in the order of its private
 * RESPONSE_FIELDS array and hands nested objects to the next class's invoke. Each marshaller
 * writes values back under the same entries. For every class, the query text, RESPONSE_FIELDS,
 * constructor parameters, invoke and marshaller must list the same fields in the same order.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both the data type and the wrapped type are Data, and the variables type is the library's empty
 * variables, so an instance holds no state and any two instances build the same request.
 */
class BrowseInfoShowsQuery : Query<BrowseInfoShowsQuery.Data, BrowseInfoShowsQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID constant; nothing in this class derives it from QUERY_DOCUMENT,
   * so editing the query text leaves this value as it is.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the already minified text, which is built once when the companion object initialises
   * rather than on each call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The query text declares no variables, so the shared empty variables object is returned.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Returns the one shared OperationName instance from the companion rather than creating a new
   * one per call.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds a new mapper on each call; the reader it receives becomes Data through Data.invoke,
   * which reads the infoShows list and then InfoShow.invoke for each item.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  /**
   * Data is used unchanged as the wrapped type, so a null data stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * All three other parse overloads end up here; an IOException thrown while reading the source
   * reaches the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * Writes the bytes into a new okio Buffer so they can be read as a BufferedSource, then uses the
   * adapter-taking overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  /**
   * Uses the library's default scalar adapters, which is enough here because every field in this
   * query is a string, a list or an object, with no custom scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Call chain for this overload: ByteString with DEFAULT adapters, then a Buffer, then
   * SimpleOperationResponseParser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always includes the full query text and leaves automatic persisted queries off; only the
   * scalar adapters are chosen by the caller.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer
      .compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Builds the same body as the overload above, with ScalarTypeAdapters.DEFAULT filled in.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload that lets the caller turn persisted queries on or leave the query text out;
   * both flags are passed straight through to the composer.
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
   * Root of the response; infoShows is nullable because its RESPONSE_FIELDS entry is marked
   * optional.
   */
  data class Data(
    val infoShows: List<InfoShow>?
  ) : Operation.Data {
    // Writes infoShows back as a list; null items are skipped rather than written, and each
    // present show writes itself through its own marshaller.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          writer -> writer.writeList(RESPONSE_FIELDS[0], infoShows, { value, listItemWriter ->
          value?.forEach { value_ ->
            value_?.let { value_.marshaller().let { listItemWriter.writeObject(it) } }
          }
        }
      )
    }
    companion object {
      /**
       * Single entry with response name and field name both infoShows, no arguments, optional set
       * to true and no conditions.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forList("infoShows", "infoShows", null, true, null))

      // Every list item must be present; a null item fails the read
      operator fun invoke(reader: ResponseReader): Data = Data(reader.readList(RESPONSE_FIELDS[0], { reader ->
            reader.readObject<InfoShow> { reader -> InfoShow(reader) }
          }
        )?.map { it!! }
      )
      /**
       * Returns a new mapper on each call that defers to invoke; responseFieldMapper above builds
       * its own lambda instead of using this one.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One show in the list. __typename defaults to Show only when an instance is built directly in
   * code; invoke always passes the string read from the response. Every other field is nullable
   * and stays null when the response gives null.
   */
  data class InfoShow(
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
    val images: Images?
  ) {
    /**
     * Writes the twelve fields in RESPONSE_FIELDS order from index 0 to 11; index 9 is the list of
     * category strings and index 11 is the nested Images object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@InfoShow.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@InfoShow.id)
          writer.writeString(RESPONSE_FIELDS[2], this@InfoShow.slug)
          writer.writeString(RESPONSE_FIELDS[3], this@InfoShow.name)
          writer.writeString(RESPONSE_FIELDS[4], this@InfoShow.colourPrimary)
          writer.writeString(RESPONSE_FIELDS[5], this@InfoShow.colourLight)
          writer.writeString(RESPONSE_FIELDS[6], this@InfoShow.showType)
          writer.writeString(RESPONSE_FIELDS[7], this@InfoShow.state)
          writer.writeString(RESPONSE_FIELDS[8], this@InfoShow.description)
          // Every category entry, including a null one, is passed to writeString; Data's
          // marshaller, by contrast, skips null items.
          writer.writeList(RESPONSE_FIELDS[9], this@InfoShow.playlistCategories, { value, listItemWriter ->
                          value?.forEach { value_ -> listItemWriter.writeString(value_) }
          })
          writer.writeString(RESPONSE_FIELDS[10], this@InfoShow.contentType)
          // When images is null, null is passed in place of a marshaller.
          writer.writeObject(RESPONSE_FIELDS[11], this@InfoShow.images?.marshaller())
        }
    companion object {
      /**
       * Index order here fixes both read and write order. Only __typename has optional set to
       * false; the other eleven entries allow null.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, true, null), ResponseField.forString("slug", "slug", null, true,
          null), ResponseField.forString("name", "name", null, true, null), ResponseField.forString("colourPrimary",
          "colourPrimary", null, true, null), ResponseField.forString("colourLight", "colourLight", null, true, null),
          ResponseField.forString("showType", "showType", null, true, null), ResponseField.forString("state", "state",
          null, true, null), ResponseField.forString("description", "description", null, true, null),
          ResponseField.forList("playlistCategories", "playlistCategories", null, true, null),
          ResponseField.forString("contentType", "contentType", null, true, null), ResponseField.forObject("images",
          "images", null, true, null))

      /**
       * Arguments map to constructor parameters by position. Most are Strings, so swapping two
       * reads would still compile but fill the wrong properties; for example, RESPONSE_FIELDS[3]
       * must feed name, the fourth parameter. The !! on __typename throws NullPointerException
       * when the response gives null there. Category items are read with readString(), so null
       * items are kept.
       */
      operator fun invoke(reader: ResponseReader): InfoShow = InfoShow(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]), reader.readString(RESPONSE_FIELDS[2]),
          reader.readString(RESPONSE_FIELDS[3]), reader.readString(RESPONSE_FIELDS[4]),
          reader.readString(RESPONSE_FIELDS[5]), reader.readString(RESPONSE_FIELDS[6]),
          reader.readString(RESPONSE_FIELDS[7]), reader.readString(RESPONSE_FIELDS[8]),
          reader.readList(RESPONSE_FIELDS[9], { reader -> reader.readString() }),
          reader.readString(RESPONSE_FIELDS[10]),
          reader.readObject(RESPONSE_FIELDS[11], { reader -> Images(reader) }))

      /**
       * Returns a new mapper per call that delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<InfoShow> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Holds twelve optional image slots. Each slot has its own class with the same shape of
   * __typename plus url, so every slot's reader and marshaller are typed separately.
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
     * A null slot writes a null object; a present slot delegates to that slot class's own
     * marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Images.__typename)
          writer.writeObject(RESPONSE_FIELDS[1], this@Images.square?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[2], this@Images.squareSmall?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[3], this@Images.squareMedium?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[4], this@Images.squareLarge?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[5], this@Images.banner?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[6], this@Images.bannerSmall?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[7], this@Images.bannerMedium?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[8], this@Images.bannerLarge?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[9], this@Images.background?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[10], this@Images.backgroundSmall?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[11], this@Images.backgroundLarge?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[12], this@Images.previewImage?.marshaller())
        }
    companion object {
      /**
       * Index 0 is the required __typename; indices 1 to 12 follow the slot order of the
       * constructor and of the images selection in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("square", "square", null, true, null), ResponseField.forObject("squareSmall",
          "squareSmall", null, true, null), ResponseField.forObject("squareMedium", "squareMedium", null, true, null),
          ResponseField.forObject("squareLarge", "squareLarge", null, true, null), ResponseField.forObject("banner",
          "banner", null, true, null), ResponseField.forObject("bannerSmall", "bannerSmall", null, true, null),
          ResponseField.forObject("bannerMedium", "bannerMedium", null, true, null),
          ResponseField.forObject("bannerLarge", "bannerLarge", null, true, null), ResponseField.forObject("background",
          "background", null, true, null), ResponseField.forObject("backgroundSmall", "backgroundSmall", null, true,
          null), ResponseField.forObject("backgroundLarge", "backgroundLarge", null, true, null),
          ResponseField.forObject("previewImage", "previewImage", null, true, null))

      /**
       * Each readObject call gets a lambda that builds the matching slot class, and its result
       * goes to the constructor parameter at the same position; the !! on __typename fails the
       * read when it is null.
       */
      operator fun invoke(reader: ResponseReader): Images = Images(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readObject(RESPONSE_FIELDS[1], { reader -> Square(reader) }),
          reader.readObject(RESPONSE_FIELDS[2], { reader -> SquareSmall(reader) }),
          reader.readObject(RESPONSE_FIELDS[3], { reader -> SquareMedium(reader) }),
          reader.readObject(RESPONSE_FIELDS[4], { reader -> SquareLarge(reader) }),
          reader.readObject(RESPONSE_FIELDS[5], { reader -> Banner(reader) }),
          reader.readObject(RESPONSE_FIELDS[6], { reader -> BannerSmall(reader) }),
          reader.readObject(RESPONSE_FIELDS[7], { reader -> BannerMedium(reader) }),
          reader.readObject(RESPONSE_FIELDS[8], { reader -> BannerLarge(reader) }),
          reader.readObject(RESPONSE_FIELDS[9], { reader -> Background(reader) }),
          reader.readObject(RESPONSE_FIELDS[10], { reader -> BackgroundSmall(reader) }),
          reader.readObject(RESPONSE_FIELDS[11], { reader -> BackgroundLarge(reader) }),
          reader.readObject(RESPONSE_FIELDS[12], { reader -> PreviewImage(reader) }))

      /**
       * Returns a new mapper per call that delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Image for the square slot, read from Images RESPONSE_FIELDS[1]. As in the other eleven image
   * classes, __typename defaults to Image only for direct construction, and url may be null.
   */
  data class Square(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Writes __typename and then url, under the same two entries that invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Square.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@Square.url)
        }
    companion object {
      /**
       * __typename has optional set to false and url has it set to true, matching the !! in invoke
       * and the nullable url property.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null))

      /**
       * Throws NullPointerException through !! if __typename is null; a null url is kept as null.
       */
      operator fun invoke(reader: ResponseReader): Square = Square(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]))

      fun Mapper(): ResponseFieldMapper<Square> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Filled from Images RESPONSE_FIELDS[2]; same shape and null rules as Square.
   */
  data class SquareSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@SquareSmall.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@SquareSmall.url)
        }
    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null))

      operator fun invoke(reader: ResponseReader): SquareSmall = SquareSmall(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]))

      fun Mapper(): ResponseFieldMapper<SquareSmall> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Filled from Images RESPONSE_FIELDS[3]; same shape and null rules as Square.
   */
  data class SquareMedium(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@SquareMedium.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@SquareMedium.url)
        }
    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null))

      operator fun invoke(reader: ResponseReader): SquareMedium = SquareMedium(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]))

      fun Mapper(): ResponseFieldMapper<SquareMedium> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Filled from Images RESPONSE_FIELDS[4]; same shape and null rules as Square.
   */
  data class SquareLarge(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@SquareLarge.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@SquareLarge.url)
        }
    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null))

      operator fun invoke(reader: ResponseReader): SquareLarge = SquareLarge(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]))

      fun Mapper(): ResponseFieldMapper<SquareLarge> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Filled from Images RESPONSE_FIELDS[5]; same shape and null rules as Square.
   */
  data class Banner(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Banner.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@Banner.url)
        }
    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null))

      operator fun invoke(reader: ResponseReader): Banner = Banner(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]))

      fun Mapper(): ResponseFieldMapper<Banner> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Filled from Images RESPONSE_FIELDS[6]; same shape and null rules as Square.
   */
  data class BannerSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@BannerSmall.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@BannerSmall.url)
        }
    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null))

      operator fun invoke(reader: ResponseReader): BannerSmall = BannerSmall(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]))

      fun Mapper(): ResponseFieldMapper<BannerSmall> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Filled from Images RESPONSE_FIELDS[7]; same shape and null rules as Square.
   */
  data class BannerMedium(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@BannerMedium.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@BannerMedium.url)
        }
    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null))

      operator fun invoke(reader: ResponseReader): BannerMedium = BannerMedium(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]))

      fun Mapper(): ResponseFieldMapper<BannerMedium> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Filled from Images RESPONSE_FIELDS[8]; same shape and null rules as Square.
   */
  data class BannerLarge(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@BannerLarge.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@BannerLarge.url)
        }
    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null))

      operator fun invoke(reader: ResponseReader): BannerLarge = BannerLarge(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]))

      fun Mapper(): ResponseFieldMapper<BannerLarge> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Filled from Images RESPONSE_FIELDS[9]; same shape and null rules as Square.
   */
  data class Background(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Background.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@Background.url)
        }
    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null))

      operator fun invoke(reader: ResponseReader): Background = Background(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]))

      fun Mapper(): ResponseFieldMapper<Background> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Filled from Images RESPONSE_FIELDS[10]; same shape and null rules as Square.
   */
  data class BackgroundSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@BackgroundSmall.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@BackgroundSmall.url)
        }
    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null))

      operator fun invoke(reader: ResponseReader): BackgroundSmall = BackgroundSmall(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]))

      fun Mapper(): ResponseFieldMapper<BackgroundSmall> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Filled from Images RESPONSE_FIELDS[11]; same shape and null rules as Square.
   */
  data class BackgroundLarge(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@BackgroundLarge.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@BackgroundLarge.url)
        }
    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null))

      operator fun invoke(reader: ResponseReader): BackgroundLarge = BackgroundLarge(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]))

      fun Mapper(): ResponseFieldMapper<BackgroundLarge> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Filled from Images RESPONSE_FIELDS[12], the last slot; same shape and null rules as Square.
   */
  data class PreviewImage(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@PreviewImage.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@PreviewImage.url)
        }
    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null))

      /**
       * A null url is kept, but a null __typename throws here and fails the whole Images read.
       */
      operator fun invoke(reader: ResponseReader): PreviewImage = PreviewImage(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]))

      fun Mapper(): ResponseFieldMapper<PreviewImage> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Constants shared by all instances: the operation id, the query text and the operation name
   * returned by the overrides above.
   */
  companion object {
    /**
     * Fixed identifier returned by operationId(); it is a literal and is not computed from
     * QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "14c259492e2bbcd50b3a314ff04643430733b33f3afcab87acc7998b7d958131"

    /**
     * Minified once at class initialisation. Fields in this text appear in the same order as the
     * RESPONSE_FIELDS arrays, so adding a field here also needs matching entries there, in the
     * constructors, in invoke and in marshaller.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query BrowseInfoShows {\n  infoShows {\n    __typename\n    id\n    slug\n    name\n    colourPrimary\n    colourLight\n    showType\n    state\n    description\n    playlistCategories\n    contentType\n    images {\n      __typename\n      square {\n        __typename\n        url\n      }\n      squareSmall {\n        __typename\n        url\n      }\n      squareMedium {\n        __typename\n        url\n      }\n      squareLarge {\n        __typename\n        url\n      }\n      banner {\n        __typename\n        url\n      }\n      bannerSmall {\n        __typename\n        url\n      }\n      bannerMedium {\n        __typename\n        url\n      }\n      bannerLarge {\n        __typename\n        url\n      }\n      background {\n        __typename\n        url\n      }\n      backgroundSmall {\n        __typename\n        url\n      }\n      backgroundLarge {\n        __typename\n        url\n      }\n      previewImage {\n        __typename\n        url\n      }\n    }\n  }\n}")

    /**
     * The one anonymous instance returned by name(); its string is the operation name written
     * after the word query in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "BrowseInfoShows"
    }
  }
}
