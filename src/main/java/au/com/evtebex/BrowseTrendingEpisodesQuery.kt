/*
 * Describes a GraphQL query that takes no variables and fetches a list of trending episodes, each
 * with its show, the show's image set and a URL for every image variant. Parsing runs down the
 * tree: parse hands the JSON to SimpleOperationResponseParser, which calls responseFieldMapper,
 * then Data.invoke, then TrendingEpisode, Show, Images and finally each single-image class, each
 * reading its own RESPONSE_FIELDS array by index. Each marshaller walks the same tree in the other
 * direction, writing the same fields at the same indices. Fields the schema marks as required are
 * asserted with !!, so a null or absent value throws NullPointerException and the parse stops.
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
 * Data fills both the result and wrapped-data type parameters because wrapData returns its
 * argument unchanged; Operation.Variables is the base type because the query has no arguments.
 */
class BrowseTrendingEpisodesQuery : Query<BrowseTrendingEpisodesQuery.Data, BrowseTrendingEpisodesQuery.Data, Operation.Variables> {
  /**
   * Returns the same constant on every call; the request body composer reads it when it is asked
   * to build a persisted-query body.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The document is minified once, when the companion object initialises, so each call returns
   * that same string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The query declares no arguments, so the shared empty-variables instance is returned instead of
   * a new object.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * The composer reads this name and the parser also has it; it matches the name written after the
   * query keyword in QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Entry point for the root of the response: the parser hands this mapper the reader for the
   * top-level data object, and Data.invoke reads from there down.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * The parser reads JSON from source and runs responseFieldMapper on the data object, then wraps
   * the result and any errors in a Response; a failed read surfaces as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are written into a fresh okio Buffer so that the BufferedSource overload above can
   * read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * DEFAULT adapters are enough here because every field in this query is a built-in String, Int
   * or Double scalar, or a list of strings.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Same default as above, for callers that already hold the whole body as a ByteString.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * false for autoPersistQueries and true for withQueryDocument means the body carries the full
   * query text, not just the operation id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same flags as the overload above, paired with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false,
      true, ScalarTypeAdapters.DEFAULT)

  /**
   * Both flags go straight to the composer, so the caller alone decides whether the id, the query
   * text or both go into the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Identity: Data is already the public result type, so null stays null and a value comes back as
   * the same instance.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the response tree; trendingEpisodes is null when the server returns null for the
   * field, and a list otherwise.
   */
  data class Data(
    val trendingEpisodes: List<TrendingEpisode>?
  ) : Operation.Data {
    /**
     * A null list still writes the field, as null, because forEach runs only when value is
     * non-null; each episode then writes itself through its own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], trendingEpisodes) { value, listItemWriter -> value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller()) } }
    }

    companion object {
      /**
       * The single root field is declared optional (the fourth argument), which is why the
       * property is nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forList("trendingEpisodes", "trendingEpisodes", null, true, null)
      )

      /**
       * Builds the root object from the top-level reader; it is the only place where
       * TrendingEpisode objects are created during parsing.
       */
      operator fun invoke(reader: ResponseReader): Data {
        // readList returns null for a null field, and the !! in map makes any null element fail
        // the parse. For example, [episodeA, null] throws NullPointerException at the second item,
        // which is why the list's element type is non-null.
        val trendingEpisodes = reader.readList<TrendingEpisode>(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject<TrendingEpisode> { reader -> TrendingEpisode(reader) }
          }?.map { it!! }

        return Data(
          trendingEpisodes = trendingEpisodes
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that need a mapper object, not a
       * function.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * id, title, audioUrl, publishedUtc and show are required, and the rest may be null. The
   * __typename default applies only when code builds an instance directly; invoke always passes
   * the value it read.
   */
  data class TrendingEpisode(
    val __typename: String = "Episode",
    val id: String,
    val title: String,
    val audioUrl: String,
    val slug: String?,
    val description: String?,
    val durationSeconds: Double?,
    val publishedUtc: String,
    val tags: List<String?>?,
    val season: Int?,
    val episode: Int?,
    val contentRating: String?,
    val show: Show
  ) {
    /**
     * Writes all thirteen fields with the same index-to-name pairing as RESPONSE_FIELDS; if an
     * index is shifted here, a value goes out under another field's name.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Required strings are written as they are, so they are never null on output.
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], audioUrl)
      // Nullable values such as slug go to the writer as null when they are absent.
      writer.writeString(RESPONSE_FIELDS[4], slug)
      writer.writeString(RESPONSE_FIELDS[5], description)
      // durationSeconds is a Double, so it uses writeDouble; writeString would not match its
      // forDouble declaration.
      writer.writeDouble(RESPONSE_FIELDS[6], durationSeconds)
      writer.writeString(RESPONSE_FIELDS[7], publishedUtc)
      // Each tag is written as a string item, and a null tag stays null inside the list.
      writer.writeList(RESPONSE_FIELDS[8], tags) { value, listItemWriter -> value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
      // season and episode are nullable Ints and pass through writeInt as they are.
      writer.writeInt(RESPONSE_FIELDS[9], season)
      writer.writeInt(RESPONSE_FIELDS[10], episode)
      writer.writeString(RESPONSE_FIELDS[11], contentRating)
      // show is non-null in this type, so its marshaller is called directly without a safe call.
      writer.writeObject(RESPONSE_FIELDS[12], show.marshaller())
    }

    companion object {
      /**
       * The fourth argument to each factory is the optional flag: false for the five required
       * fields and __typename, true for every nullable one. It must agree with the !! used in
       * invoke.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("audioUrl", "audioUrl", null, false, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forDouble("durationSeconds", "durationSeconds", null, true, null),
        ResponseField.forString("publishedUtc", "publishedUtc", null, false, null),
        ResponseField.forList("tags", "tags", null, true, null),
        ResponseField.forInt("season", "season", null, true, null),
        ResponseField.forInt("episode", "episode", null, true, null),
        ResponseField.forString("contentRating", "contentRating", null, true, null),
        ResponseField.forObject("show", "show", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): TrendingEpisode {
        // A missing or null __typename throws here, before any other field is read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // id, title and audioUrl are required, so each is asserted non-null as it is read.
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        val title = reader.readString(RESPONSE_FIELDS[2])!!
        val audioUrl = reader.readString(RESPONSE_FIELDS[3])!!
        // Optional strings are kept as they are, with null meaning absent or null in the JSON.
        val slug = reader.readString(RESPONSE_FIELDS[4])
        val description = reader.readString(RESPONSE_FIELDS[5])
        val durationSeconds = reader.readDouble(RESPONSE_FIELDS[6])
        // publishedUtc is kept as the raw string the server sent; no date parsing takes place.
        val publishedUtc = reader.readString(RESPONSE_FIELDS[7])!!
        // Each list item is read as a string with no assertion, so a tags list may hold null
        // entries.
        val tags = reader.readList<String>(RESPONSE_FIELDS[8]) { reader -> reader.readString()
          }
        val season = reader.readInt(RESPONSE_FIELDS[9])
        val episode = reader.readInt(RESPONSE_FIELDS[10])
        val contentRating = reader.readString(RESPONSE_FIELDS[11])
        // show is required, and the trailing !! turns a null show object into a failed parse.
        val show = reader.readObject<Show>(RESPONSE_FIELDS[12]) { reader -> Show(reader)
          }!!

        // Named arguments keep each value tied to its property no matter how the constructor
        // parameters are ordered.
        return TrendingEpisode(
          __typename = __typename,
          id = id,
          title = title,
          audioUrl = audioUrl,
          slug = slug,
          description = description,
          durationSeconds = durationSeconds,
          publishedUtc = publishedUtc,
          tags = tags,
          season = season,
          episode = episode,
          contentRating = contentRating,
          show = show
        )
      }

      /**
       * Mapper form of invoke, in the same pattern as the root Data type.
       */
      fun Mapper(): ResponseFieldMapper<TrendingEpisode> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Every field except __typename is nullable, so a show object with only its type name still
   * parses.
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
    val images: Images?,
    val description: String?,
    val maxNumberOfEpisodes: Int?,
    val playlistCategories: List<String?>?
  ) {
    /**
     * Mirrors invoke field for field, with the same thirteen indices in the same order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], slug)
      writer.writeString(RESPONSE_FIELDS[4], showType)
      writer.writeInt(RESPONSE_FIELDS[5], tier)
      writer.writeString(RESPONSE_FIELDS[6], colourPrimary)
      writer.writeString(RESPONSE_FIELDS[7], colourLight)
      writer.writeString(RESPONSE_FIELDS[8], contentType)
      // images?.marshaller() passes null to writeObject when images is absent, so the field is
      // written as null.
      writer.writeObject(RESPONSE_FIELDS[9], images?.marshaller())
      writer.writeString(RESPONSE_FIELDS[10], description)
      writer.writeInt(RESPONSE_FIELDS[11], maxNumberOfEpisodes)
      // playlistCategories is written element by element, and null entries are kept.
      writer.writeList(RESPONSE_FIELDS[12], playlistCategories) { value, listItemWriter -> value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
    }

    companion object {
      /**
       * Only __typename is non-optional here, which matches the single !! in invoke.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forString("showType", "showType", null, true, null),
        ResponseField.forInt("tier", "tier", null, true, null),
        ResponseField.forString("colourPrimary", "colourPrimary", null, true, null),
        ResponseField.forString("colourLight", "colourLight", null, true, null),
        ResponseField.forString("contentType", "contentType", null, true, null),
        ResponseField.forObject("images", "images", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forInt("maxNumberOfEpisodes", "maxNumberOfEpisodes", null, true, null),
        ResponseField.forList("playlistCategories", "playlistCategories", null, true, null)
      )

      /**
       * Builds a Show from the nested reader that TrendingEpisode.invoke hands over for the show
       * field.
       */
      operator fun invoke(reader: ResponseReader): Show {
        // The only required field of Show; a null value fails the whole episode.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])
        val name = reader.readString(RESPONSE_FIELDS[2])
        val slug = reader.readString(RESPONSE_FIELDS[3])
        val showType = reader.readString(RESPONSE_FIELDS[4])
        // tier is read as a nullable Int, so a null in the JSON becomes null here, not zero.
        val tier = reader.readInt(RESPONSE_FIELDS[5])
        val colourPrimary = reader.readString(RESPONSE_FIELDS[6])
        val colourLight = reader.readString(RESPONSE_FIELDS[7])
        val contentType = reader.readString(RESPONSE_FIELDS[8])
        // A null images object yields null, and Images.invoke runs only for a present object.
        val images = reader.readObject<Images>(RESPONSE_FIELDS[9]) { reader -> Images(reader)
          }

        val description = reader.readString(RESPONSE_FIELDS[10])
        val maxNumberOfEpisodes = reader.readInt(RESPONSE_FIELDS[11])
        // Read like tags in TrendingEpisode: a nullable list of nullable strings.
        val playlistCategories = reader.readList<String>(RESPONSE_FIELDS[12]) { reader ->
            reader.readString() }

        return Show(
          __typename = __typename,
          id = id,
          name = name,
          slug = slug,
          showType = showType,
          tier = tier,
          colourPrimary = colourPrimary,
          colourLight = colourLight,
          contentType = contentType,
          images = images,
          description = description,
          maxNumberOfEpisodes = maxNumberOfEpisodes,
          playlistCategories = playlistCategories
        )
      }

      fun Mapper(): ResponseFieldMapper<Show> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Twelve image slots, each a separate class with the same two fields; any slot may be null on
   * its own.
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
     * Writes __typename, then the twelve slots at indices 1 to 12 in declaration order, and each
     * null slot is written as null.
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
       * Index 0 is the required type name, and indices 1 to 12 are optional object fields in the
       * same order as the query's images selection.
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
       * Reads the twelve slots in sequence; each block builds that slot's own class from the
       * nested reader.
       */
      operator fun invoke(reader: ResponseReader): Images {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val square = reader.readObject<Square>(RESPONSE_FIELDS[1]) { reader -> Square(reader)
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

        // The banner slots, from index 5 on, follow the same pattern as the square slots above
        // them.
        val banner = reader.readObject<Banner>(RESPONSE_FIELDS[5]) { reader -> Banner(reader)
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

        // The background slots, at indices 9 to 11, follow the same pattern.
        val background = reader.readObject<Background>(RESPONSE_FIELDS[9]) { reader ->
            Background(reader)
          }

        val backgroundSmall = reader.readObject<BackgroundSmall>(RESPONSE_FIELDS[10]) {
            reader -> BackgroundSmall(reader)
          }

        val backgroundLarge = reader.readObject<BackgroundLarge>(RESPONSE_FIELDS[11]) {
            reader -> BackgroundLarge(reader)
          }

        // previewImage is the last slot, at index 12.
        val previewImage = reader.readObject<PreviewImage>(RESPONSE_FIELDS[12]) { reader ->
            PreviewImage(reader)
          }

        // Any mix of null and present slots is accepted, for example only square and banner set
        // with the other ten null.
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

      fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Shape shared by all twelve image classes: a required __typename and a nullable url.
   */
  data class Square(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Writes the two fields in the same order that invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      /**
       * url is optional, so an image object without a url still parses.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Asserts __typename and keeps url nullable.
       */
      operator fun invoke(reader: ResponseReader): Square {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])

        return Square(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Square> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same shape as Square, kept as its own type for the squareSmall slot.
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
      /**
       * Index 0 is the type name and index 1 is url, as in every image class.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Builds a SquareSmall from the reader for the squareSmall object.
       */
      operator fun invoke(reader: ResponseReader): SquareSmall {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])

        return SquareSmall(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<SquareSmall> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same two-field shape, for the squareMedium slot.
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

      /**
       * A null url here becomes a null property, with no default filled in.
       */
      operator fun invoke(reader: ResponseReader): SquareMedium {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])

        return SquareMedium(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<SquareMedium> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same two-field shape, for the squareLarge slot.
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

      /**
       * Reads and asserts __typename before it reads url.
       */
      operator fun invoke(reader: ResponseReader): SquareLarge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])

        return SquareLarge(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<SquareLarge> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same two-field shape, for the banner slot.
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

      /**
       * Builds a Banner from the reader for the banner object.
       */
      operator fun invoke(reader: ResponseReader): Banner {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])

        return Banner(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Banner> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same two-field shape, for the bannerSmall slot.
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

      /**
       * The type name is asserted and the url is left nullable.
       */
      operator fun invoke(reader: ResponseReader): BannerSmall {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])

        return BannerSmall(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BannerSmall> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same two-field shape, for the bannerMedium slot.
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

      /**
       * Builds a BannerMedium from the reader for the bannerMedium object.
       */
      operator fun invoke(reader: ResponseReader): BannerMedium {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])

        return BannerMedium(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BannerMedium> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same two-field shape, for the bannerLarge slot.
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

      /**
       * Builds a BannerLarge; a null type name throws, while a null url does not.
       */
      operator fun invoke(reader: ResponseReader): BannerLarge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])

        return BannerLarge(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BannerLarge> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same two-field shape, for the background slot.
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

      /**
       * Builds a Background from the reader for the background object.
       */
      operator fun invoke(reader: ResponseReader): Background {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])

        return Background(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Background> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same two-field shape, for the backgroundSmall slot.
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

      /**
       * Builds a BackgroundSmall; only __typename is asserted.
       */
      operator fun invoke(reader: ResponseReader): BackgroundSmall {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])

        return BackgroundSmall(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BackgroundSmall> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same two-field shape, for the backgroundLarge slot.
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

      /**
       * Builds a BackgroundLarge from the reader for the backgroundLarge object.
       */
      operator fun invoke(reader: ResponseReader): BackgroundLarge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])

        return BackgroundLarge(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BackgroundLarge> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same two-field shape, for the previewImage slot, the last type in the tree.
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

      /**
       * Builds a PreviewImage; like every image reader, it reads index 0 and then index 1.
       */
      operator fun invoke(reader: ResponseReader): PreviewImage {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])

        return PreviewImage(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<PreviewImage> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Constants shared by every instance of the query; each instance returns these same values.
   */
  companion object {
    /**
     * A fixed identifier returned by operationId(); it is a compile-time constant, so it is
     * inlined wherever it is referenced.
     */
    const val OPERATION_ID: String =
        "87d01d6baff03fa5b3b5725d5bc1625f563032b73feff125c476a037d0a5b256"

    /**
     * trimMargin strips each line's leading whitespace and the | margin, then the minifier
     * collapses the whitespace that is left. Each selected field name must match the response name
     * given to the ResponseField factories, because the readers look values up by those names.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query BrowseTrendingEpisodes {
          |  trendingEpisodes {
          |    __typename
          |    id
          |    title
          |    audioUrl
          |    slug
          |    description
          |    durationSeconds
          |    publishedUtc
          |    tags
          |    season
          |    episode
          |    contentRating
          |    show {
          |      __typename
          |      id
          |      name
          |      slug
          |      showType
          |      tier
          |      colourPrimary
          |      colourLight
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
          |      description
          |      maxNumberOfEpisodes
          |      playlistCategories
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Anonymous single-method object; its name must match the name after the query keyword in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "BrowseTrendingEpisodes"
    }
  }
}
