/*
 * Defines a GraphQL query with no variables that asks the server for its promoted shows, along
 * with the typed model that the JSON answer is read into. A caller sends the body built by
 * composeRequestBody, which carries the minified QUERY_DOCUMENT. The reply becomes a
 * Response<Data> through parse, which hands a ResponseReader to responseFieldMapper and from there
 * down through Data, PromotedShow, Images and the twelve image classes; each of these reads its
 * own RESPONSE_FIELDS by index. The marshaller methods walk the same tree the other way, writing
 * each field back out in the same order. The selection set in QUERY_DOCUMENT, each RESPONSE_FIELDS
 * array and the indexes used in each invoke and marshaller must stay in step, so adding a field
 * means editing all three.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds no state: every instance returns the same id, document, name and empty variables, so one
 * instance can serve every request. Data is both the raw and the wrapped result type because
 * wrapData passes it through unchanged.
 */
class BrowsePromotedShowsQuery : Query<BrowsePromotedShowsQuery.Data, BrowsePromotedShowsQuery.Data, Operation.Variables> {
  /**
   * Returns the literal OPERATION_ID constant; nothing in this class derives it from
   * QUERY_DOCUMENT.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Identity mapping, since the wrapped type is Data itself; a null data stays null, as when the
   * response carries no data object.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The query declares no arguments, so the shared empty variables object is returned and the
   * request body carries no variable values.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Parsing starts here: the parser calls this mapper with a reader on the top-level data object,
   * and Data.invoke builds the whole object tree from it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data.invoke(reader)
  }

  /**
   * Every other parse overload ends up here. The library parser reads the JSON envelope, feeds the
   * data object through responseFieldMapper and gathers any errors into the Response.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer, which is a BufferedSource, so that the source-based
   * overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters. Every leaf field in this query is a String, so no custom
   * scalar mapping is needed.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Includes the full query text and turns off automatic persisted queries, so the server has to
   * accept the document as sent. The caller chooses only how scalars are encoded.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Builds the same body as the overload above, with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller turn on automatic persisted queries or leave out the query text. With
   * withQueryDocument false, the server has to recognise the operation without seeing the
   * document.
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
   * Top-level result. promotedShows is null when the server returns null for the field. Once
   * invoke has run, the list never holds null entries.
   */
  data class Data(val promotedShows: List<PromotedShow>?) : Operation.Data {
    // Writes the list under the promotedShows key. When the list is null, the values?. call skips
    // the loop; otherwise each show writes itself through its own marshaller.
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeList(RESPONSE_FIELDS[0], promotedShows) { values, listItemWriter ->
            values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
          }
        }

    companion object {
      /**
       * Holds a single entry. forList with optional set to true allows the list to be null, and
       * index 0 is the slot that both invoke and marshaller use.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("promotedShows", "promotedShows", null, true, null)
      )

      /**
       * Reads each array item as a PromotedShow, then map with it!! turns List<PromotedShow?> into
       * List<PromotedShow>. A null entry in the JSON array therefore throws a NullPointerException
       * and fails the whole parse, while a null list simply yields promotedShows = null. For
       * example, [{...}, null] throws, but null gives Data(null).
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          promotedShows = reader.readList<PromotedShow>(RESPONSE_FIELDS[0]) { listItemReader ->
            listItemReader.readObject<PromotedShow> { objectReader -> PromotedShow.invoke(objectReader) }
          }?.map { it!! }
      )

      /**
       * Performs the same mapping as the query's responseFieldMapper, exposed for code that needs
       * a mapper for Data alone.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.invoke(reader)
      }
    }
  }

  /**
   * One promoted show. Every field except __typename is nullable and stays null when the server
   * sends null or omits it. The "Show" default applies only when an instance is built by hand,
   * because invoke always passes the value read from the response.
   */
  data class PromotedShow(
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
     * Field order and indexes mirror RESPONSE_FIELDS exactly. Writing a value under the wrong
     * index would put it under another key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], slug)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeString(RESPONSE_FIELDS[4], colourPrimary)
      writer.writeString(RESPONSE_FIELDS[5], colourLight)
      writer.writeString(RESPONSE_FIELDS[6], showType)
      writer.writeString(RESPONSE_FIELDS[7], state)
      writer.writeString(RESPONSE_FIELDS[8], description)
      // Unlike the list in Data, null category entries are kept and written through as nulls,
      // matching the List<String?> type.
      writer.writeList(RESPONSE_FIELDS[9], playlistCategories) { values, listItemWriter ->
        values?.forEach { value -> listItemWriter.writeString(value) }
      }
      writer.writeString(RESPONSE_FIELDS[10], contentType)
      // images?.marshaller() yields null when images is null, so the field is written with no
      // nested object.
      writer.writeObject(RESPONSE_FIELDS[11], images?.marshaller())
    }

    companion object {
      /**
       * Twelve entries, at indexes 0 to 11. The first argument is the JSON key read from the
       * response and the second is the schema field name; they match because the query uses no
       * aliases. The fourth argument, optional, is false only for __typename.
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
       * Reads each field by its index. __typename is asserted non-null, so a response without it
       * throws. playlistCategories keeps its null items, and images is parsed by Images.invoke
       * only when the object is present; otherwise it stays null.
       */
      operator fun invoke(reader: ResponseReader): PromotedShow = PromotedShow(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readString(RESPONSE_FIELDS[1]),
          slug = reader.readString(RESPONSE_FIELDS[2]),
          name = reader.readString(RESPONSE_FIELDS[3]),
          colourPrimary = reader.readString(RESPONSE_FIELDS[4]),
          colourLight = reader.readString(RESPONSE_FIELDS[5]),
          showType = reader.readString(RESPONSE_FIELDS[6]),
          state = reader.readString(RESPONSE_FIELDS[7]),
          description = reader.readString(RESPONSE_FIELDS[8]),
          playlistCategories = reader.readList<String>(RESPONSE_FIELDS[9]) { listItemReader ->
            listItemReader.readString()
          },
          contentType = reader.readString(RESPONSE_FIELDS[10]),
          images = reader.readObject<Images>(RESPONSE_FIELDS[11]) { objectReader ->
            Images.invoke(objectReader)
          }
      )

      /**
       * Standalone mapper that reads one show through invoke.
       */
      fun Mapper(): ResponseFieldMapper<PromotedShow> = ResponseFieldMapper.invoke { reader ->
        PromotedShow.invoke(reader)
      }
    }
  }

  /**
   * Holds the twelve image variants of a show. Each is an object with its own __typename and a
   * url, and any variant may be null on its own.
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
     * Writes __typename and then the variants at indexes 1 to 12, in RESPONSE_FIELDS order. A
     * missing variant is written with a null marshaller.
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
       * Thirteen entries: __typename at index 0, then one optional object field per variant at 1
       * to 12. For example, index 5 is banner, so both invoke and marshaller use
       * RESPONSE_FIELDS[5] for it.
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
       * Each variant gets its own nested reader. The lambda runs only when the JSON object is
       * present, so an absent variant comes back null without calling that variant's invoke.
       */
      operator fun invoke(reader: ResponseReader): Images = Images(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          square = reader.readObject<Square>(RESPONSE_FIELDS[1]) { objectReader ->
            Square.invoke(objectReader)
          },
          squareSmall = reader.readObject<SquareSmall>(RESPONSE_FIELDS[2]) { objectReader ->
            SquareSmall.invoke(objectReader)
          },
          squareMedium = reader.readObject<SquareMedium>(RESPONSE_FIELDS[3]) { objectReader ->
            SquareMedium.invoke(objectReader)
          },
          squareLarge = reader.readObject<SquareLarge>(RESPONSE_FIELDS[4]) { objectReader ->
            SquareLarge.invoke(objectReader)
          },
          banner = reader.readObject<Banner>(RESPONSE_FIELDS[5]) { objectReader ->
            Banner.invoke(objectReader)
          },
          bannerSmall = reader.readObject<BannerSmall>(RESPONSE_FIELDS[6]) { objectReader ->
            BannerSmall.invoke(objectReader)
          },
          bannerMedium = reader.readObject<BannerMedium>(RESPONSE_FIELDS[7]) { objectReader ->
            BannerMedium.invoke(objectReader)
          },
          bannerLarge = reader.readObject<BannerLarge>(RESPONSE_FIELDS[8]) { objectReader ->
            BannerLarge.invoke(objectReader)
          },
          background = reader.readObject<Background>(RESPONSE_FIELDS[9]) { objectReader ->
            Background.invoke(objectReader)
          },
          backgroundSmall = reader.readObject<BackgroundSmall>(RESPONSE_FIELDS[10]) { objectReader ->
            BackgroundSmall.invoke(objectReader)
          },
          backgroundLarge = reader.readObject<BackgroundLarge>(RESPONSE_FIELDS[11]) { objectReader ->
            BackgroundLarge.invoke(objectReader)
          },
          previewImage = reader.readObject<PreviewImage>(RESPONSE_FIELDS[12]) { objectReader ->
            PreviewImage.invoke(objectReader)
          }
      )

      /**
       * Mapper for reading an Images object on its own.
       */
      fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper.invoke { reader ->
        Images.invoke(reader)
      }
    }
  }

  /**
   * Each of the twelve image classes from here to PreviewImage has this same shape and code: a
   * non-null __typename defaulting to "Image" and a nullable url. They differ only in name and in
   * which Images field holds them.
   */
  data class Square(val __typename: String = "Image", val url: String?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      /**
       * Two entries: url is optional, __typename is not.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Throws if __typename is missing. url stays null when absent, so callers must check it
       * before using it as an address.
       */
      operator fun invoke(reader: ResponseReader): Square = Square(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<Square> = ResponseFieldMapper.invoke { reader ->
        Square.invoke(reader)
      }
    }
  }

  /**
   * Read from and written to Images index 2, squareSmall.
   */
  data class SquareSmall(val __typename: String = "Image", val url: String?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SquareSmall = SquareSmall(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<SquareSmall> = ResponseFieldMapper.invoke { reader ->
        SquareSmall.invoke(reader)
      }
    }
  }

  /**
   * Fills Images index 3, squareMedium.
   */
  data class SquareMedium(val __typename: String = "Image", val url: String?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SquareMedium = SquareMedium(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<SquareMedium> = ResponseFieldMapper.invoke { reader ->
        SquareMedium.invoke(reader)
      }
    }
  }

  /**
   * Fills Images index 4, squareLarge, the last of the square variants.
   */
  data class SquareLarge(val __typename: String = "Image", val url: String?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SquareLarge = SquareLarge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<SquareLarge> = ResponseFieldMapper.invoke { reader ->
        SquareLarge.invoke(reader)
      }
    }
  }

  /**
   * Fills Images index 5, banner, which has no size suffix.
   */
  data class Banner(val __typename: String = "Image", val url: String?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Banner = Banner(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<Banner> = ResponseFieldMapper.invoke { reader ->
        Banner.invoke(reader)
      }
    }
  }

  /**
   * Fills Images index 6, bannerSmall.
   */
  data class BannerSmall(val __typename: String = "Image", val url: String?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerSmall = BannerSmall(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<BannerSmall> = ResponseFieldMapper.invoke { reader ->
        BannerSmall.invoke(reader)
      }
    }
  }

  /**
   * Fills Images index 7, bannerMedium.
   */
  data class BannerMedium(val __typename: String = "Image", val url: String?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerMedium = BannerMedium(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<BannerMedium> = ResponseFieldMapper.invoke { reader ->
        BannerMedium.invoke(reader)
      }
    }
  }

  /**
   * Fills Images index 8, bannerLarge.
   */
  data class BannerLarge(val __typename: String = "Image", val url: String?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerLarge = BannerLarge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<BannerLarge> = ResponseFieldMapper.invoke { reader ->
        BannerLarge.invoke(reader)
      }
    }
  }

  /**
   * Fills Images index 9, background. Unlike the square and banner groups, this group has no
   * medium variant.
   */
  data class Background(val __typename: String = "Image", val url: String?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Background = Background(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<Background> = ResponseFieldMapper.invoke { reader ->
        Background.invoke(reader)
      }
    }
  }

  /**
   * Fills Images index 10, backgroundSmall.
   */
  data class BackgroundSmall(val __typename: String = "Image", val url: String?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BackgroundSmall = BackgroundSmall(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<BackgroundSmall> = ResponseFieldMapper.invoke { reader ->
        BackgroundSmall.invoke(reader)
      }
    }
  }

  /**
   * Fills Images index 11, backgroundLarge.
   */
  data class BackgroundLarge(val __typename: String = "Image", val url: String?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BackgroundLarge = BackgroundLarge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<BackgroundLarge> = ResponseFieldMapper.invoke { reader ->
        BackgroundLarge.invoke(reader)
      }
    }
  }

  /**
   * Fills Images index 12, previewImage, the last entry of Images.RESPONSE_FIELDS.
   */
  data class PreviewImage(val __typename: String = "Image", val url: String?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PreviewImage = PreviewImage(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<PreviewImage> = ResponseFieldMapper.invoke { reader ->
        PreviewImage.invoke(reader)
      }
    }
  }

  companion object {
    /**
     * Literal identifier returned by operationId(); it is kept as a fixed string.
     */
    const val OPERATION_ID: String =
        "73aa39dbaa2b591daaffc742174760007a0af70d0f0e098df49cfaaf1cd8abbe"

    /**
     * The multi-line text first loses its '|' margins through trimMargin and is then minified. Its
     * selections must match the RESPONSE_FIELDS keys, because the reader looks fields up by those
     * keys. A field left out of the document would read as null, or would throw for the
     * non-optional __typename.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query BrowsePromotedShows {
      |  promotedShows {
      |    __typename
      |    id
      |    slug
      |    name
      |    colourPrimary
      |    colourLight
      |    showType
      |    state
      |    description
      |    playlistCategories
      |    contentType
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
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Name returned by name(). It matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "BrowsePromotedShows"
    }
  }
}
