/*
 * Describes one GraphQL query that fetches episodes by a list of ids, together with the typed
 * Kotlin model its JSON response is read into and written back out from. A caller builds
 * EpisodesByIdQuery with optional ids, and an Apollo client takes the minified query text, the
 * operation name and the variables from it. The response is parsed through
 * SimpleOperationResponseParser into Data, which descends through Episode, Show, TrailerEpisode,
 * Images and the twelve single-url image classes. Each model class keeps a private RESPONSE_FIELDS
 * array whose indices its companion invoke reads and its marshaller writes in the same order, and
 * that array mirrors the selection set in QUERY_DOCUMENT. Non-null schema fields are read with !!,
 * so a response missing one fails with a NullPointerException while the tree is built.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Companion.forDouble
import com.apollographql.apollo.api.ResponseField.Companion.forInt
import com.apollographql.apollo.api.ResponseField.Companion.forList
import com.apollographql.apollo.api.ResponseField.Companion.forObject
import com.apollographql.apollo.api.ResponseField.Companion.forString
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
 * The only constructor state is ids, so as a data class its equals, hashCode and copy consider ids
 * alone; variables is declared in the body and takes no part in them. The default Input.absent()
 * leaves ids undefined, which is a different case from an Input that is defined but holds a null
 * value. Data serves as both the data and the wrapped result type parameters of Query.
 */
data class EpisodesByIdQuery(
  val ids: Input<List<String>> = Input.absent()
) : Query<EpisodesByIdQuery.Data, EpisodesByIdQuery.Data, Operation.Variables> {
  // The "ids" argument is only sent when it was explicitly set.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh mutable map on every call, reading ids from the enclosing query each time.
    // Absent ids give an empty map. Ids that are defined but hold null give the key with a null
    // value. For example, ids holding ["a", "b"] gives {ids=[a, b]}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      if (this@EpisodesByIdQuery.ids.defined) {
        this["ids"] = this@EpisodesByIdQuery.ids.value
      }
    }

    // Writer-based counterpart of valueMap, handing the same variable to an InputFieldWriter; any
    // change to how ids is sent has to be made here and in valueMap alike so both views of the
    // variables agree.
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          if (this@EpisodesByIdQuery.ids.defined) {
            // When ids is defined but its value is null, let yields null and writeList receives
            // null in place of a ListWriter; otherwise a ListWriter is created that writes the
            // strings only when the writer calls it.
            writer.writeList("ids", this@EpisodesByIdQuery.ids.value?.let { value ->
              object : InputFieldWriter.ListWriter {
                override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                  // Each id is written as a String in list order; duplicates are written as given
                  // and nothing is removed or sorted.
                  value.forEach { item ->
                    listItemWriter.writeString(item)
                  }
                }
              }
            })
          }
        }
      }
    }
  }
  /**
   * Returns the text built once in the companion object, so every instance, whatever its ids,
   * sends the same query string and only the variables differ.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT
  override fun variables(): Operation.Variables = variables
  /**
   * Returns the shared OPERATION_NAME instance rather than creating a new one per call.
   */
  override fun name(): OperationName = OPERATION_NAME
  /**
   * Tells the parser how to turn the data object of a response into Data; the lambda delegates to
   * Data.invoke, which reads episodes and, through it, every nested object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }
  /**
   * Every other parse overload ends here. This query itself is passed to
   * SimpleOperationResponseParser, so the parser can reach its responseFieldMapper, and the given
   * adapters are passed along for scalars. An IOException raised while reading the source
   * propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * Writes the bytes into a new okio Buffer, which is a BufferedSource, and reuses the source
   * overload with the same adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT; the fields this query selects are only String, Int, Double,
   * lists and objects, so no custom scalar adapter is involved.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Same default adapters as the source overload, reached through the Buffer-wrapping overload
   * above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Always produces a body that carries the full query text and does not ask for automatic
   * persisted queries, with the caller choosing only the scalar adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters)}

  /**
   * Same fixed settings as the overload above, with ScalarTypeAdapters.DEFAULT filled in.
   */
  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)}

  /**
   * Lets the caller set both flags. With withQueryDocument false, the composed body leaves out
   * QUERY_DOCUMENT. With autoPersistQueries true, the composer is asked for a persisted-query
   * request, for which this query supplies operationId().
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters)}

  /**
   * Returns the companion constant, identical for every instance and every ids value.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Identity, since Data is both the raw and the wrapped result type, so there is nothing to
   * unwrap.
   */
  override fun wrapData(data: Data?): Data? = data
  /**
   * Root of the response model. episodes is null when the server returns null for that field; when
   * a list is present, none of its items are null.
   */
  data class Data(
    val episodes: List<Episode>?
  ) : Operation.Data {
    /**
     * Reverse of invoke: writes the episodes list through a ResponseWriter, and each Episode
     * supplies its own marshaller, so the write recurses through the same tree the reader built.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeList(RESPONSE_FIELDS[0], episodes, { list, listItemWriter ->
          list?.forEach { listItem ->
          listItemWriter.writeObject(listItem?.marshaller())
        }}) } } }

    companion object {
      /**
       * The single episodes field carries its argument map, in which ids is bound to the operation
       * variable named ids rather than to a literal, so its value comes from the query's variables
       * when the field is resolved. The true flag marks episodes as a field that may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forList("episodes", "episodes", mapOf<String, Any>(
          "ids" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "ids")), true, null)
      )

      /**
       * Reads episodes as a list of objects, each handed to Episode.invoke. A null field yields
       * null and an empty array yields an empty list. Any null element makes the map step throw
       * NullPointerException, which holds up the non-null items promised by List<Episode>.
       */
      operator fun invoke(reader: ResponseReader):
          Data {
        return Data(
          episodes = reader.readList(RESPONSE_FIELDS[0],
            { listItemReader ->
              listItemReader.readObject { reader ->
                Episode(reader)
              }
            }
          )?.map { it!! })
      }

      /**
       * Wraps invoke in a ResponseFieldMapper so a Data can be read from any ResponseReader
       * without a query instance; it gives the same result as responseFieldMapper().
       */
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { Data(it) }
      }
    }
  }

  /**
   * One entry of the episodes list. Six properties are non-null and are read with !!: __typename,
   * id, title, audioUrl, publishedUtc and show; the rest may be null, and tags allows nulls both
   * as a whole and inside the list. The default __typename applies only when an Episode is built
   * by hand, because invoke always passes the value read from the response.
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
     * Writes fields in RESPONSE_FIELDS index order, from __typename at index 0 to show at index
     * 14, and each write must use the same index as the matching read in invoke. Nullable values
     * are passed on as null, and show is written by recursing into the Show marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], id)
          writer.writeString(RESPONSE_FIELDS[2], title)
          writer.writeString(RESPONSE_FIELDS[3], slug)
          writer.writeString(RESPONSE_FIELDS[4], description)
          // Items are written one at a time and null entries are passed on, since tags may hold
          // null strings.
          writer.writeList(RESPONSE_FIELDS[5], tags, { list, listItemWriter ->
          list?.forEach { listItem ->
          listItemWriter.writeString(listItem)
        }})
          writer.writeInt(RESPONSE_FIELDS[6], season)
          writer.writeInt(RESPONSE_FIELDS[7], episode)
          writer.writeString(RESPONSE_FIELDS[8], episodeType)
          writer.writeString(RESPONSE_FIELDS[9], audioUrl)
          writer.writeString(RESPONSE_FIELDS[10], shareUrl)
          writer.writeString(RESPONSE_FIELDS[11], contentRating)
          writer.writeDouble(RESPONSE_FIELDS[12], durationSeconds)
          writer.writeString(RESPONSE_FIELDS[13], publishedUtc)
          writer.writeObject(RESPONSE_FIELDS[14], show.marshaller()) } } }

    companion object {
      /**
       * Fifteen entries, one per property in declaration order. The fourth argument marks whether
       * the field may be null, and it is false for exactly the six non-null properties. Inserting
       * or reordering an entry shifts every index used by invoke and marshaller, so this array,
       * both methods and QUERY_DOCUMENT change together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("id", "id", null, false, null),
        forString("title", "title", null, false, null),
        forString("slug", "slug", null, true, null),
        forString("description", "description", null, true, null),
        forList("tags", "tags", null, true, null),
        forInt("season", "season", null, true, null),
        forInt("episode", "episode", null, true, null),
        forString("episodeType", "episodeType", null, true, null),
        forString("audioUrl", "audioUrl", null, false, null),
        forString("shareUrl", "shareUrl", null, true, null),
        forString("contentRating", "contentRating", null, true, null),
        forDouble("durationSeconds", "durationSeconds", null, true, null),
        forString("publishedUtc", "publishedUtc", null, false, null),
        forObject("show", "show", null, false, null)
      )

      /**
       * Reads each field in index order inside reader.run, so the bare read calls resolve on the
       * reader. Required fields use !!: for example, an episode whose audioUrl is null throws
       * NullPointerException here and no Episode is built, which aborts the whole Data.
       */
      operator fun invoke(reader: ResponseReader): Episode = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])!!
        val title = readString(RESPONSE_FIELDS[2])!!
        val slug = readString(RESPONSE_FIELDS[3])
        val description = readString(RESPONSE_FIELDS[4])
        // Reads each list item as a plain string; null items stay null, and a null list gives null
        // tags.
        val tags = readList(RESPONSE_FIELDS[5],
            { listItemReader -> listItemReader.readString() }
        )
        val season = readInt(RESPONSE_FIELDS[6])
        val episode = readInt(RESPONSE_FIELDS[7])
        val episodeType = readString(RESPONSE_FIELDS[8])
        val audioUrl = readString(RESPONSE_FIELDS[9])!!
        val shareUrl = readString(RESPONSE_FIELDS[10])
        val contentRating = readString(RESPONSE_FIELDS[11])
        val durationSeconds = readDouble(RESPONSE_FIELDS[12])
        val publishedUtc = readString(RESPONSE_FIELDS[13])!!
        // The nested show object is read by Show.invoke on the reader that readObject supplies for
        // it, and !! rejects a null show, matching the false flag at index 14.
        val show = readObject<Show>(RESPONSE_FIELDS[14]) { reader ->
          Show(reader)
        }!!
        // Named arguments pair each local with its property, so the read order above and the
        // constructor order are free to differ.
        Episode(
          __typename = __typename,
          id = id,
          title = title,
          slug = slug,
          description = description,
          tags = tags,
          season = season,
          episode = episode,
          episodeType = episodeType,
          audioUrl = audioUrl,
          shareUrl = shareUrl,
          contentRating = contentRating,
          durationSeconds = durationSeconds,
          publishedUtc = publishedUtc,
          show = show
        )
      }

      /**
       * Standalone mapper for a single Episode, equivalent to calling invoke on a reader for an
       * episode object.
       */
      fun Mapper(): ResponseFieldMapper<Episode> {
        return ResponseFieldMapper.invoke { Episode(it) }
      }
    }
  }

  /**
   * The show an episode belongs to. Only __typename is required; every other field, including the
   * nested trailerEpisode and images, may be null, so code reading a Show has to handle each one
   * being absent.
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
    val images: Images?
  ) {
    /**
     * Writes the fourteen fields in index order. Nested objects go through their own marshallers,
     * and a null trailerEpisode or images passes a null marshaller instead.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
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
          // Items are written individually with nulls kept, since playlistCategories may hold null
          // strings.
          writer.writeList(RESPONSE_FIELDS[11], playlistCategories, { list, listItemWriter ->
          list?.forEach { listItem ->
          listItemWriter.writeString(listItem)
        }})
          writer.writeString(RESPONSE_FIELDS[12], contentType)
          writer.writeObject(RESPONSE_FIELDS[13], images?.marshaller()) } } }

    companion object {
      /**
       * Index 6 is trailerEpisode and index 13 is images. Only index 0 is marked non-null,
       * matching the single !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("id", "id", null, true, null),
        forString("showType", "showType", null, true, null),
        forString("colourPrimary", "colourPrimary", null, true, null),
        forString("colourLight", "colourLight", null, true, null),
        forString("description", "description", null, true, null),
        forObject("trailerEpisode", "trailerEpisode", null, true, null),
        forString("slug", "slug", null, true, null),
        forInt("tier", "tier", null, true, null),
        forString("name", "name", null, true, null),
        forInt("maxNumberOfEpisodes", "maxNumberOfEpisodes", null, true, null),
        forList("playlistCategories", "playlistCategories", null, true, null),
        forString("contentType", "contentType", null, true, null),
        forObject("images", "images", null, true, null)
      )

      /**
       * Reads fields in the same index order; unlike Episode.invoke, a null trailerEpisode or
       * images is kept as null rather than rejected.
       */
      operator fun invoke(reader: ResponseReader): Show = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])
        val showType = readString(RESPONSE_FIELDS[2])
        val colourPrimary = readString(RESPONSE_FIELDS[3])
        val colourLight = readString(RESPONSE_FIELDS[4])
        val description = readString(RESPONSE_FIELDS[5])
        // When a trailer object is present, TrailerEpisode.invoke still requires its audioUrl, so
        // a trailer without one fails the whole parse even though trailerEpisode itself is
        // optional.
        val trailerEpisode = readObject<TrailerEpisode>(RESPONSE_FIELDS[6]) { reader ->
          TrailerEpisode(reader)
        }
        val slug = readString(RESPONSE_FIELDS[7])
        val tier = readInt(RESPONSE_FIELDS[8])
        val name = readString(RESPONSE_FIELDS[9])
        val maxNumberOfEpisodes = readInt(RESPONSE_FIELDS[10])
        val playlistCategories = readList(RESPONSE_FIELDS[11],
            { listItemReader -> listItemReader.readString() }
        )
        val contentType = readString(RESPONSE_FIELDS[12])
        // Every image slot inside is read by Images.invoke; a null images object skips them all.
        val images = readObject<Images>(RESPONSE_FIELDS[13]) { reader ->
          Images(reader)
        }
        Show(
          __typename = __typename,
          id = id,
          showType = showType,
          colourPrimary = colourPrimary,
          colourLight = colourLight,
          description = description,
          trailerEpisode = trailerEpisode,
          slug = slug,
          tier = tier,
          name = name,
          maxNumberOfEpisodes = maxNumberOfEpisodes,
          playlistCategories = playlistCategories,
          contentType = contentType,
          images = images
        )
      }

      /**
       * Standalone mapper for a single Show with the same result as invoke.
       */
      fun Mapper(): ResponseFieldMapper<Show> {
        return ResponseFieldMapper.invoke { Show(it) }
      }
    }
  }

  /**
   * A trimmed view of an episode, used only as a show's trailer: it has the same default
   * __typename as Episode but selects only audioUrl, and that field is non-null.
   */
  data class TrailerEpisode(
    val __typename: String = "Episode",
    val audioUrl: String
  ) {
    /**
     * Writes __typename at index 0 and audioUrl at index 1.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], audioUrl) } } }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("audioUrl", "audioUrl", null, false, null)
      )

      /**
       * Both fields are required, so a missing __typename or audioUrl throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): TrailerEpisode = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val audioUrl = readString(RESPONSE_FIELDS[1])!!
        TrailerEpisode(
          __typename = __typename,
          audioUrl = audioUrl
        )
      }

      /**
       * Wraps invoke for reading a lone trailer object.
       */
      fun Mapper(): ResponseFieldMapper<TrailerEpisode> {
        return ResponseFieldMapper.invoke { TrailerEpisode(it) }
      }
    }
  }

  /**
   * Twelve optional image slots under a show. Each slot has its own class even though all share
   * the same shape of a __typename plus a nullable url. The default __typename here is
   * "CommonImages", while each slot class defaults to "Image".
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
     * Writes __typename and then the twelve slots at indices 1 to 12; a null slot is written as a
     * null marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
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
          writer.writeObject(RESPONSE_FIELDS[12], previewImage?.marshaller()) } } }

    companion object {
      /**
       * Slots run from square at index 1 to previewImage at index 12. Every slot is flagged as
       * allowed to be null, and only __typename at index 0 is required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forObject("square", "square", null, true, null),
        forObject("squareSmall", "squareSmall", null, true, null),
        forObject("squareMedium", "squareMedium", null, true, null),
        forObject("squareLarge", "squareLarge", null, true, null),
        forObject("banner", "banner", null, true, null),
        forObject("bannerSmall", "bannerSmall", null, true, null),
        forObject("bannerMedium", "bannerMedium", null, true, null),
        forObject("bannerLarge", "bannerLarge", null, true, null),
        forObject("background", "background", null, true, null),
        forObject("backgroundSmall", "backgroundSmall", null, true, null),
        forObject("backgroundLarge", "backgroundLarge", null, true, null),
        forObject("previewImage", "previewImage", null, true, null)
      )

      /**
       * Reads each slot independently with that slot's own invoke, so a null slot leaves the
       * others untouched; only __typename is enforced with !!.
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
       * Standalone mapper for an Images object with the same result as invoke.
       */
      fun Mapper(): ResponseFieldMapper<Images> {
        return ResponseFieldMapper.invoke { Images(it) }
      }
    }
  }

  /**
   * Slot read from Images index 1. url may be null even when the slot object is present, so
   * callers face two levels of absence: the slot and its url.
   */
  data class Square(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Writes __typename at index 0 and url at index 1, the same pair that invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], url) } } }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("url", "url", null, true, null)
      )

      /**
       * Requires __typename and accepts a null url.
       */
      operator fun invoke(reader: ResponseReader): Square = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        Square(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Square> {
        return ResponseFieldMapper.invoke { Square(it) }
      }
    }
  }

  /**
   * Slot read from Images index 2, with the same two-field shape as Square held in a class of its
   * own.
   */
  data class SquareSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], url) } } }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("url", "url", null, true, null)
      )

      /**
       * Requires __typename and accepts a null url.
       */
      operator fun invoke(reader: ResponseReader): SquareSmall = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        SquareSmall(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<SquareSmall> {
        return ResponseFieldMapper.invoke { SquareSmall(it) }
      }
    }
  }

  /**
   * Slot read from Images index 3; like the other slots, a present object may still carry a null
   * url.
   */
  data class SquareMedium(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], url) } } }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("url", "url", null, true, null)
      )

      /**
       * Requires __typename and accepts a null url.
       */
      operator fun invoke(reader: ResponseReader): SquareMedium = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        SquareMedium(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<SquareMedium> {
        return ResponseFieldMapper.invoke { SquareMedium(it) }
      }
    }
  }

  /**
   * Slot read from Images index 4, the last of the four square slots.
   */
  data class SquareLarge(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], url) } } }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("url", "url", null, true, null)
      )

      /**
       * Requires __typename and accepts a null url.
       */
      operator fun invoke(reader: ResponseReader): SquareLarge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        SquareLarge(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<SquareLarge> {
        return ResponseFieldMapper.invoke { SquareLarge(it) }
      }
    }
  }

  /**
   * Slot read from Images index 5, the first of the banner slots.
   */
  data class Banner(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], url) } } }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("url", "url", null, true, null)
      )

      /**
       * Requires __typename and accepts a null url.
       */
      operator fun invoke(reader: ResponseReader): Banner = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        Banner(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Banner> {
        return ResponseFieldMapper.invoke { Banner(it) }
      }
    }
  }

  /**
   * Slot read from Images index 6.
   */
  data class BannerSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], url) } } }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("url", "url", null, true, null)
      )

      /**
       * Requires __typename and accepts a null url.
       */
      operator fun invoke(reader: ResponseReader): BannerSmall = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerSmall(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BannerSmall> {
        return ResponseFieldMapper.invoke { BannerSmall(it) }
      }
    }
  }

  /**
   * Slot read from Images index 7.
   */
  data class BannerMedium(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], url) } } }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("url", "url", null, true, null)
      )

      /**
       * Requires __typename and accepts a null url.
       */
      operator fun invoke(reader: ResponseReader): BannerMedium = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerMedium(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BannerMedium> {
        return ResponseFieldMapper.invoke { BannerMedium(it) }
      }
    }
  }

  /**
   * Slot read from Images index 8, the last banner slot.
   */
  data class BannerLarge(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], url) } } }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("url", "url", null, true, null)
      )

      /**
       * Requires __typename and accepts a null url.
       */
      operator fun invoke(reader: ResponseReader): BannerLarge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerLarge(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BannerLarge> {
        return ResponseFieldMapper.invoke { BannerLarge(it) }
      }
    }
  }

  /**
   * Slot read from Images index 9, the first of the background slots.
   */
  data class Background(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], url) } } }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("url", "url", null, true, null)
      )

      /**
       * Requires __typename and accepts a null url.
       */
      operator fun invoke(reader: ResponseReader): Background = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        Background(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Background> {
        return ResponseFieldMapper.invoke { Background(it) }
      }
    }
  }

  /**
   * Slot read from Images index 10.
   */
  data class BackgroundSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], url) } } }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("url", "url", null, true, null)
      )

      /**
       * Requires __typename and accepts a null url.
       */
      operator fun invoke(reader: ResponseReader): BackgroundSmall = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BackgroundSmall(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BackgroundSmall> {
        return ResponseFieldMapper.invoke { BackgroundSmall(it) }
      }
    }
  }

  /**
   * Slot read from Images index 11, the last background slot before previewImage.
   */
  data class BackgroundLarge(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], url) } } }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("url", "url", null, true, null)
      )

      /**
       * Requires __typename and accepts a null url.
       */
      operator fun invoke(reader: ResponseReader): BackgroundLarge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BackgroundLarge(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BackgroundLarge> {
        return ResponseFieldMapper.invoke { BackgroundLarge(it) }
      }
    }
  }

  /**
   * Slot read from Images index 12, the final entry in that array.
   */
  data class PreviewImage(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], url) } } }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("url", "url", null, true, null)
      )

      /**
       * Requires __typename and accepts a null url.
       */
      operator fun invoke(reader: ResponseReader): PreviewImage = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        PreviewImage(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<PreviewImage> {
        return ResponseFieldMapper.invoke { PreviewImage(it) }
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId(). Being a const, it is not computed from
     * QUERY_DOCUMENT at runtime, and it is the same for every instance.
     */
    const val OPERATION_ID: String =
        "4f5b1fe09d8726da2d41ee2301e48afd72eab6e8570f519a3363bb53acf6405e"

    /**
     * Built once when the companion is initialised. trimMargin drops everything up to and
     * including each leading |, and ${'$'} inserts a literal dollar sign where Kotlin would
     * otherwise start a template. QueryDocumentMinifier.minify then shortens the whitespace. Every
     * selection here must match a RESPONSE_FIELDS entry by name and nesting. The variable type
     * [String!] allows a null list but not null items, matching Input<List<String>>.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query EpisodesById(${'$'}ids: [String!]) {
        |  episodes(ids: ${'$'}ids) {
        |    __typename
        |    id
        |    title
        |    slug
        |    description
        |    tags
        |    season
        |    episode
        |    episodeType
        |    audioUrl
        |    shareUrl
        |    contentRating
        |    durationSeconds
        |    publishedUtc
        |    show {
        |      __typename
        |      id
        |      showType
        |      colourPrimary
        |      colourLight
        |      description
        |      trailerEpisode {
        |        __typename
        |        audioUrl
        |      }
        |      slug
        |      tier
        |      name
        |      maxNumberOfEpisodes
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
     * Returns "EpisodesById", the same name the query text declares after the query keyword.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "EpisodesById"
    }
  }
}
