/*
 * Describes one GraphQL query for a single show and turns its JSON response into nested Kotlin
 * data classes. A caller builds ShowByIdQuery with an optional id. Apollo asks it for the
 * document, variables and request body, then passes the response bytes to parse, which builds Data
 * through responseFieldMapper and walks down through Show to the nested types. Each nested type
 * pairs a private RESPONSE_FIELDS table with a reader (the companion invoke) and a marshaller that
 * writes the same fields back out at the same indices. There are three near-identical image
 * families because the show, each category and each related show select their images separately.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Fetches one show, looked up by slug or id, together with its images, trailer, categories,
 * episodes and related shows. Equality and hashing use only id.
 */
data class ShowByIdQuery(
  val id: Input<String> = Input.absent()
) : Query<ShowByIdQuery.Data, ShowByIdQuery.Data, Operation.Variables> {
  /**
   * Built once per instance. The variables object reads the Input fields of this query, so an
   * absent Input is left out of the request while a defined null is sent as null.
   */
  @Transient
  private val variables: Operation.Variables = ShowByIdQueryVariables(this)

  /**
   * Every instance returns the same constant, because the id value travels in the variables and
   * does not change the document text.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the text minified once in the companion; composeRequestBody sends this same string
   * whenever withQueryDocument is true.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type, so nothing needs converting and null passes
   * through.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the object built at construction, so repeated calls give back the same instance
   * instead of building a new one.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * The name returned here matches the one declared after query in QUERY_DOCUMENT, so both label
   * the same operation.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Parsing calls this to build the root Data from the response; it forwards to Data's companion
   * invoke, which is the same path Data.Mapper() takes, so both produce equal results.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    // it is the reader positioned at the response root, and Data reads only the show field from
    // it.
    Data(it)
  }

  /**
   * Every other parse overload ends here. The shared parser uses responseFieldMapper to build Data
   * and passes the adapters through for scalar conversion.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a Buffer so the BufferedSource overload does the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Default adapters are enough here because every scalar this query reads is a built-in String,
   * Int or Double.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Calls the ByteString overload with default adapters, which copies into a Buffer and continues
   * down the BufferedSource path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The full document text is always sent and no persisted-query hash is tried first.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * A shortcut for callers without their own adapters; the defaults cover the built-in scalars
   * used in this query.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * This is the only overload that lets the caller choose. With autoPersistQueries true the body
   * carries the OPERATION_ID hash, and with withQueryDocument false the document text is left out,
   * so the server must already recognise that hash.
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
   * One image size in the show's own Images. The url may be null, and __typename defaults to
   * "Image" so code can build a Square without naming the type.
   */
  data class Square(
    val __typename: String = "Image",
    val url: String?
  ) {
    // Writes __typename and then url at the same RESPONSE_FIELDS positions the reader uses, so the
    // written shape matches what was read.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Square.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Square.url)
    }

    companion object {
      /**
       * Index 0 is __typename, declared non-optional (fourth argument false), and index 1 is url,
       * declared optional. If this array is reordered without updating the numeric indices in the
       * reader and marshaller, the two fields get mixed up.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Reads a Square from a reader positioned on the square object. A missing __typename fails
       * on !! with a NullPointerException, while a missing url just gives null.
       */
      operator fun invoke(reader: ResponseReader): Square = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        Square(
          __typename = __typename,
          url = url
        )
      }

      /**
       * Wraps the companion invoke as a ResponseFieldMapper for code that needs the mapper
       * interface rather than calling Square(reader) directly.
       */
      fun Mapper(): ResponseFieldMapper<Square> = ResponseFieldMapper.invoke { reader ->
        Square(reader)
      }
    }
  }

  /**
   * Same two-field image shape as Square, filling the squareSmall slot of Images. It is its own
   * type, so a Square cannot be passed where a SquareSmall is expected.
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Reads __typename first and asserts it is present, then reads the optional url. The result
       * keeps whatever __typename the response held; the "Image" default is used only when the
       * constructor is called without it.
       */
      operator fun invoke(reader: ResponseReader): SquareSmall = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        SquareSmall(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<SquareSmall> = ResponseFieldMapper.invoke { reader ->
        SquareSmall(reader)
      }
    }
  }

  /**
   * Image for the squareMedium slot of the show's Images. A null url means the response held null,
   * or nothing, for this size.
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
      /**
       * The optional flag is the fourth argument: false for __typename and true for url, which
       * matches the String and String? types of the two properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SquareMedium = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        SquareMedium(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<SquareMedium> = ResponseFieldMapper.invoke { reader ->
        SquareMedium(reader)
      }
    }
  }

  /**
   * Image for the squareLarge slot of the show's Images.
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Runs inside reader.run, so the readString calls go to the reader passed in. Nothing is
       * stored between calls, so this one companion serves every parse.
       */
      operator fun invoke(reader: ResponseReader): SquareLarge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        SquareLarge(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<SquareLarge> = ResponseFieldMapper.invoke { reader ->
        SquareLarge(reader)
      }
    }
  }

  /**
   * Image for the banner slot of the show's Images, with the same shape as the square sizes.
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * A missing __typename throws here, and the exception leaves through the enclosing Images
       * reader instead of leaving only this slot null.
       */
      operator fun invoke(reader: ResponseReader): Banner = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        Banner(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Banner> = ResponseFieldMapper.invoke { reader ->
        Banner(reader)
      }
    }
  }

  /**
   * Image for the bannerSmall slot of the show's Images.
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerSmall = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerSmall(
          __typename = __typename,
          url = url
        )
      }

      /**
       * Returns a new mapper on each call. The mapper only forwards to BannerSmall(reader), so any
       * two of them behave the same.
       */
      fun Mapper(): ResponseFieldMapper<BannerSmall> = ResponseFieldMapper.invoke { reader ->
        BannerSmall(reader)
      }
    }
  }

  /**
   * Image for the bannerMedium slot of the show's Images.
   */
  data class BannerMedium(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Never called on a missing image: Images calls bannerMedium?.marshaller(), so an empty slot
     * is written as a null object and this code does not run.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BannerMedium.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@BannerMedium.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerMedium = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerMedium(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BannerMedium> = ResponseFieldMapper.invoke { reader ->
        BannerMedium(reader)
      }
    }
  }

  /**
   * Image for the bannerLarge slot of the show's Images.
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
      /**
       * RESPONSE_FIELDS is private and built once with the companion, so every BannerLarge read
       * and write shares this one table.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerLarge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerLarge(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BannerLarge> = ResponseFieldMapper.invoke { reader ->
        BannerLarge(reader)
      }
    }
  }

  /**
   * Image for the background slot of the show's Images.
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Both values are read before the constructor runs, so a failed __typename read produces no
       * Background at all.
       */
      operator fun invoke(reader: ResponseReader): Background = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        Background(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Background> = ResponseFieldMapper.invoke { reader ->
        Background(reader)
      }
    }
  }

  /**
   * Image for the backgroundSmall slot of the show's Images.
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Reads __typename (required) and url (optional) from the reader passed in by the Images
       * reader for index 10.
       */
      operator fun invoke(reader: ResponseReader): BackgroundSmall = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BackgroundSmall(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BackgroundSmall> = ResponseFieldMapper.invoke { reader ->
        BackgroundSmall(reader)
      }
    }
  }

  /**
   * Image for the backgroundLarge slot. The query selects only background, backgroundSmall and
   * backgroundLarge in this family; there is no medium background.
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
      /**
       * Same two entries as every other image table: the required __typename and the optional url.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BackgroundLarge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BackgroundLarge(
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
   * Image for the previewImage slot, the last of the twelve in the show's Images.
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Reached from the Images reader through RESPONSE_FIELDS[12]; it runs only when the
       * previewImage value in the response is not null.
       */
      operator fun invoke(reader: ResponseReader): PreviewImage = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        PreviewImage(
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
   * The twelve optional image sizes attached to the show itself (Show.images). Each slot is
   * independent, so any subset may be null.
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
     * Writes __typename and then the twelve slots in RESPONSE_FIELDS order. Each child goes
     * through its own marshaller, or is written as null when the slot is empty.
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
       * Indices 1 to 12 line up with the constructor order and with both the reader and the
       * marshaller. All twelve objects are optional; only __typename is required.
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
       * Each readObject call gives a child reader to the matching class. When the response holds
       * null for a slot, the lambda does not run and the slot stays null.
       */
      operator fun invoke(reader: ResponseReader): Images = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val square = readObject<Square>(RESPONSE_FIELDS[1]) { reader ->
          Square(reader)
        }
        val squareSmall = readObject<SquareSmall>(RESPONSE_FIELDS[2]) { reader ->
          SquareSmall(reader)
        }
        val squareMedium = readObject<SquareMedium>(RESPONSE_FIELDS[3]) { reader ->
          SquareMedium(reader)
        }
        val squareLarge = readObject<SquareLarge>(RESPONSE_FIELDS[4]) { reader ->
          SquareLarge(reader)
        }
        val banner = readObject<Banner>(RESPONSE_FIELDS[5]) { reader ->
          Banner(reader)
        }
        val bannerSmall = readObject<BannerSmall>(RESPONSE_FIELDS[6]) { reader ->
          BannerSmall(reader)
        }
        val bannerMedium = readObject<BannerMedium>(RESPONSE_FIELDS[7]) { reader ->
          BannerMedium(reader)
        }
        val bannerLarge = readObject<BannerLarge>(RESPONSE_FIELDS[8]) { reader ->
          BannerLarge(reader)
        }
        val background = readObject<Background>(RESPONSE_FIELDS[9]) { reader ->
          Background(reader)
        }
        val backgroundSmall = readObject<BackgroundSmall>(RESPONSE_FIELDS[10]) { reader ->
          BackgroundSmall(reader)
        }
        val backgroundLarge = readObject<BackgroundLarge>(RESPONSE_FIELDS[11]) { reader ->
          BackgroundLarge(reader)
        }
        val previewImage = readObject<PreviewImage>(RESPONSE_FIELDS[12]) { reader ->
          PreviewImage(reader)
        }
        // All thirteen values are collected before the constructor is called, so a failure in any
        // child read leaves no partly built Images.
        Images(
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
       * Mapper form of the reader above; it has the same behaviour as calling Images(reader).
       */
      fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper.invoke { reader ->
        Images(reader)
      }
    }
  }

  /**
   * Trailer of the show itself, reduced to its audioUrl. Unlike the image types, __typename
   * defaults to "Episode".
   */
  data class TrailerEpisode(
    val __typename: String = "Episode",
    val audioUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@TrailerEpisode.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@TrailerEpisode.audioUrl)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("audioUrl", "audioUrl", null, true, null)
      )

      /**
       * A null audioUrl is accepted here even though Item treats audioUrl as required; the two
       * selections use different ResponseField tables.
       */
      operator fun invoke(reader: ResponseReader): TrailerEpisode = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val audioUrl = readString(RESPONSE_FIELDS[1])
        TrailerEpisode(
          __typename = __typename,
          audioUrl = audioUrl
        )
      }

      fun Mapper(): ResponseFieldMapper<TrailerEpisode> = ResponseFieldMapper.invoke { reader ->
        TrailerEpisode(reader)
      }
    }
  }

  /**
   * Square image in a category's Images1. It is the same field for field as Square but is a
   * separate type because it is selected under categories.
   */
  data class Square1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Square1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Square1.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Same reading rule as the other image types: __typename must be present and url may be
       * null.
       */
      operator fun invoke(reader: ResponseReader): Square1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        Square1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Square1> = ResponseFieldMapper.invoke { reader ->
        Square1(reader)
      }
    }
  }

  /**
   * squareSmall slot of a category's Images1.
   */
  data class SquareSmall1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SquareSmall1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@SquareSmall1.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Reads the two fields from the reader that Images1 hands over for index 2 of its table.
       */
      operator fun invoke(reader: ResponseReader): SquareSmall1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        SquareSmall1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<SquareSmall1> = ResponseFieldMapper.invoke { reader ->
        SquareSmall1(reader)
      }
    }
  }

  /**
   * squareMedium slot of a category's Images1.
   */
  data class SquareMedium1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SquareMedium1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@SquareMedium1.url)
    }

    companion object {
      /**
       * The optional url entry lets a category image with no address still parse, giving url =
       * null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SquareMedium1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        SquareMedium1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<SquareMedium1> = ResponseFieldMapper.invoke { reader ->
        SquareMedium1(reader)
      }
    }
  }

  /**
   * squareLarge slot of a category's Images1.
   */
  data class SquareLarge1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SquareLarge1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@SquareLarge1.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * The result is a data class, so two reads of the same JSON compare equal and share a hash
       * code.
       */
      operator fun invoke(reader: ResponseReader): SquareLarge1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        SquareLarge1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<SquareLarge1> = ResponseFieldMapper.invoke { reader ->
        SquareLarge1(reader)
      }
    }
  }

  /**
   * banner slot of a category's Images1.
   */
  data class Banner1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Banner1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Banner1.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * A missing __typename throws a NullPointerException that reaches the Category reader and
       * ends the read of that whole category list entry.
       */
      operator fun invoke(reader: ResponseReader): Banner1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        Banner1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Banner1> = ResponseFieldMapper.invoke { reader ->
        Banner1(reader)
      }
    }
  }

  /**
   * bannerSmall slot of a category's Images1.
   */
  data class BannerSmall1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BannerSmall1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@BannerSmall1.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerSmall1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerSmall1(
          __typename = __typename,
          url = url
        )
      }

      /**
       * Wraps BannerSmall1(reader) so it can be used where a ResponseFieldMapper is required.
       */
      fun Mapper(): ResponseFieldMapper<BannerSmall1> = ResponseFieldMapper.invoke { reader ->
        BannerSmall1(reader)
      }
    }
  }

  /**
   * bannerMedium slot of a category's Images1.
   */
  data class BannerMedium1(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Writes __typename at index 0 and url at index 1, the same positions the reader uses.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BannerMedium1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@BannerMedium1.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerMedium1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerMedium1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BannerMedium1> = ResponseFieldMapper.invoke { reader ->
        BannerMedium1(reader)
      }
    }
  }

  /**
   * bannerLarge slot of a category's Images1.
   */
  data class BannerLarge1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BannerLarge1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@BannerLarge1.url)
    }

    companion object {
      /**
       * Built once per class. Changing an entry here also changes what the marshaller writes at
       * that index.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerLarge1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerLarge1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BannerLarge1> = ResponseFieldMapper.invoke { reader ->
        BannerLarge1(reader)
      }
    }
  }

  /**
   * background slot of a category's Images1.
   */
  data class Background1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Background1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Background1.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Reads __typename, then url, and builds the object only after both reads succeed.
       */
      operator fun invoke(reader: ResponseReader): Background1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        Background1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Background1> = ResponseFieldMapper.invoke { reader ->
        Background1(reader)
      }
    }
  }

  /**
   * backgroundSmall slot of a category's Images1.
   */
  data class BackgroundSmall1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BackgroundSmall1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@BackgroundSmall1.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Reached only when the backgroundSmall value in the category's images is present and not
       * null.
       */
      operator fun invoke(reader: ResponseReader): BackgroundSmall1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BackgroundSmall1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BackgroundSmall1> = ResponseFieldMapper.invoke { reader ->
        BackgroundSmall1(reader)
      }
    }
  }

  /**
   * backgroundLarge slot of a category's Images1.
   */
  data class BackgroundLarge1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BackgroundLarge1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@BackgroundLarge1.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Same two-step read as the other background types in this family.
       */
      operator fun invoke(reader: ResponseReader): BackgroundLarge1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BackgroundLarge1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BackgroundLarge1> = ResponseFieldMapper.invoke { reader ->
        BackgroundLarge1(reader)
      }
    }
  }

  /**
   * previewImage slot of a category's Images1.
   */
  data class PreviewImage1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@PreviewImage1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@PreviewImage1.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Last child read by Images1, at index 12 of its table.
       */
      operator fun invoke(reader: ResponseReader): PreviewImage1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        PreviewImage1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<PreviewImage1> = ResponseFieldMapper.invoke { reader ->
        PreviewImage1(reader)
      }
    }
  }

  /**
   * Image set for one Category. It has the same twelve slots as Images and is read by the Images1
   * reader, which Category calls at index 5.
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
     * Writes the twelve slots in table order, using each child's marshaller or writing null where
     * the slot is empty.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Images1.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@Images1.square?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], this@Images1.squareSmall?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], this@Images1.squareMedium?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], this@Images1.squareLarge?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], this@Images1.banner?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], this@Images1.bannerSmall?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], this@Images1.bannerMedium?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], this@Images1.bannerLarge?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], this@Images1.background?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], this@Images1.backgroundSmall?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[11], this@Images1.backgroundLarge?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[12], this@Images1.previewImage?.marshaller())
    }

    companion object {
      /**
       * Same layout as the Images table. The two are kept separate so that each family's reader
       * builds only its own numbered types.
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
       * Reads each slot with the matching numbered class. A slot that is null in the response
       * stays null without running its lambda.
       */
      operator fun invoke(reader: ResponseReader): Images1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val square = readObject<Square1>(RESPONSE_FIELDS[1]) { reader ->
          Square1(reader)
        }
        val squareSmall = readObject<SquareSmall1>(RESPONSE_FIELDS[2]) { reader ->
          SquareSmall1(reader)
        }
        val squareMedium = readObject<SquareMedium1>(RESPONSE_FIELDS[3]) { reader ->
          SquareMedium1(reader)
        }
        val squareLarge = readObject<SquareLarge1>(RESPONSE_FIELDS[4]) { reader ->
          SquareLarge1(reader)
        }
        val banner = readObject<Banner1>(RESPONSE_FIELDS[5]) { reader ->
          Banner1(reader)
        }
        val bannerSmall = readObject<BannerSmall1>(RESPONSE_FIELDS[6]) { reader ->
          BannerSmall1(reader)
        }
        val bannerMedium = readObject<BannerMedium1>(RESPONSE_FIELDS[7]) { reader ->
          BannerMedium1(reader)
        }
        val bannerLarge = readObject<BannerLarge1>(RESPONSE_FIELDS[8]) { reader ->
          BannerLarge1(reader)
        }
        val background = readObject<Background1>(RESPONSE_FIELDS[9]) { reader ->
          Background1(reader)
        }
        val backgroundSmall = readObject<BackgroundSmall1>(RESPONSE_FIELDS[10]) { reader ->
          BackgroundSmall1(reader)
        }
        val backgroundLarge = readObject<BackgroundLarge1>(RESPONSE_FIELDS[11]) { reader ->
          BackgroundLarge1(reader)
        }
        val previewImage = readObject<PreviewImage1>(RESPONSE_FIELDS[12]) { reader ->
          PreviewImage1(reader)
        }
        // Builds the Images1 only after all twelve slots are read, so any exception in a child
        // means no Images1 is returned.
        Images1(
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
       * Mapper form of the Images1 reader.
       */
      fun Mapper(): ResponseFieldMapper<Images1> = ResponseFieldMapper.invoke { reader ->
        Images1(reader)
      }
    }
  }

  /**
   * One category the show belongs to. Every field, including images, may be null, and
   * Show.categories may also hold a null entry in place of a category.
   */
  data class Category(
    val __typename: String = "Category",
    val id: String?,
    val name: String?,
    val slug: String?,
    val colour: String?,
    val images: Images1?
  ) {
    /**
     * Writes the four strings and then the nested images at indices 1 to 5, in the same order as
     * the table.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Category.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Category.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Category.name)
      writer.writeString(RESPONSE_FIELDS[3], this@Category.slug)
      writer.writeString(RESPONSE_FIELDS[4], this@Category.colour)
      writer.writeObject(RESPONSE_FIELDS[5], this@Category.images?.marshaller())
    }

    companion object {
      /**
       * All entries except __typename are optional, so a category with only a __typename still
       * parses.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forString("colour", "colour", null, true, null),
        ResponseField.forObject("images", "images", null, true, null)
      )

      /**
       * Reads the scalars first and then descends into images through Images1.
       */
      operator fun invoke(reader: ResponseReader): Category = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])
        val name = readString(RESPONSE_FIELDS[2])
        val slug = readString(RESPONSE_FIELDS[3])
        val colour = readString(RESPONSE_FIELDS[4])
        // The images object is read only when it is present; otherwise images stays null.
        val images = readObject<Images1>(RESPONSE_FIELDS[5]) { reader ->
          Images1(reader)
        }
        Category(
          __typename = __typename,
          id = id,
          name = name,
          slug = slug,
          colour = colour,
          images = images
        )
      }

      /**
       * Mapper form of the Category reader. Show reads list entries with Category(reader)
       * directly.
       */
      fun Mapper(): ResponseFieldMapper<Category> = ResponseFieldMapper.invoke { reader ->
        Category(reader)
      }
    }
  }

  /**
   * id, title, audioUrl and publishedUtc are required by the schema, so a response missing
   * any of them fails to parse instead of giving a partial Item.
   */
  data class Item(
    val __typename: String = "Episode",
    val id: String,
    val slug: String?,
    val title: String,
    val description: String?,
    val audioUrl: String,
    val publishedUtc: String,
    val durationSeconds: Double?,
    val tags: List<String?>?,
    val season: Int?,
    val episode: Int?,
    val contentRating: String?
  ) {
    /**
     * Writes each value with the writer method that matches its table entry: strings, a double, a
     * list and ints. Using a different method at an index would not match the declared field kind.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Item.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Item.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Item.slug)
      writer.writeString(RESPONSE_FIELDS[3], this@Item.title)
      writer.writeString(RESPONSE_FIELDS[4], this@Item.description)
      writer.writeString(RESPONSE_FIELDS[5], this@Item.audioUrl)
      writer.writeString(RESPONSE_FIELDS[6], this@Item.publishedUtc)
      writer.writeDouble(RESPONSE_FIELDS[7], this@Item.durationSeconds)
      // A null tags list is written as null because forEach runs only on a present list. Null
      // entries inside the list are passed to writeString as null.
      writer.writeList(RESPONSE_FIELDS[8], this@Item.tags) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeString(item) }
      }
      writer.writeInt(RESPONSE_FIELDS[9], this@Item.season)
      writer.writeInt(RESPONSE_FIELDS[10], this@Item.episode)
      writer.writeString(RESPONSE_FIELDS[11], this@Item.contentRating)
    }

    companion object {
      /**
       * Apart from __typename, only id, title, audioUrl and publishedUtc (indices 1, 3, 5 and 6)
       * are marked non-optional, which is why only their reads use !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forString("audioUrl", "audioUrl", null, false, null),
        ResponseField.forString("publishedUtc", "publishedUtc", null, false, null),
        ResponseField.forDouble("durationSeconds", "durationSeconds", null, true, null),
        ResponseField.forList("tags", "tags", null, true, null),
        ResponseField.forInt("season", "season", null, true, null),
        ResponseField.forInt("episode", "episode", null, true, null),
        ResponseField.forString("contentRating", "contentRating", null, true, null)
      )

      /**
       * Reads the twelve fields in table order and builds an Item only after every required value
       * has passed its !! check.
       */
      operator fun invoke(reader: ResponseReader): Item = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])!!
        val slug = readString(RESPONSE_FIELDS[2])
        val title = readString(RESPONSE_FIELDS[3])!!
        val description = readString(RESPONSE_FIELDS[4])
        val audioUrl = readString(RESPONSE_FIELDS[5])!!
        val publishedUtc = readString(RESPONSE_FIELDS[6])!!
        // durationSeconds is read as a Double, so fractional seconds survive; for example, 1805.5
        // stays 1805.5.
        val durationSeconds = readDouble(RESPONSE_FIELDS[7])
        // tags is read entry by entry as strings. Both the list and each entry may be null, which
        // gives List<String?>?.
        val tags = readList<String>(RESPONSE_FIELDS[8]) { listItemReader ->
          listItemReader.readString()
        }
        // season and episode are read as Int, and either one comes back null when the response has
        // no value for it.
        val season = readInt(RESPONSE_FIELDS[9])
        val episode = readInt(RESPONSE_FIELDS[10])
        val contentRating = readString(RESPONSE_FIELDS[11])
        // publishedUtc is kept as the raw string from the response; nothing here parses it into a
        // date type.
        Item(
          __typename = __typename,
          id = id,
          slug = slug,
          title = title,
          description = description,
          audioUrl = audioUrl,
          publishedUtc = publishedUtc,
          durationSeconds = durationSeconds,
          tags = tags,
          season = season,
          episode = episode,
          contentRating = contentRating
        )
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper.invoke { reader ->
        Item(reader)
      }
    }
  }

  /**
   * items is optional, and so is each entry in it; null entries keep their position.
   */
  data class Episodes(
    val __typename: String = "EpisodesList",
    val items: List<Item?>?
  ) {
    /**
     * Writes each entry through Item's marshaller, or as a null object for a null entry. A null
     * items list is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Episodes.__typename)
      writer.writeList(RESPONSE_FIELDS[1], this@Episodes.items) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Episodes = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Each list element is read as an object by Item's reader. A required field missing in any
        // element makes the whole Episodes read fail.
        val items = readList<Item>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Item> { reader ->
            Item(reader)
          }
        }
        Episodes(
          __typename = __typename,
          items = items
        )
      }

      /**
       * Mapper form of the Episodes reader; Show calls Episodes(reader) directly at index 15.
       */
      fun Mapper(): ResponseFieldMapper<Episodes> = ResponseFieldMapper.invoke { reader ->
        Episodes(reader)
      }
    }
  }

  /**
   * Trailer of a related show. It has the same shape as TrailerEpisode but is selected under
   * relatedShows.
   */
  data class TrailerEpisode1(
    val __typename: String = "Episode",
    val audioUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@TrailerEpisode1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@TrailerEpisode1.audioUrl)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("audioUrl", "audioUrl", null, true, null)
      )

      /**
       * audioUrl is optional here too, so a related show whose trailer has no audio still parses.
       */
      operator fun invoke(reader: ResponseReader): TrailerEpisode1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val audioUrl = readString(RESPONSE_FIELDS[1])
        TrailerEpisode1(
          __typename = __typename,
          audioUrl = audioUrl
        )
      }

      fun Mapper(): ResponseFieldMapper<TrailerEpisode1> = ResponseFieldMapper.invoke { reader ->
        TrailerEpisode1(reader)
      }
    }
  }

  /**
   * Square image in a related show's Images2, the third copy of the image shape.
   */
  data class Square2(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Square2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Square2.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Reads the required __typename and the optional url from the reader passed in by Images2.
       */
      operator fun invoke(reader: ResponseReader): Square2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        Square2(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Square2> = ResponseFieldMapper.invoke { reader ->
        Square2(reader)
      }
    }
  }

  /**
   * squareSmall slot of a related show's Images2.
   */
  data class SquareSmall2(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SquareSmall2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@SquareSmall2.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Same read as SquareSmall and SquareSmall1, but it builds the type that belongs to the
       * related-show family.
       */
      operator fun invoke(reader: ResponseReader): SquareSmall2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        SquareSmall2(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<SquareSmall2> = ResponseFieldMapper.invoke { reader ->
        SquareSmall2(reader)
      }
    }
  }

  /**
   * squareMedium slot of a related show's Images2.
   */
  data class SquareMedium2(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Writes the same two fields that the reader below fills, at matching indices.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SquareMedium2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@SquareMedium2.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SquareMedium2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        SquareMedium2(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<SquareMedium2> = ResponseFieldMapper.invoke { reader ->
        SquareMedium2(reader)
      }
    }
  }

  /**
   * squareLarge slot of a related show's Images2.
   */
  data class SquareLarge2(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SquareLarge2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@SquareLarge2.url)
    }

    companion object {
      /**
       * Table of two entries; only url may be absent.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SquareLarge2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        SquareLarge2(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<SquareLarge2> = ResponseFieldMapper.invoke { reader ->
        SquareLarge2(reader)
      }
    }
  }

  /**
   * banner slot of a related show's Images2.
   */
  data class Banner2(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Banner2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Banner2.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * If __typename is missing, the failure reaches the RelatedShow reader and stops the read of
       * that list entry.
       */
      operator fun invoke(reader: ResponseReader): Banner2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        Banner2(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Banner2> = ResponseFieldMapper.invoke { reader ->
        Banner2(reader)
      }
    }
  }

  /**
   * bannerSmall slot of a related show's Images2.
   */
  data class BannerSmall2(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BannerSmall2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@BannerSmall2.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerSmall2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerSmall2(
          __typename = __typename,
          url = url
        )
      }

      /**
       * Mapper form of the BannerSmall2 reader.
       */
      fun Mapper(): ResponseFieldMapper<BannerSmall2> = ResponseFieldMapper.invoke { reader ->
        BannerSmall2(reader)
      }
    }
  }

  /**
   * bannerMedium slot of a related show's Images2.
   */
  data class BannerMedium2(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Images2 calls this only for a present bannerMedium; an empty slot is written as null by the
     * caller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BannerMedium2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@BannerMedium2.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerMedium2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerMedium2(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BannerMedium2> = ResponseFieldMapper.invoke { reader ->
        BannerMedium2(reader)
      }
    }
  }

  /**
   * bannerLarge slot of a related show's Images2.
   */
  data class BannerLarge2(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BannerLarge2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@BannerLarge2.url)
    }

    companion object {
      /**
       * Built once with the companion and shared by every BannerLarge2 read and write.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerLarge2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerLarge2(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BannerLarge2> = ResponseFieldMapper.invoke { reader ->
        BannerLarge2(reader)
      }
    }
  }

  /**
   * background slot of a related show's Images2.
   */
  data class Background2(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Background2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Background2.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Builds the object only after both reads succeed.
       */
      operator fun invoke(reader: ResponseReader): Background2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        Background2(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Background2> = ResponseFieldMapper.invoke { reader ->
        Background2(reader)
      }
    }
  }

  /**
   * backgroundSmall slot of a related show's Images2.
   */
  data class BackgroundSmall2(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BackgroundSmall2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@BackgroundSmall2.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Runs only when the backgroundSmall value is present and not null.
       */
      operator fun invoke(reader: ResponseReader): BackgroundSmall2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BackgroundSmall2(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BackgroundSmall2> = ResponseFieldMapper.invoke { reader ->
        BackgroundSmall2(reader)
      }
    }
  }

  /**
   * backgroundLarge slot of a related show's Images2; like the other families, it has no medium
   * background.
   */
  data class BackgroundLarge2(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BackgroundLarge2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@BackgroundLarge2.url)
    }

    companion object {
      /**
       * Same two entries as every other image table.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BackgroundLarge2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BackgroundLarge2(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BackgroundLarge2> = ResponseFieldMapper.invoke { reader ->
        BackgroundLarge2(reader)
      }
    }
  }

  /**
   * previewImage slot of a related show's Images2.
   */
  data class PreviewImage2(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@PreviewImage2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@PreviewImage2.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Last child read by Images2, at index 12 of its table.
       */
      operator fun invoke(reader: ResponseReader): PreviewImage2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        PreviewImage2(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<PreviewImage2> = ResponseFieldMapper.invoke { reader ->
        PreviewImage2(reader)
      }
    }
  }

  /**
   * Image set for one RelatedShow. It has the same twelve slots as Images and Images1 but is built
   * from the numbered-2 types.
   */
  data class Images2(
    val __typename: String = "CommonImages",
    val square: Square2?,
    val squareSmall: SquareSmall2?,
    val squareMedium: SquareMedium2?,
    val squareLarge: SquareLarge2?,
    val banner: Banner2?,
    val bannerSmall: BannerSmall2?,
    val bannerMedium: BannerMedium2?,
    val bannerLarge: BannerLarge2?,
    val background: Background2?,
    val backgroundSmall: BackgroundSmall2?,
    val backgroundLarge: BackgroundLarge2?,
    val previewImage: PreviewImage2?
  ) {
    /**
     * Writes the twelve slots in table order, using each child's marshaller or writing null where
     * the slot is empty.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Images2.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@Images2.square?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], this@Images2.squareSmall?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], this@Images2.squareMedium?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], this@Images2.squareLarge?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], this@Images2.banner?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], this@Images2.bannerSmall?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], this@Images2.bannerMedium?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], this@Images2.bannerLarge?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], this@Images2.background?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], this@Images2.backgroundSmall?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[11], this@Images2.backgroundLarge?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[12], this@Images2.previewImage?.marshaller())
    }

    companion object {
      /**
       * Indices 1 to 12 follow the constructor order; only __typename is required.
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
       * Each present slot is handed to its own class and each null slot stays null.
       */
      operator fun invoke(reader: ResponseReader): Images2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val square = readObject<Square2>(RESPONSE_FIELDS[1]) { reader ->
          Square2(reader)
        }
        val squareSmall = readObject<SquareSmall2>(RESPONSE_FIELDS[2]) { reader ->
          SquareSmall2(reader)
        }
        val squareMedium = readObject<SquareMedium2>(RESPONSE_FIELDS[3]) { reader ->
          SquareMedium2(reader)
        }
        val squareLarge = readObject<SquareLarge2>(RESPONSE_FIELDS[4]) { reader ->
          SquareLarge2(reader)
        }
        val banner = readObject<Banner2>(RESPONSE_FIELDS[5]) { reader ->
          Banner2(reader)
        }
        val bannerSmall = readObject<BannerSmall2>(RESPONSE_FIELDS[6]) { reader ->
          BannerSmall2(reader)
        }
        val bannerMedium = readObject<BannerMedium2>(RESPONSE_FIELDS[7]) { reader ->
          BannerMedium2(reader)
        }
        val bannerLarge = readObject<BannerLarge2>(RESPONSE_FIELDS[8]) { reader ->
          BannerLarge2(reader)
        }
        val background = readObject<Background2>(RESPONSE_FIELDS[9]) { reader ->
          Background2(reader)
        }
        val backgroundSmall = readObject<BackgroundSmall2>(RESPONSE_FIELDS[10]) { reader ->
          BackgroundSmall2(reader)
        }
        val backgroundLarge = readObject<BackgroundLarge2>(RESPONSE_FIELDS[11]) { reader ->
          BackgroundLarge2(reader)
        }
        val previewImage = readObject<PreviewImage2>(RESPONSE_FIELDS[12]) { reader ->
          PreviewImage2(reader)
        }
        // All values are collected before the constructor call, so a failing child means no
        // Images2 is built.
        Images2(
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
       * Mapper form of the Images2 reader.
       */
      fun Mapper(): ResponseFieldMapper<Images2> = ResponseFieldMapper.invoke { reader ->
        Images2(reader)
      }
    }
  }

  /**
   * A show listed under Show.relatedShows. It has the same scalar fields as Show but no
   * categories, episodes or relatedShows, so the tree stops one level down.
   */
  data class RelatedShow(
    val __typename: String = "Show",
    val id: String?,
    val name: String?,
    val slug: String?,
    val showType: String?,
    val tier: Int?,
    val colourPrimary: String?,
    val colourLight: String?,
    val contentType: String?,
    val description: String?,
    val maxNumberOfEpisodes: Int?,
    val playlistCategories: List<String?>?,
    val trailerEpisode: TrailerEpisode1?,
    val images: Images2?
  ) {
    /**
     * Writes fields in table order. Here trailerEpisode is index 12 and images is index 13, the
     * reverse of Show, so the indices of the two classes cannot be swapped.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@RelatedShow.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@RelatedShow.id)
      writer.writeString(RESPONSE_FIELDS[2], this@RelatedShow.name)
      writer.writeString(RESPONSE_FIELDS[3], this@RelatedShow.slug)
      writer.writeString(RESPONSE_FIELDS[4], this@RelatedShow.showType)
      writer.writeInt(RESPONSE_FIELDS[5], this@RelatedShow.tier)
      writer.writeString(RESPONSE_FIELDS[6], this@RelatedShow.colourPrimary)
      writer.writeString(RESPONSE_FIELDS[7], this@RelatedShow.colourLight)
      writer.writeString(RESPONSE_FIELDS[8], this@RelatedShow.contentType)
      writer.writeString(RESPONSE_FIELDS[9], this@RelatedShow.description)
      writer.writeInt(RESPONSE_FIELDS[10], this@RelatedShow.maxNumberOfEpisodes)
      // A null playlistCategories list is written as null; entries are written as strings,
      // including null ones.
      writer.writeList(RESPONSE_FIELDS[11], this@RelatedShow.playlistCategories) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeString(item) }
      }
      writer.writeObject(RESPONSE_FIELDS[12], this@RelatedShow.trailerEpisode?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[13], this@RelatedShow.images?.marshaller())
    }

    companion object {
      /**
       * Every entry except __typename is optional, matching the nullable property types.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forString("showType", "showType", null, true, null),
        ResponseField.forInt("tier", "tier", null, true, null),
        ResponseField.forString("colourPrimary", "colourPrimary", null, true, null),
        ResponseField.forString("colourLight", "colourLight", null, true, null),
        ResponseField.forString("contentType", "contentType", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forInt("maxNumberOfEpisodes", "maxNumberOfEpisodes", null, true, null),
        ResponseField.forList("playlistCategories", "playlistCategories", null, true, null),
        ResponseField.forObject("trailerEpisode", "trailerEpisode", null, true, null),
        ResponseField.forObject("images", "images", null, true, null)
      )

      /**
       * Reads the scalars, then the category strings, the trailer and finally the images,
       * following the table order.
       */
      operator fun invoke(reader: ResponseReader): RelatedShow = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])
        val name = readString(RESPONSE_FIELDS[2])
        val slug = readString(RESPONSE_FIELDS[3])
        val showType = readString(RESPONSE_FIELDS[4])
        val tier = readInt(RESPONSE_FIELDS[5])
        val colourPrimary = readString(RESPONSE_FIELDS[6])
        val colourLight = readString(RESPONSE_FIELDS[7])
        val contentType = readString(RESPONSE_FIELDS[8])
        val description = readString(RESPONSE_FIELDS[9])
        val maxNumberOfEpisodes = readInt(RESPONSE_FIELDS[10])
        // Each category entry is read as a string and may be null.
        val playlistCategories = readList<String>(RESPONSE_FIELDS[11]) { listItemReader ->
          listItemReader.readString()
        }
        // Read through TrailerEpisode1, so a related show's trailer never becomes the show's own
        // TrailerEpisode type.
        val trailerEpisode = readObject<TrailerEpisode1>(RESPONSE_FIELDS[12]) { reader ->
          TrailerEpisode1(reader)
        }
        val images = readObject<Images2>(RESPONSE_FIELDS[13]) { reader ->
          Images2(reader)
        }
        // The RelatedShow is built only after every nested read has returned.
        RelatedShow(
          __typename = __typename,
          id = id,
          name = name,
          slug = slug,
          showType = showType,
          tier = tier,
          colourPrimary = colourPrimary,
          colourLight = colourLight,
          contentType = contentType,
          description = description,
          maxNumberOfEpisodes = maxNumberOfEpisodes,
          playlistCategories = playlistCategories,
          trailerEpisode = trailerEpisode,
          images = images
        )
      }

      /**
       * Mapper form of the RelatedShow reader; Show reads list entries with RelatedShow(reader)
       * directly.
       */
      fun Mapper(): ResponseFieldMapper<RelatedShow> = ResponseFieldMapper.invoke { reader ->
        RelatedShow(reader)
      }
    }
  }

  /**
   * Every field except __typename is optional, matching the nullable flags in RESPONSE_FIELDS.
   */
  data class Show(
    val __typename: String = "Show",
    val id: String?,
    val name: String?,
    val slug: String?,
    val showType: String?,
    val tier: Int?,
    val colourPrimary: String?,
    val colourLight: String?,
    val contentType: String?,
    val description: String?,
    val maxNumberOfEpisodes: Int?,
    val playlistCategories: List<String?>?,
    val images: Images?,
    val trailerEpisode: TrailerEpisode?,
    val categories: List<Category?>?,
    val episodes: Episodes?,
    val relatedShows: List<RelatedShow?>?
  ) {
    /**
     * Writes all seventeen fields at the same indices the reader uses. Lists and nested objects go
     * through the child marshallers.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Show.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Show.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Show.name)
      writer.writeString(RESPONSE_FIELDS[3], this@Show.slug)
      writer.writeString(RESPONSE_FIELDS[4], this@Show.showType)
      writer.writeInt(RESPONSE_FIELDS[5], this@Show.tier)
      writer.writeString(RESPONSE_FIELDS[6], this@Show.colourPrimary)
      writer.writeString(RESPONSE_FIELDS[7], this@Show.colourLight)
      writer.writeString(RESPONSE_FIELDS[8], this@Show.contentType)
      writer.writeString(RESPONSE_FIELDS[9], this@Show.description)
      writer.writeInt(RESPONSE_FIELDS[10], this@Show.maxNumberOfEpisodes)
      // A null list is written as null; otherwise each entry is written as a string.
      writer.writeList(RESPONSE_FIELDS[11], this@Show.playlistCategories) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeString(item) }
      }
      writer.writeObject(RESPONSE_FIELDS[12], this@Show.images?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[13], this@Show.trailerEpisode?.marshaller())
      // Each category goes through Category's marshaller, and a null entry is written as a null
      // object.
      writer.writeList(RESPONSE_FIELDS[14], this@Show.categories) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[15], this@Show.episodes?.marshaller())
      // Related shows are written the same way as categories: one object per entry, and null where
      // the entry is null.
      writer.writeList(RESPONSE_FIELDS[16], this@Show.relatedShows) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
    }

    companion object {
      /**
       * Indices 12 to 16 are the nested parts: images, trailer, categories, episodes and related
       * shows. Reordering them here means updating both the reader and the marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forString("showType", "showType", null, true, null),
        ResponseField.forInt("tier", "tier", null, true, null),
        ResponseField.forString("colourPrimary", "colourPrimary", null, true, null),
        ResponseField.forString("colourLight", "colourLight", null, true, null),
        ResponseField.forString("contentType", "contentType", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forInt("maxNumberOfEpisodes", "maxNumberOfEpisodes", null, true, null),
        ResponseField.forList("playlistCategories", "playlistCategories", null, true, null),
        ResponseField.forObject("images", "images", null, true, null),
        ResponseField.forObject("trailerEpisode", "trailerEpisode", null, true, null),
        ResponseField.forList("categories", "categories", null, true, null),
        ResponseField.forObject("episodes", "episodes", null, true, null),
        ResponseField.forList("relatedShows", "relatedShows", null, true, null)
      )

      /**
       * Reads the eleven scalars first and then the five nested parts in order. Any failure deep
       * in the tree, such as an Item without a title, ends the whole Show read.
       */
      operator fun invoke(reader: ResponseReader): Show = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])
        val name = readString(RESPONSE_FIELDS[2])
        val slug = readString(RESPONSE_FIELDS[3])
        val showType = readString(RESPONSE_FIELDS[4])
        val tier = readInt(RESPONSE_FIELDS[5])
        val colourPrimary = readString(RESPONSE_FIELDS[6])
        val colourLight = readString(RESPONSE_FIELDS[7])
        val contentType = readString(RESPONSE_FIELDS[8])
        val description = readString(RESPONSE_FIELDS[9])
        val maxNumberOfEpisodes = readInt(RESPONSE_FIELDS[10])
        val playlistCategories = readList<String>(RESPONSE_FIELDS[11]) { listItemReader ->
          listItemReader.readString()
        }
        // Uses the unnumbered Images family, so the show's own images are typed apart from the
        // category and related-show images.
        val images = readObject<Images>(RESPONSE_FIELDS[12]) { reader ->
          Images(reader)
        }
        val trailerEpisode = readObject<TrailerEpisode>(RESPONSE_FIELDS[13]) { reader ->
          TrailerEpisode(reader)
        }
        // Each category entry is read as an object through Category's reader; the list itself may
        // be null.
        val categories = readList<Category>(RESPONSE_FIELDS[14]) { listItemReader ->
          listItemReader.readObject<Category> { reader ->
            Category(reader)
          }
        }
        val episodes = readObject<Episodes>(RESPONSE_FIELDS[15]) { reader ->
          Episodes(reader)
        }
        // Each related show is read through RelatedShow, which does not go further into episodes
        // or categories.
        val relatedShows = readList<RelatedShow>(RESPONSE_FIELDS[16]) { listItemReader ->
          listItemReader.readObject<RelatedShow> { reader ->
            RelatedShow(reader)
          }
        }
        // The Show is built only after all nested reads have finished.
        Show(
          __typename = __typename,
          id = id,
          name = name,
          slug = slug,
          showType = showType,
          tier = tier,
          colourPrimary = colourPrimary,
          colourLight = colourLight,
          contentType = contentType,
          description = description,
          maxNumberOfEpisodes = maxNumberOfEpisodes,
          playlistCategories = playlistCategories,
          images = images,
          trailerEpisode = trailerEpisode,
          categories = categories,
          episodes = episodes,
          relatedShows = relatedShows
        )
      }

      /**
       * Mapper form of the Show reader; Data calls Show(reader) directly.
       */
      fun Mapper(): ResponseFieldMapper<Show> = ResponseFieldMapper.invoke { reader ->
        Show(reader)
      }
    }
  }

  /**
   * Root of the response, holding a single optional show that is null when the response's show
   * field is null or missing.
   */
  data class Data(
    val show: Show?
  ) : Operation.Data {
    /**
     * Writes the show under the same field definition, including its argument map, that the reader
     * uses.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.show?.marshaller())
    }

    companion object {
      /**
       * The argument map refers to the operation variable by name, so its value is taken from
       * variables() when the request is built.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("show", "show", mapOf<String, Any>(
            "where" to mapOf<String, Any>(
              "slugOrId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "id"))),
            true, null)
      )

      /**
       * Reads the show object if it is present. Every failure in the nested types comes out of
       * this call.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val show = readObject<Show>(RESPONSE_FIELDS[0]) { reader ->
          Show(reader)
        }
        Data(
          show = show
        )
      }

      /**
       * Mapper form of the Data reader, with the same behaviour as responseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data(reader)
      }
    }
  }

  /**
   * Constants shared by every ShowByIdQuery instance. They describe the operation itself, not a
   * particular id.
   */
  companion object {
    /**
     * SHA-256 of the minified QUERY_DOCUMENT, used for persisted queries. It has to be regenerated
     * whenever the document text changes.
     */
    const val OPERATION_ID: String =
        "6a34e6f40aad3c32dfcab7da5c44f3b2d75a8be595be59d07f4093fa9989fc47"

    /**
     * trimMargin strips the "|" prefixes, ${'$'} yields a literal "$", and minify compacts
     * whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query ShowById(${'$'}id: String) {
          |  show(where: {slugOrId: ${'$'}id}) {
          |    __typename
          |    id
          |    name
          |    slug
          |    showType
          |    tier
          |    colourPrimary
          |    colourLight
          |    contentType
          |    description
          |    maxNumberOfEpisodes
          |    playlistCategories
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
          |    trailerEpisode {
          |      __typename
          |      audioUrl
          |    }
          |    categories {
          |      __typename
          |      id
          |      name
          |      slug
          |      colour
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
          |    episodes {
          |      __typename
          |      items {
          |        __typename
          |        id
          |        slug
          |        title
          |        description
          |        audioUrl
          |        publishedUtc
          |        durationSeconds
          |        tags
          |        season
          |        episode
          |        contentRating
          |      }
          |    }
          |    relatedShows {
          |      __typename
          |      id
          |      name
          |      slug
          |      showType
          |      tier
          |      colourPrimary
          |      colourLight
          |      contentType
          |      description
          |      maxNumberOfEpisodes
          |      playlistCategories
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
     * Created once as an anonymous object, so name() returns the same OperationName on every
     * instance.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // The same name that follows query in QUERY_DOCUMENT.
      override fun name(): String = "ShowById"
    }
  }
}
