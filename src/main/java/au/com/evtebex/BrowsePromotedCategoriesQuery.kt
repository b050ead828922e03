/*
 * Defines a GraphQL query with no variables that fetches a list of promoted categories. Each
 * category carries nullable text fields and an images object with twelve optional image slots, and
 * each slot holds a type name and a nullable url. Parsing runs top-down: parse hands the bytes to
 * SimpleOperationResponseParser together with this operation, and the result is built by
 * Data.invoke, which calls PromotedCategory.invoke, then Images.invoke, then each image type's
 * invoke. Serialising runs the same tree through each marshaller, and nested objects delegate to
 * their child's marshaller. In every type, the indices of its private RESPONSE_FIELDS array must
 * line up with the order used in invoke and marshaller, and with the selection in QUERY_DOCUMENT.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The first two type arguments are both Data, so the parsed data and the wrapped data are the same
 * object (see wrapData); Operation.Variables is used because the query takes no arguments.
 */
class BrowsePromotedCategoriesQuery : Query<BrowsePromotedCategoriesQuery.Data, BrowsePromotedCategoriesQuery.Data, Operation.Variables> {

  /**
   * One image slot with a type name and a url. The "Image" default only applies when the class is
   * built by hand; invoke always passes the value read from the response.
   */
  data class Square(
    val __typename: String = "Image",
    val url: String?
  ) {

    /**
     * Returns a lambda rather than writing immediately, so nothing is written until the writer
     * runs it. It writes index 0 then index 1, in the same order the fields are declared in
     * RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Square {
        // The non-null assertion throws a NullPointerException if __typename comes back null,
        // matching its non-optional declaration in RESPONSE_FIELDS[0].
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null url is kept as null, because the field is declared optional (fourth argument
        // true).
        val url = reader.readString(RESPONSE_FIELDS[1])
        return Square(__typename = __typename, url = url)
      }

      /**
       * The arguments are response name, field name, arguments, optional flag and conditions.
       * Index 0 must stay __typename and index 1 url, or invoke and marshaller would read and
       * write the wrong keys.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null))

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that need the mapper form; Images calls
       * invoke directly through lambdas instead.
       */
      fun Mapper(): ResponseFieldMapper<Square> = ResponseFieldMapper { Square(it) }
    }
  }

  /**
   * Same shape as Square but a distinct class. Because data class equality also compares the
   * class, a SquareSmall and a Square with the same url are never equal.
   */
  data class SquareSmall(
    val __typename: String = "Image",
    val url: String?
  ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      /**
       * Reads fields in index order 0 then 1, mirroring the order in which marshaller writes them.
       */
      operator fun invoke(reader: ResponseReader): SquareSmall {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return SquareSmall(__typename = __typename, url = url)
      }

      /**
       * This companion owns its own RESPONSE_FIELDS, so editing one image type's array does not
       * affect the others.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null))

      fun Mapper(): ResponseFieldMapper<SquareSmall> = ResponseFieldMapper { SquareSmall(it) }
    }
  }

  /**
   * Medium square slot, holding the same two fields as the other image types.
   */
  data class SquareMedium(
    val __typename: String = "Image",
    val url: String?
  ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): SquareMedium {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return SquareMedium(__typename = __typename, url = url)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null))

      fun Mapper(): ResponseFieldMapper<SquareMedium> = ResponseFieldMapper { SquareMedium(it) }
    }
  }

  /**
   * Large square slot. Its invoke, marshaller and Mapper follow the same index contract as Square.
   */
  data class SquareLarge(
    val __typename: String = "Image",
    val url: String?
  ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): SquareLarge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return SquareLarge(__typename = __typename, url = url)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null))

      fun Mapper(): ResponseFieldMapper<SquareLarge> = ResponseFieldMapper { SquareLarge(it) }
    }
  }

  /**
   * Banner slot. Images reads and writes it at RESPONSE_FIELDS[5].
   */
  data class Banner(
    val __typename: String = "Image",
    val url: String?
  ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      /**
       * Throws if __typename is missing, which aborts parsing of the enclosing Images and
       * PromotedCategory as well.
       */
      operator fun invoke(reader: ResponseReader): Banner {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return Banner(__typename = __typename, url = url)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null))

      fun Mapper(): ResponseFieldMapper<Banner> = ResponseFieldMapper { Banner(it) }
    }
  }

  /**
   * Small banner slot, read by Images at index 6.
   */
  data class BannerSmall(
    val __typename: String = "Image",
    val url: String?
  ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): BannerSmall {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BannerSmall(__typename = __typename, url = url)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null))

      fun Mapper(): ResponseFieldMapper<BannerSmall> = ResponseFieldMapper { BannerSmall(it) }
    }
  }

  /**
   * Medium banner slot, read by Images at index 7.
   */
  data class BannerMedium(
    val __typename: String = "Image",
    val url: String?
  ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): BannerMedium {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BannerMedium(__typename = __typename, url = url)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null))

      fun Mapper(): ResponseFieldMapper<BannerMedium> = ResponseFieldMapper { BannerMedium(it) }
    }
  }

  /**
   * Large banner slot, read by Images at index 8.
   */
  data class BannerLarge(
    val __typename: String = "Image",
    val url: String?
  ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): BannerLarge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BannerLarge(__typename = __typename, url = url)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null))

      fun Mapper(): ResponseFieldMapper<BannerLarge> = ResponseFieldMapper { BannerLarge(it) }
    }
  }

  /**
   * Background slot, read by Images at index 9.
   */
  data class Background(
    val __typename: String = "Image",
    val url: String?
  ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Background {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return Background(__typename = __typename, url = url)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null))

      fun Mapper(): ResponseFieldMapper<Background> = ResponseFieldMapper { Background(it) }
    }
  }

  /**
   * Small background slot, read by Images at index 10.
   */
  data class BackgroundSmall(
    val __typename: String = "Image",
    val url: String?
  ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): BackgroundSmall {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BackgroundSmall(__typename = __typename, url = url)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null))

      fun Mapper(): ResponseFieldMapper<BackgroundSmall> = ResponseFieldMapper { BackgroundSmall(it) }
    }
  }

  /**
   * Large background slot, read by Images at index 11.
   */
  data class BackgroundLarge(
    val __typename: String = "Image",
    val url: String?
  ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): BackgroundLarge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BackgroundLarge(__typename = __typename, url = url)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null))

      fun Mapper(): ResponseFieldMapper<BackgroundLarge> = ResponseFieldMapper { BackgroundLarge(it) }
    }
  }

  /**
   * Preview image slot, the last entry (index 12) in Images.
   */
  data class PreviewImage(
    val __typename: String = "Image",
    val url: String?
  ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): PreviewImage {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return PreviewImage(__typename = __typename, url = url)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null))

      fun Mapper(): ResponseFieldMapper<PreviewImage> = ResponseFieldMapper { PreviewImage(it) }
    }
  }

  /**
   * Groups the twelve image slots of a category. Every slot is nullable, so a category lacking,
   * say, a banner parses with banner = null instead of failing.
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
     * A null slot yields a null marshaller through the safe call, so the writer records that field
     * as null. Field order follows the indices 0 through 12.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer->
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
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Images {
        // Only __typename is mandatory at this level; all twelve slots below are optional.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readObject hands the lambda a reader for the nested object and returns null when the
        // response holds null for the field. Each lambda calls the matching type's invoke.
        val square = reader.readObject<Square>(RESPONSE_FIELDS[1]) {
          Square(it)
        }
        val squareSmall = reader.readObject<SquareSmall>(RESPONSE_FIELDS[2]) {
          SquareSmall(it)
        }
        val squareMedium = reader.readObject<SquareMedium>(RESPONSE_FIELDS[3]) {
          SquareMedium(it)
        }
        val squareLarge = reader.readObject<SquareLarge>(RESPONSE_FIELDS[4]) {
          SquareLarge(it)
        }
        val banner = reader.readObject<Banner>(RESPONSE_FIELDS[5]) {
          Banner(it)
        }
        val bannerSmall = reader.readObject<BannerSmall>(RESPONSE_FIELDS[6]) {
          BannerSmall(it)
        }
        val bannerMedium = reader.readObject<BannerMedium>(RESPONSE_FIELDS[7]) {
          BannerMedium(it)
        }
        val bannerLarge = reader.readObject<BannerLarge>(RESPONSE_FIELDS[8]) {
          BannerLarge(it)
        }
        val background = reader.readObject<Background>(RESPONSE_FIELDS[9]) {
          Background(it)
        }
        val backgroundSmall = reader.readObject<BackgroundSmall>(RESPONSE_FIELDS[10]) {
          BackgroundSmall(it)
        }
        val backgroundLarge = reader.readObject<BackgroundLarge>(RESPONSE_FIELDS[11]) {
          BackgroundLarge(it)
        }
        val previewImage = reader.readObject<PreviewImage>(RESPONSE_FIELDS[12]) {
          PreviewImage(it)
        }
        // Named arguments keep the mapping correct even though the constructor takes thirteen
        // parameters in a fixed order.
        return Images(__typename = __typename, square = square, squareSmall = squareSmall,
            squareMedium = squareMedium, squareLarge = squareLarge, banner = banner, bannerSmall =
            bannerSmall, bannerMedium = bannerMedium, bannerLarge = bannerLarge, background =
            background, backgroundSmall = backgroundSmall, backgroundLarge = backgroundLarge,
            previewImage = previewImage)
      }

      /**
       * Index n here must match readObject and writeObject index n above. For example, index 4 is
       * squareLarge in RESPONSE_FIELDS, in invoke and in marshaller alike.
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
        ResponseField.forObject("previewImage", "previewImage", null, true, null))

      /**
       * Mapper form of Images.invoke; PromotedCategory calls invoke directly through its lambda
       * instead.
       */
      fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper { Images(it) }
    }
  }

  /**
   * One promoted category. Apart from __typename, every field, id included, is nullable, so code
   * using it must handle a category with no id or slug.
   */
  data class PromotedCategory(
    val __typename: String = "Category",
    val id: String?,
    val name: String?,
    val description: String?,
    val slug: String?,
    val colour: String?,
    val images: Images?
  ) {

    /**
     * Writes the five string fields in index order, then the nested images object through its own
     * marshaller, or null if images is absent.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], description)
        writer.writeString(RESPONSE_FIELDS[4], slug)
        writer.writeString(RESPONSE_FIELDS[5], colour)
        writer.writeObject(RESPONSE_FIELDS[6], images?.marshaller())
      }
    }

    companion object {
      /**
       * The five scalar reads are nullable; only the __typename read asserts non-null.
       */
      operator fun invoke(reader: ResponseReader): PromotedCategory {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])
        val name = reader.readString(RESPONSE_FIELDS[2])
        val description = reader.readString(RESPONSE_FIELDS[3])
        val slug = reader.readString(RESPONSE_FIELDS[4])
        val colour = reader.readString(RESPONSE_FIELDS[5])
        // Delegates the nested object to Images.invoke. A null images field gives images = null
        // without calling the lambda.
        val images = reader.readObject<Images>(RESPONSE_FIELDS[6]) {
          Images(it)
        }
        return PromotedCategory(__typename = __typename, id = id, name = name, description =
            description, slug = slug, colour = colour, images = images)
      }

      /**
       * Six string fields followed by one object field; the object must stay at index 6 to match
       * the readObject and writeObject calls.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forString("colour", "colour", null, true, null),
        ResponseField.forObject("images", "images", null, true, null))

      /**
       * Mapper form of PromotedCategory.invoke.
       */
      fun Mapper(): ResponseFieldMapper<PromotedCategory> = ResponseFieldMapper { PromotedCategory(it) }
    }
  }

  /**
   * Root data of the query. The list itself and each element are nullable independently, so null,
   * an empty list and a list containing null entries are three distinct results.
   */
  data class Data(
    val promotedCategories: List<PromotedCategory?>?
  ) : Operation.Data {

    /**
     * A null list skips the forEach, so nothing is written per item. A null element writes a null
     * object, so [categoryA, null] produces two entries, the second null.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer->
        writer.writeList(RESPONSE_FIELDS[0], promotedCategories) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())}
        }
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Data {
        // The item reader builds each element through PromotedCategory.invoke, and a null element
        // in the response stays a null entry in the list.
        val promotedCategories = reader.readList<PromotedCategory>(RESPONSE_FIELDS[0]) { listItemReader ->
          listItemReader.readObject<PromotedCategory> {
            PromotedCategory(it)
          }
        }
        return Data(promotedCategories = promotedCategories)
      }

      /**
       * The single root field, declared optional, which is why promotedCategories is nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("promotedCategories", "promotedCategories", null, true, null))

      /**
       * Mapper form of Data.invoke; responseFieldMapper below builds the same thing.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    }
  }

  /**
   * Returns the fixed OPERATION_ID constant from the companion.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified text built once when the companion is initialised.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The query has no arguments, so the library's shared empty variables object is returned.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Identity: because the data type and the wrapped type are both Data, no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root mapper handed to the library; it delegates to Data.invoke, which starts the top-down
   * parse.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * Every other parse overload ends here, passing this operation so the parser can build Data
   * through responseFieldMapper.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the ByteString into a new okio Buffer so it can be read as a BufferedSource, then
   * reuses the overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters; every field in this query is a String, object or list, with
   * no custom scalar types.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Combines both conveniences: the ByteString goes through the Buffer path and the adapters are
   * the defaults.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, going by the parameter order
   * of the three-argument overload below, so the body carries the query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same as the overload above, but with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false,
      true, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes both flags through unchanged, letting callers choose whether to send the query document
   * and whether to use persisted queries.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  companion object {
    // Fixed identifier returned by operationId() and available to the body composer; it is a
    // compile-time constant.
    const val OPERATION_ID: String =
        "f9ad20b1b42db4bdcdcbcc0e4bb0ee4e6c138a45a1c566ffee7ab00c00dd2f4d"

    // trimMargin removes everything up to and including the leading '|' on each line, and then
    // minify compacts the text. Each field selected here must have a matching RESPONSE_FIELDS
    // entry at the same nesting level.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query BrowsePromotedCategories {
      |  promotedCategories {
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
      |  }
      |}
      """.trimMargin()
    )

    // Anonymous OperationName whose name() matches the operation name declared in the query text.
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "BrowsePromotedCategories"
    }
  }
}
