/*
 * Describes the ShowsById GraphQL query for the Apollo client. It holds the playlist ids to send,
 * the query text and identifiers, and the code that turns a JSON response into typed Kotlin
 * objects and back again. A request body is built by OperationRequestBodyComposer from
 * queryDocument(), name() and the variables object, which writes playlistIds as a list of strings.
 * A response goes through parse into SimpleOperationResponseParser, which calls
 * responseFieldMapper(). Data then reads the shows list, and each Show reads its scalars, an
 * Images object with twelve image slots and an Episodes list of Item entries. Each nested type
 * keeps a RESPONSE_FIELDS array whose order its reader and its marshaller share.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The only constructor argument is playlistIds, so the data-class equals, hashCode, copy and
 * toString depend on it alone; the variables object declared in the body takes no part in them.
 * Both Query type arguments for data and wrapped data are Data, which is why wrapData can return
 * its input unchanged.
 */
data class ShowsByIdQuery(
  val playlistIds: List<String>
) : Query<ShowsByIdQuery.Data, ShowsByIdQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new one-entry map on each call. The key must stay "playlistIds" because the query
    // text ($playlistIds) and the argument descriptor in Data.RESPONSE_FIELDS both refer to the
    // variable by that name. For playlistIds = ["a", "b"] the map is {playlistIds=[a, b]}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["playlistIds"] = this@ShowsByIdQuery.playlistIds
    }

    // Writes the same variable into the JSON request body as one list named playlistIds, with each
    // id written as a string in list order. An empty list writes an empty array, which the query's
    // non-null [String!]! type allows.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeList("playlistIds") { listItemWriter ->
        this@ShowsByIdQuery.playlistIds.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
    }
  }

  /**
   * Returns the whitespace-minified query text from the companion, which is computed once when the
   * companion is initialised.
   */
  override fun queryDocument(): String {
          return QUERY_DOCUMENT
   }

  /**
   * Returns the same Variables instance on every call rather than building a new one.
   */
  override fun variables(): Operation.Variables {
          return variables
   }

  /**
   * This name must match the operation name written after "query" in QUERY_DOCUMENT.
   */
  override fun name(): OperationName {
          return OPERATION_NAME
   }

  /**
   * Entry point for response parsing: the parser hands this mapper a reader on the response data
   * object, and Data(reader) walks the whole tree from there. A new mapper is created on each
   * call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
          return ResponseFieldMapper.invoke { reader -> Data(reader) }
   }

  /**
   * All parse overloads end here. The parser reads JSON from source and uses this query's mapper
   * and the given scalar adapters to build the Response; IOException comes from reading the
   * source.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
          = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload above can do the
   * work.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
          = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT. This query reads only String and Int values, so no custom
   * scalar adapter is involved.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data>         = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses the same default adapters and routes through the ByteString-to-Buffer overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data>
          = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for automatic persisted queries and true for including the query document, so the
   * body carries the full query text along with the variables and the operation name.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
          = OperationRequestBodyComposer.compose(this, false, true,
          scalarTypeAdapters)

  /**
   * Uses the same two flags as the overload above, with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString
          = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Forwards the caller's flags to the composer unchanged; the two overloads above are this call
   * with false and true.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
          scalarTypeAdapters: ScalarTypeAdapters): ByteString {
          return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
   }

  /**
   * Returns the fixed OPERATION_ID from the companion. It does not depend on playlistIds, so every
   * instance of this query reports the same id.
   */
  override fun operationId(): String {
          return OPERATION_ID
   }

  /**
   * Identity mapping: the wrapped type is Data itself, so null stays null and a value is returned
   * as is.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Holds the square slot of Images as a GraphQL type name and an optional url. The default
   * "Image" applies only when code builds an instance directly, because invoke always passes the
   * value read from the response.
   */
  data class Square(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order. A null url is written as a null value and not
     * left out.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      /**
       * Each entry is forString(response name, field name, arguments, optional, conditions), so
       * __typename is required and url is optional. invoke and marshaller share indices 0 and 1,
       * so reordering this array means updating both.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Reads __typename with !! because the field is required, so a response without it throws
       * NullPointerException here. A missing or null url becomes null.
       */
      operator fun invoke(reader: ResponseReader): Square {
        return Square(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,  
            url = reader.readString(RESPONSE_FIELDS[1])  )
      }

      /**
       * Wraps invoke in a ResponseFieldMapper for code that needs a mapper for this type by
       * itself, outside the Images reader.
       */
      fun Mapper(): ResponseFieldMapper<au.com.evtebex.ShowsByIdQuery.Square> {
          return ResponseFieldMapper.invoke { reader -> Square(reader) }
       }
    }
  }

  /**
   * Has the same two-field shape and null rules as Square, and is filled from the squareSmall slot
   * (index 2) of Images.
   */
  data class SquareSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SquareSmall {
        return SquareSmall(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,  
            url = reader.readString(RESPONSE_FIELDS[1])  )
      }

      fun Mapper(): ResponseFieldMapper<au.com.evtebex.ShowsByIdQuery.SquareSmall> {
          return ResponseFieldMapper.invoke { reader -> SquareSmall(reader) }
       }
    }
  }

  /**
   * Same shape as Square, read from the squareMedium slot (index 3) of Images.
   */
  data class SquareMedium(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SquareMedium {
        return SquareMedium(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,  
            url = reader.readString(RESPONSE_FIELDS[1])  )
      }

      fun Mapper(): ResponseFieldMapper<au.com.evtebex.ShowsByIdQuery.SquareMedium> {
          return ResponseFieldMapper.invoke { reader -> SquareMedium(reader) }
       }
    }
  }

  /**
   * Same shape as Square, read from the squareLarge slot (index 4) of Images.
   */
  data class SquareLarge(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SquareLarge {
        return SquareLarge(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,  
            url = reader.readString(RESPONSE_FIELDS[1])  )
      }

      fun Mapper(): ResponseFieldMapper<au.com.evtebex.ShowsByIdQuery.SquareLarge> {
          return ResponseFieldMapper.invoke { reader -> SquareLarge(reader) }
       }
    }
  }

  /**
   * Same shape as Square, read from the banner slot (index 5) of Images.
   */
  data class Banner(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Banner {
        return Banner(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,  
            url = reader.readString(RESPONSE_FIELDS[1])  )
      }

      fun Mapper(): ResponseFieldMapper<au.com.evtebex.ShowsByIdQuery.Banner> {
          return ResponseFieldMapper.invoke { reader -> Banner(reader) }
       }
    }
  }

  /**
   * Same shape as Square, read from the bannerSmall slot (index 6) of Images.
   */
  data class BannerSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerSmall {
        return BannerSmall(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,  
            url = reader.readString(RESPONSE_FIELDS[1])  )
      }

      fun Mapper(): ResponseFieldMapper<au.com.evtebex.ShowsByIdQuery.BannerSmall> {
          return ResponseFieldMapper.invoke { reader -> BannerSmall(reader) }
       }
    }
  }

  /**
   * Same shape as Square, read from the bannerMedium slot (index 7) of Images.
   */
  data class BannerMedium(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerMedium {
        return BannerMedium(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,  
            url = reader.readString(RESPONSE_FIELDS[1])  )
      }

      fun Mapper(): ResponseFieldMapper<au.com.evtebex.ShowsByIdQuery.BannerMedium> {
          return ResponseFieldMapper.invoke { reader -> BannerMedium(reader) }
       }
    }
  }

  /**
   * Same shape as Square, read from the bannerLarge slot (index 8) of Images.
   */
  data class BannerLarge(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerLarge {
        return BannerLarge(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,  
            url = reader.readString(RESPONSE_FIELDS[1])  )
      }

      fun Mapper(): ResponseFieldMapper<au.com.evtebex.ShowsByIdQuery.BannerLarge> {
          return ResponseFieldMapper.invoke { reader -> BannerLarge(reader) }
       }
    }
  }

  /**
   * Same shape as Square, read from the background slot (index 9) of Images.
   */
  data class Background(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Background {
        return Background(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,  
            url = reader.readString(RESPONSE_FIELDS[1])  )
      }

      fun Mapper(): ResponseFieldMapper<au.com.evtebex.ShowsByIdQuery.Background> {
          return ResponseFieldMapper.invoke { reader -> Background(reader) }
       }
    }
  }

  /**
   * Same shape as Square, read from the backgroundSmall slot (index 10) of Images.
   */
  data class BackgroundSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BackgroundSmall {
        return BackgroundSmall(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,  
            url = reader.readString(RESPONSE_FIELDS[1])  )
      }

      fun Mapper(): ResponseFieldMapper<au.com.evtebex.ShowsByIdQuery.BackgroundSmall> {
          return ResponseFieldMapper.invoke { reader -> BackgroundSmall(reader) }
       }
    }
  }

  /**
   * Same shape as Square, read from the backgroundLarge slot (index 11) of Images.
   */
  data class BackgroundLarge(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BackgroundLarge {
        return BackgroundLarge(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,  
            url = reader.readString(RESPONSE_FIELDS[1])  )
      }

      fun Mapper(): ResponseFieldMapper<au.com.evtebex.ShowsByIdQuery.BackgroundLarge> {
          return ResponseFieldMapper.invoke { reader -> BackgroundLarge(reader) }
       }
    }
  }

  /**
   * Same shape as Square, read from the previewImage slot (index 12), which is the last entry of
   * Images.
   */
  data class PreviewImage(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PreviewImage {
        return PreviewImage(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,  
            url = reader.readString(RESPONSE_FIELDS[1])  )
      }

      fun Mapper(): ResponseFieldMapper<au.com.evtebex.ShowsByIdQuery.PreviewImage> {
          return ResponseFieldMapper.invoke { reader -> PreviewImage(reader) }
       }
    }
  }

  /**
   * Groups a show's twelve nullable image slots under the CommonImages type name. Any slot the
   * server omits or returns as null stays null here.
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
     * Each nested object is written through its own marshaller. For an absent slot,
     * square?.marshaller() and the others give null, so writeObject receives null for that field.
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
       * Index 0 is the required __typename, and indices 1 to 12 are the optional object slots in
       * constructor-parameter order. invoke and marshaller both address the slots by these
       * indices, so any change must be made in all three places.
       */
      private val RESPONSE_FIELDS = arrayOf(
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
       * Each readObject lambda receives a reader for that nested object and builds the matching
       * slot type from it; the lambda parameter shadows the outer reader, so each slot reads only
       * its own fields.
       */
      operator fun invoke(reader: ResponseReader): Images {
        return Images(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,  
            square = reader.readObject<Square>(RESPONSE_FIELDS[1]) { reader ->
                 au.com.evtebex.ShowsByIdQuery.Square(reader)
              },  
            squareSmall = reader.readObject<SquareSmall>(RESPONSE_FIELDS[2]) { reader ->
                 au.com.evtebex.ShowsByIdQuery.SquareSmall(reader)
              },  
            squareMedium = reader.readObject<SquareMedium>(RESPONSE_FIELDS[3]) { reader ->
                 au.com.evtebex.ShowsByIdQuery.SquareMedium(reader)
              },  
            squareLarge = reader.readObject<SquareLarge>(RESPONSE_FIELDS[4]) { reader ->
                 au.com.evtebex.ShowsByIdQuery.SquareLarge(reader)
              },  
            banner = reader.readObject<Banner>(RESPONSE_FIELDS[5]) { reader ->
                 au.com.evtebex.ShowsByIdQuery.Banner(reader)
              },  
            bannerSmall = reader.readObject<BannerSmall>(RESPONSE_FIELDS[6]) { reader ->
                 au.com.evtebex.ShowsByIdQuery.BannerSmall(reader)
              },  
            bannerMedium = reader.readObject<BannerMedium>(RESPONSE_FIELDS[7]) { reader ->
                 au.com.evtebex.ShowsByIdQuery.BannerMedium(reader)
              },  
            bannerLarge = reader.readObject<BannerLarge>(RESPONSE_FIELDS[8]) { reader ->
                 au.com.evtebex.ShowsByIdQuery.BannerLarge(reader)
              },  
            background = reader.readObject<Background>(RESPONSE_FIELDS[9]) { reader ->
                 au.com.evtebex.ShowsByIdQuery.Background(reader)
              },  
            backgroundSmall = reader.readObject<BackgroundSmall>(RESPONSE_FIELDS[10]) { reader ->
                 au.com.evtebex.ShowsByIdQuery.BackgroundSmall(reader)
              },  
            backgroundLarge = reader.readObject<BackgroundLarge>(RESPONSE_FIELDS[11]) { reader ->
                 au.com.evtebex.ShowsByIdQuery.BackgroundLarge(reader)
              },  
            previewImage = reader.readObject<PreviewImage>(RESPONSE_FIELDS[12]) { reader ->
                 au.com.evtebex.ShowsByIdQuery.PreviewImage(reader)
              }  )
      }

      /**
       * Wraps invoke in a mapper for callers that need Images parsed by itself.
       */
      fun Mapper(): ResponseFieldMapper<au.com.evtebex.ShowsByIdQuery.Images> {
          return ResponseFieldMapper.invoke { reader -> Images(reader) }
       }
    }
  }

  /**
   * One episode entry, of which only the publish time string is requested. Unlike an image url,
   * this field is non-null.
   */
  data class Item(
    val __typename: String = "Episode",
    val publishedUtc: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], publishedUtc)
    }

    companion object {
      /**
       * Both fields are declared required (optional false), which matches the two !! reads in
       * invoke.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("publishedUtc", "publishedUtc", null, false, null)
      )

      /**
       * If __typename or publishedUtc is missing, the !! throws NullPointerException, and that
       * exception propagates out of this read.
       */
      operator fun invoke(reader: ResponseReader): Item {
        return Item(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,  
            publishedUtc = reader.readString(RESPONSE_FIELDS[1])!!  )
      }

      fun Mapper(): ResponseFieldMapper<au.com.evtebex.ShowsByIdQuery.Item> {
          return ResponseFieldMapper.invoke { reader -> Item(reader) }
       }
    }
  }

  /**
   * Wraps the episode item list. The list and each element may be null, as List<Item?>? allows.
   */
  data class Episodes(
    val __typename: String = "EpisodesList",
    val items: List<Item?>?
  ) {
    /**
     * writeList passes the items list to the lambda. Each element is written as an object through
     * its own marshaller, and a null element is written as null, so positions stay aligned with
     * the list.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, true, null)
      )

      /**
       * readList calls the outer lambda once per array element with a list-item reader, and
       * readObject then builds an Item from that element's object.
       */
      operator fun invoke(reader: ResponseReader): Episodes {
        return Episodes(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,  
            items = reader.readList<Item>(RESPONSE_FIELDS[1]) { reader ->
                 reader.readObject<Item> { reader ->
                   au.com.evtebex.ShowsByIdQuery.Item(reader)
                }
              }  )
      }

      fun Mapper(): ResponseFieldMapper<au.com.evtebex.ShowsByIdQuery.Episodes> {
          return ResponseFieldMapper.invoke { reader -> Episodes(reader) }
       }
    }
  }

  /**
   * One show as returned by the shows field. Every field except __typename is nullable, so callers
   * must handle any of them being absent.
   */
  data class Show(
    val __typename: String = "Show",
    val id: String?,
    val name: String?,
    val slug: String?,
    val colourPrimary: String?,
    val colourLight: String?,
    val playlistCategories: List<String?>?,
    val maxNumberOfEpisodes: Int?,
    val contentType: String?,
    val images: Images?,
    val episodes: Episodes?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order: the categories list element by element, then the
     * nested Images and Episodes objects through their own marshallers.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], slug)
      writer.writeString(RESPONSE_FIELDS[4], colourPrimary)
      writer.writeString(RESPONSE_FIELDS[5], colourLight)
      writer.writeList(RESPONSE_FIELDS[6], playlistCategories) { value, listItemWriter ->
        value?.forEach { category -> listItemWriter.writeString(category) }
      }
      writer.writeInt(RESPONSE_FIELDS[7], maxNumberOfEpisodes)
      writer.writeString(RESPONSE_FIELDS[8], contentType)
      writer.writeObject(RESPONSE_FIELDS[9], images?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], episodes?.marshaller())
    }

    companion object {
      /**
       * The episodes descriptor carries the argument map {page: {size: "10000"}}, which mirrors
       * the episodes(page: {size: 10000}) selection in QUERY_DOCUMENT. The size is a string here
       * but a number literal in the query text, and a change to one needs the same change to the
       * other.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forString("colourPrimary", "colourPrimary", null, true, null),
        ResponseField.forString("colourLight", "colourLight", null, true, null),
        ResponseField.forList("playlistCategories", "playlistCategories", null, true, null),
        ResponseField.forInt("maxNumberOfEpisodes", "maxNumberOfEpisodes", null, true, null),
        ResponseField.forString("contentType", "contentType", null, true, null),
        ResponseField.forObject("images", "images", null, true, null),
        ResponseField.forObject("episodes", "episodes",
        mapOf<String, Any>("page" to mapOf<String, Any>("size" to "10000")), true, null)
      )

      /**
       * playlistCategories is typed List<String?>?, but each element is read with readString()!!,
       * so a null category inside a present list throws NullPointerException rather than becoming
       * a null entry. maxNumberOfEpisodes is read as an Int and stays null when absent.
       */
      operator fun invoke(reader: ResponseReader): Show {
        return Show(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,  
            id = reader.readString(RESPONSE_FIELDS[1]),  
            name = reader.readString(RESPONSE_FIELDS[2]),  
            slug = reader.readString(RESPONSE_FIELDS[3]),  
            colourPrimary = reader.readString(RESPONSE_FIELDS[4]),  
            colourLight = reader.readString(RESPONSE_FIELDS[5]),  
            playlistCategories = reader.readList<String>(RESPONSE_FIELDS[6]) { reader ->
                 reader.readString()!!
              },  
            maxNumberOfEpisodes = reader.readInt(RESPONSE_FIELDS[7]),  
            contentType = reader.readString(RESPONSE_FIELDS[8]),  
            images = reader.readObject<Images>(RESPONSE_FIELDS[9]) { reader ->
                 au.com.evtebex.ShowsByIdQuery.Images(reader)
              },  
            episodes = reader.readObject<Episodes>(RESPONSE_FIELDS[10]) { reader ->
                 au.com.evtebex.ShowsByIdQuery.Episodes(reader)
              }  )
      }

      /**
       * Wraps invoke in a mapper for callers that need a Show parsed by itself.
       */
      fun Mapper(): ResponseFieldMapper<au.com.evtebex.ShowsByIdQuery.Show> {
          return ResponseFieldMapper.invoke { reader -> Show(reader) }
       }
    }
  }

  /**
   * Root of the response: one shows list, which may itself be null and may contain null entries.
   */
  data class Data(
    val shows: List<Show?>?
  ) : Operation.Data {
    /**
     * Overrides Operation.Data.marshaller so the parsed result can be written back out, one Show
     * object per list element.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], shows) { value, listItemWriter ->
        value?.forEach { show -> listItemWriter.writeObject(show?.marshaller()) }
      }
    }

    companion object {
      /**
       * The shows argument map holds no literal value. It marks playlistIds as a Variable
       * reference named playlistIds, so that name must match the key written by valueMap in the
       * variables object.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forList("shows", "shows",
        mapOf<String, Any>("playlistIds" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "playlistIds")), true, null)
      )

      /**
       * Reads each array element as a Show object. The nested Show, Images and Episodes readers
       * then walk the rest of the tree within this same call.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            shows = reader.readList<Show>(RESPONSE_FIELDS[0]) { reader ->
                 reader.readObject<Show> { reader ->
                   au.com.evtebex.ShowsByIdQuery.Show(reader)
                }
              }  )
      }

      /**
       * Returns a mapper that builds Data through invoke, in the same way as responseFieldMapper()
       * on the query.
       */
      fun Mapper(): ResponseFieldMapper<Data> {
          return ResponseFieldMapper.invoke { reader -> Data(reader) }
       }
    }
  }

  /**
   * Holds constant metadata shared by every instance of the query: the operation id, the minified
   * query text and the operation name.
   */
  companion object {
    /**
     * Returned by operationId(). It is a fixed string and is not computed from playlistIds.
     */
    const val OPERATION_ID: String =
            "1d15fe6cfd5cd5f1f0d0d7f680afd024edfcddbb3dbb4a74229448ff419428bf"

    /**
     * The \$ escapes stop Kotlin from reading $playlistIds as a string template, so the text
     * contains the literal GraphQL variable. The selection set must stay in step with every
     * RESPONSE_FIELDS array above, because a field read there but not selected here comes back
     * missing, and for the required __typename or publishedUtc that throws.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query ShowsById(\$playlistIds: [String!]!) {\n" +
    "  shows(playlistIds: \$playlistIds) {\n" +
    "    __typename\n" +
    "    id\n" +
    "    name\n" +
    "    slug\n" +
    "    colourPrimary\n" +
    "    colourLight\n" +
    "    playlistCategories\n" +
    "    maxNumberOfEpisodes\n" +
    "    contentType\n" +
    "    images {\n" +
    "      __typename\n" +
    "      square {\n" +
    "        __typename\n" +
    "        url\n" +
    "      }\n" +
    "      squareSmall {\n" +
    "        __typename\n" +
    "        url\n" +
    "      }\n" +
    "      squareMedium {\n" +
    "        __typename\n" +
    "        url\n" +
    "      }\n" +
    "      squareLarge {\n" +
    "        __typename\n" +
    "        url\n" +
    "      }\n" +
    "      banner {\n" +
    "        __typename\n" +
    "        url\n" +
    "      }\n" +
    "      bannerSmall {\n" +
    "        __typename\n" +
    "        url\n" +
    "      }\n" +
    "      bannerMedium {\n" +
    "        __typename\n" +
    "        url\n" +
    "      }\n" +
    "      bannerLarge {\n" +
    "        __typename\n" +
    "        url\n" +
    "      }\n" +
    "      background {\n" +
    "        __typename\n" +
    "        url\n" +
    "      }\n" +
    "      backgroundSmall {\n" +
    "        __typename\n" +
    "        url\n" +
    "      }\n" +
    "      backgroundLarge {\n" +
    "        __typename\n" +
    "        url\n" +
    "      }\n" +
    "      previewImage {\n" +
    "        __typename\n" +
    "        url\n" +
    "      }\n" +
    "    }\n" +
    "    episodes(page: {size: 10000}) {\n" +
    "      __typename\n" +
    "      items {\n" +
    "        __typename\n" +
    "        publishedUtc\n" +
    "      }\n" +
    "    }\n" +
    "  }\n" +
    "}")

    /**
     * One shared OperationName object whose name() returns the operation name used in the query
     * text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "ShowsById"
      }
    }
  }
}
