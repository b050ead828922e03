/*
 * Defines one GraphQL query that fetches a single episode by a slug-or-id string, together with
 * its show, trailer audio and image set, and turns the JSON response into nested immutable Kotlin
 * objects. A caller builds EpisodeByIdQuery(id). The variables object puts that id into the
 * request body. Every parse overload ends in SimpleOperationResponseParser, which calls the
 * response mapper, so reading flows Data.invoke → Episode.invoke → Show.invoke →
 * TrailerEpisode.invoke and Images.invoke → the image classes. Each nested class keeps a private
 * array of ResponseField descriptors that its invoke (read) and marshaller (write) both index by
 * position, so each array, its constructor order and the selection in QUERY_DOCUMENT must stay in
 * step.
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
 * The query's only input is id. The variables field sits outside the primary constructor, so the
 * data-class equals, hashCode, toString and copy consider id alone. Two queries built with the
 * same id therefore compare equal, and copy(id = other) yields a query whose variables read the
 * new id.
 */
data class EpisodeByIdQuery(
  val id: String
) : Query<EpisodeByIdQuery.Data, EpisodeByIdQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Exposes the variables as a map keyed by the GraphQL variable name, so
    // EpisodeByIdQuery("abc") gives {"id": "abc"}. The key must equal the $id declared in
    // QUERY_DOCUMENT and the variableName used in the Data descriptor.
    override fun valueMap(): Map<String, Any?> = mapOf("id" to this@EpisodeByIdQuery.id)

    // Writes the same single variable through the input writer while the request body is composed.
    // Because id is a non-null String, the query's String! variable always receives a value.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("id", this@EpisodeByIdQuery.id)
    }
  }

  /**
   * Returns the companion constant as it stands. It is not computed from QUERY_DOCUMENT at
   * runtime, so editing the document text leaves this value unchanged.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the document minified once in the companion, not a fresh minification on each call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the shared name object whose name() is EpisodeById, the same name the document
   * declares after the query keyword.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data serves as both the parsed type and the exposed type, so nothing is wrapped: the input
   * comes back as it is, and null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the single variables instance created with this query, so repeated calls yield the
   * same object.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * The response parser uses this mapper. Data(it) resolves to the companion's
   * invoke(ResponseReader), which starts the nested read of the whole tree, so it does not call
   * the data-class constructor.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * The other three parse overloads delegate to this one. It reads the stream with this query's
   * mapper and the given scalar adapters. It is declared to throw IOException from reading the
   * source.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer, which is a BufferedSource, and then follows the
   * stream path above. No other conversion happens on this path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Supplies ScalarTypeAdapters.DEFAULT. No custom scalar mapping is needed here, because every
   * field is read with readString, readInt, readDouble, readList or readObject.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Full path for raw bytes: parse(byteString) → parse(byteString, DEFAULT) → Buffer →
   * parse(source, DEFAULT) → SimpleOperationResponseParser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, following the parameter
   * order of the three-argument overload below. The full document text is therefore included in
   * the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same flags as the overload above, with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * The only overload that lets the caller choose both flags; the other two fix them at false and
   * true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the response, holding the single top-level episode field. Its descriptor is optional,
   * so an episode that comes back null parses to Data(null) rather than raising an error.
   */
  data class Data(
    val episode: Episode?
  ) : Operation.Data {
    // Writes episode back under the same descriptor that invoke reads. When episode is null, the
    // safe call passes a null marshaller, so the field is written as null.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(dataResponseFields[0], episode?.marshaller())
    }

    companion object {
      /**
       * The sole root descriptor, for episode(where: {slugOrId: $id}). The argument map has kind
       * Variable and variableName id instead of a literal value, so the argument refers to the
       * operation's id variable. The fourth argument, true, marks the field optional.
       */
      private val dataResponseFields: Array<ResponseField> = arrayOf(
          ResponseField.forObject("episode", "episode", mapOf<String, Any>(
            "where" to mapOf<String, Any>(
              "slugOrId" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "id"
              )
            )
          ), true, null)
      )

      /**
       * Builds a standalone mapper for Data that reads the same way as responseFieldMapper on the
       * query.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

      /**
       * Reads the episode object and hands the nested reader to Episode.invoke. readObject returns
       * null when the field is null, and that null is passed straight into Data.
       */
      operator fun invoke(reader: ResponseReader): Data {
        // Inside the lambda, reader is the nested reader positioned on the episode object. It
        // shadows the outer reader of the same name.
        val episode = reader.readObject<Episode>(dataResponseFields[0]) { reader ->
          Episode.invoke(reader)
        }
        return Data(episode)
      }
    }
  }

  /**
   * Episode fields in the same order as episodeResponseFields and the document. The non-null
   * properties (id, title, audioUrl, publishedUtc, show) match the descriptors marked
   * non-optional. The __typename default applies only when the class is built directly, because
   * invoke always passes the value it read. The Int property named episode is unrelated to
   * Data.episode.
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
     * Writes every property back by index. Index n here must name the same field as index n in
     * invoke and in the array; for example, index 9 is audioUrl in all three places.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(episodeResponseFields[0], this@Episode.__typename)
      // id is written from this class's own property, not from the query's variable of the same
      // name.
      writer.writeString(episodeResponseFields[1], id)
      writer.writeString(episodeResponseFields[2], title)
      writer.writeString(episodeResponseFields[3], slug)
      writer.writeString(episodeResponseFields[4], description)
      // Writes tags as a list of strings. When the list is null, the safe call writes no items.
      // Null items inside a present list are passed to writeString unchanged.
      writer.writeList(episodeResponseFields[5], tags) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeString(item) }
      }
      // season and episode are Int? and are written as null when absent. Inside this class,
      // episode names the Int property.
      writer.writeInt(episodeResponseFields[6], season)
      writer.writeInt(episodeResponseFields[7], episode)
      writer.writeString(episodeResponseFields[8], episodeType)
      writer.writeString(episodeResponseFields[9], audioUrl)
      writer.writeString(episodeResponseFields[10], shareUrl)
      writer.writeString(episodeResponseFields[11], contentRating)
      // durationSeconds is a Double, so a fractional value such as 1234.5 keeps its fraction when
      // written back.
      writer.writeDouble(episodeResponseFields[12], durationSeconds)
      writer.writeString(episodeResponseFields[13], publishedUtc)
      // show is non-null, so its marshaller is always called, unlike the optional objects written
      // through ?.
      writer.writeObject(episodeResponseFields[14], show.marshaller())
    }

    companion object {
      /**
       * Fifteen descriptors, each taking response name, field name, arguments (none here), the
       * optional flag and conditions. The entries with optional set to false are __typename, id,
       * title, audioUrl, publishedUtc and show. These are exactly the reads in invoke that end in
       * !!.
       */
      private val episodeResponseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, false, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forString("slug", "slug", null, true, null),
          ResponseField.forString("description", "description", null, true, null),
          ResponseField.forList("tags", "tags", null, true, null),
          ResponseField.forInt("season", "season", null, true, null),
          ResponseField.forInt("episode", "episode", null, true, null),
          ResponseField.forString("episodeType", "episodeType", null, true, null),
          ResponseField.forString("audioUrl", "audioUrl", null, false, null),
          ResponseField.forString("shareUrl", "shareUrl", null, true, null),
          ResponseField.forString("contentRating", "contentRating", null, true, null),
          ResponseField.forDouble("durationSeconds", "durationSeconds", null, true, null),
          ResponseField.forString("publishedUtc", "publishedUtc", null, false, null),
          ResponseField.forObject("show", "show", null, false, null)
      )

      /**
       * Builds a mapper that reads an Episode on its own by delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Episode> = ResponseFieldMapper.invoke { Episode(it) }

      /**
       * Reads each field by its descriptor and then builds the Episode. Each !! read throws
       * NullPointerException when the response holds null or no value for that required field, and
       * the exception propagates out of this method.
       */
      operator fun invoke(reader: ResponseReader): Episode {
        // __typename is read from the response rather than assumed, so the constructor default is
        // not used here.
        val __typename = reader.readString(episodeResponseFields[0])!!
        val id = reader.readString(episodeResponseFields[1])!!
        val title = reader.readString(episodeResponseFields[2])!!
        val slug = reader.readString(episodeResponseFields[3])
        val description = reader.readString(episodeResponseFields[4])
        // Each list item is read with the item reader's readString(), which gives List<String?>?.
        // A null tags field yields null, while an empty array yields an empty list.
        val tags = reader.readList<String>(episodeResponseFields[5]) { reader -> reader.readString()
            }
        val season = reader.readInt(episodeResponseFields[6])
        val episode = reader.readInt(episodeResponseFields[7])
        val episodeType = reader.readString(episodeResponseFields[8])
        // audioUrl is required, so an episode without audio fails here, after the optional fields
        // before it have been read.
        val audioUrl = reader.readString(episodeResponseFields[9])!!
        val shareUrl = reader.readString(episodeResponseFields[10])
        val contentRating = reader.readString(episodeResponseFields[11])
        // readDouble returns null when durationSeconds is absent, which the nullable property
        // accepts.
        val durationSeconds = reader.readDouble(episodeResponseFields[12])
        val publishedUtc = reader.readString(episodeResponseFields[13])!!
        // Reads show through Show.invoke. The trailing !! rejects a null show, matching its
        // non-optional descriptor.
        val show = reader.readObject<Show>(episodeResponseFields[14]) { reader ->
          Show.invoke(reader)
        }!!
        // The arguments are positional and follow the constructor order. Swapping two adjacent
        // String arguments, such as slug and description, would still compile but put the values
        // in the wrong properties.
        return Episode(__typename, id, title, slug, description, tags, season,
            episode, episodeType, audioUrl, shareUrl, contentRating, durationSeconds,
            publishedUtc, show)
      }
    }
  }

  /**
   * Show data nested in each episode. Only __typename is required. Every other property may be
   * null, including the nested trailerEpisode and images objects.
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
     * Writes the show fields in descriptor order. The two nested objects use ?., so a null
     * trailerEpisode or images is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(showResponseFields[0], this@Show.__typename)
      writer.writeString(showResponseFields[1], id)
      writer.writeString(showResponseFields[2], showType)
      writer.writeString(showResponseFields[3], colourPrimary)
      writer.writeString(showResponseFields[4], colourLight)
      writer.writeString(showResponseFields[5], description)
      writer.writeObject(showResponseFields[6], trailerEpisode?.marshaller())
      writer.writeString(showResponseFields[7], slug)
      // tier and maxNumberOfEpisodes are Int? and are written as null when absent.
      writer.writeInt(showResponseFields[8], tier)
      writer.writeString(showResponseFields[9], name)
      writer.writeInt(showResponseFields[10], maxNumberOfEpisodes)
      // Same list pattern as tags: when playlistCategories is null, no items are written.
      writer.writeList(showResponseFields[11], playlistCategories) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeString(item) }
      }
      writer.writeString(showResponseFields[12], contentType)
      writer.writeObject(showResponseFields[13], images?.marshaller())
    }

    companion object {
      /**
       * Fourteen descriptors. Only index 0, __typename, is non-optional, which is why invoke
       * applies !! to that read alone.
       */
      private val showResponseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, true, null),
          ResponseField.forString("showType", "showType", null, true, null),
          ResponseField.forString("colourPrimary", "colourPrimary", null, true, null),
          ResponseField.forString("colourLight", "colourLight", null, true, null),
          ResponseField.forString("description", "description", null, true, null),
          ResponseField.forObject("trailerEpisode", "trailerEpisode", null, true, null),
          ResponseField.forString("slug", "slug", null, true, null),
          ResponseField.forInt("tier", "tier", null, true, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forInt("maxNumberOfEpisodes", "maxNumberOfEpisodes", null, true, null),
          ResponseField.forList("playlistCategories", "playlistCategories", null, true, null),
          ResponseField.forString("contentType", "contentType", null, true, null),
          ResponseField.forObject("images", "images", null, true, null)
      )

      /**
       * Builds a mapper that reads a Show on its own by delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Show> = ResponseFieldMapper.invoke { Show(it) }

      /**
       * Reads the show fields in array order. The nested trailerEpisode and images are handed to
       * their own invoke methods, and each yields null when absent.
       */
      operator fun invoke(reader: ResponseReader): Show {
        val __typename = reader.readString(showResponseFields[0])!!
        val id = reader.readString(showResponseFields[1])
        val showType = reader.readString(showResponseFields[2])
        val colourPrimary = reader.readString(showResponseFields[3])
        val colourLight = reader.readString(showResponseFields[4])
        val description = reader.readString(showResponseFields[5])
        // Uses the nested reader for the trailer object. A null trailerEpisode gives null, but a
        // trailer that is present without an audioUrl throws in TrailerEpisode.invoke.
        val trailerEpisode = reader.readObject<TrailerEpisode>(showResponseFields[6]) { reader
            ->
          TrailerEpisode.invoke(reader)
        }
        val slug = reader.readString(showResponseFields[7])
        val tier = reader.readInt(showResponseFields[8])
        val name = reader.readString(showResponseFields[9])
        val maxNumberOfEpisodes = reader.readInt(showResponseFields[10])
        // Reads each category with the item reader's readString(); a null field gives a null list.
        val playlistCategories = reader.readList<String>(showResponseFields[11]) { reader ->
          reader.readString()
              }
        val contentType = reader.readString(showResponseFields[12])
        // Reads images through Images.invoke; when the object is absent, images stays null.
        val images = reader.readObject<Images>(showResponseFields[13]) { reader ->
          Images.invoke(reader)
        }
        // Fourteen positional arguments in constructor order; the default __typename is overridden
        // by the value that was read.
        return Show(__typename, id, showType, colourPrimary, colourLight, description,
            trailerEpisode, slug, tier, name, maxNumberOfEpisodes, playlistCategories, contentType,
            images)
      }
    }
  }

  /**
   * A minimal episode reference for a show's trailer, holding only the audio URL. Its __typename
   * default is Episode, like the main Episode class.
   */
  data class TrailerEpisode(
    val __typename: String = "Episode",
    val audioUrl: String
  ) {
    /**
     * Writes the two fields back in the same order as the descriptors below.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(trailerEpisodeResponseFields[0], this@TrailerEpisode.__typename)
      writer.writeString(trailerEpisodeResponseFields[1], audioUrl)
    }

    companion object {
      /**
       * Both descriptors are non-optional, matching the two !! reads in invoke.
       */
      private val trailerEpisodeResponseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("audioUrl", "audioUrl", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<TrailerEpisode> = ResponseFieldMapper.invoke {
        TrailerEpisode(it)
      }

      /**
       * Throws NullPointerException if either __typename or audioUrl is null in the response, even
       * though the trailerEpisode field itself is optional on Show.
       */
      operator fun invoke(reader: ResponseReader): TrailerEpisode {
        val __typename = reader.readString(trailerEpisodeResponseFields[0])!!
        val audioUrl = reader.readString(trailerEpisodeResponseFields[1])!!
        return TrailerEpisode(__typename, audioUrl)
      }
    }
  }

  /**
   * Holds twelve image variants, each an object with __typename and a nullable url, and any
   * variant may itself be null. The __typename default is CommonImages, which differs from the
   * Image default of the variant classes.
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
     * Writes __typename at index 0 and the variants at indices 1 to 12. A null variant is written
     * as null through the ?. call.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(imagesResponseFields[0], this@Images.__typename)
      writer.writeObject(imagesResponseFields[1], square?.marshaller())
      writer.writeObject(imagesResponseFields[2], squareSmall?.marshaller())
      writer.writeObject(imagesResponseFields[3], squareMedium?.marshaller())
      writer.writeObject(imagesResponseFields[4], squareLarge?.marshaller())
      writer.writeObject(imagesResponseFields[5], banner?.marshaller())
      writer.writeObject(imagesResponseFields[6], bannerSmall?.marshaller())
      writer.writeObject(imagesResponseFields[7], bannerMedium?.marshaller())
      writer.writeObject(imagesResponseFields[8], bannerLarge?.marshaller())
      writer.writeObject(imagesResponseFields[9], background?.marshaller())
      writer.writeObject(imagesResponseFields[10], backgroundSmall?.marshaller())
      writer.writeObject(imagesResponseFields[11], backgroundLarge?.marshaller())
      writer.writeObject(imagesResponseFields[12], previewImage?.marshaller())
    }

    companion object {
      /**
       * Index 0 is the required __typename. Indices 1 to 12 are optional objects, in the same
       * order as the constructor, the marshaller and the images selection in the document.
       */
      private val imagesResponseFields: Array<ResponseField> = arrayOf(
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
       * Builds a mapper that reads an Images object on its own by delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper.invoke { Images(it) }

      /**
       * Reads __typename and then each variant through that variant's own invoke. No variant read
       * uses !!, so any subset of the variants may be missing without failing the read.
       */
      operator fun invoke(reader: ResponseReader): Images {
        val __typename = reader.readString(imagesResponseFields[0])!!
        val square = reader.readObject<Square>(imagesResponseFields[1]) { reader ->
          Square.invoke(reader)
        }
        val squareSmall = reader.readObject<SquareSmall>(imagesResponseFields[2]) { reader ->
          SquareSmall.invoke(reader)
        }
        val squareMedium = reader.readObject<SquareMedium>(imagesResponseFields[3]) { reader ->
          SquareMedium.invoke(reader)
        }
        val squareLarge = reader.readObject<SquareLarge>(imagesResponseFields[4]) { reader ->
          SquareLarge.invoke(reader)
        }
        val banner = reader.readObject<Banner>(imagesResponseFields[5]) { reader ->
          Banner.invoke(reader)
        }
        val bannerSmall = reader.readObject<BannerSmall>(imagesResponseFields[6]) { reader ->
          BannerSmall.invoke(reader)
        }
        val bannerMedium = reader.readObject<BannerMedium>(imagesResponseFields[7]) { reader ->
          BannerMedium.invoke(reader)
        }
        val bannerLarge = reader.readObject<BannerLarge>(imagesResponseFields[8]) { reader ->
          BannerLarge.invoke(reader)
        }
        val background = reader.readObject<Background>(imagesResponseFields[9]) { reader ->
          Background.invoke(reader)
        }
        val backgroundSmall = reader.readObject<BackgroundSmall>(imagesResponseFields[10]) { reader ->
          BackgroundSmall.invoke(reader)
        }
        val backgroundLarge = reader.readObject<BackgroundLarge>(imagesResponseFields[11]) { reader ->
          BackgroundLarge.invoke(reader)
        }
        val previewImage = reader.readObject<PreviewImage>(imagesResponseFields[12]) { reader ->
          PreviewImage.invoke(reader)
        }
        // Thirteen positional arguments: __typename followed by the twelve variants in descriptor
        // order.
        return Images(__typename, square, squareSmall, squareMedium, squareLarge,
            banner, bannerSmall, bannerMedium, bannerLarge, background, backgroundSmall,
            backgroundLarge, previewImage)
      }
    }
  }

  /**
   * An image variant holding one URL. url is nullable, so a square object can be present and still
   * carry no URL.
   */
  data class Square(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Writes __typename first and then url, in the same order that invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(squareResponseFields[0], this@Square.__typename)
      writer.writeString(squareResponseFields[1], url)
    }

    companion object {
      /**
       * Only __typename is marked non-optional; url is optional, so invoke reads it without !!.
       */
      private val squareResponseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Square> = ResponseFieldMapper.invoke { Square(it) }

      /**
       * Throws only when __typename is missing; a null url is kept as null.
       */
      operator fun invoke(reader: ResponseReader): Square {
        val __typename = reader.readString(squareResponseFields[0])!!
        val url = reader.readString(squareResponseFields[1])
        return Square(__typename, url)
      }
    }
  }

  /**
   * Same two-field layout as Square, read from images.squareSmall. It has its own descriptor
   * array, so changing one variant does not affect the others.
   */
  data class SquareSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(squareSmallResponseFields[0], this@SquareSmall.__typename)
      writer.writeString(squareSmallResponseFields[1], url)
    }

    companion object {
      private val squareSmallResponseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<SquareSmall> = ResponseFieldMapper.invoke {
        SquareSmall(it)
      }

      /**
       * Reads from the nested reader that Images.invoke passes in for the squareSmall object.
       */
      operator fun invoke(reader: ResponseReader): SquareSmall {
        val __typename = reader.readString(squareSmallResponseFields[0])!!
        val url = reader.readString(squareSmallResponseFields[1])
        return SquareSmall(__typename, url)
      }
    }
  }

  /**
   * Variant read from images.squareMedium; its fields and nullability match Square.
   */
  data class SquareMedium(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(squareMediumResponseFields[0], this@SquareMedium.__typename)
      writer.writeString(squareMediumResponseFields[1], url)
    }

    companion object {
      private val squareMediumResponseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<SquareMedium> = ResponseFieldMapper.invoke {
        SquareMedium(it)
      }

      operator fun invoke(reader: ResponseReader): SquareMedium {
        val __typename = reader.readString(squareMediumResponseFields[0])!!
        val url = reader.readString(squareMediumResponseFields[1])
        return SquareMedium(__typename, url)
      }
    }
  }

  /**
   * Variant read from images.squareLarge; its fields and nullability match Square.
   */
  data class SquareLarge(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(squareLargeResponseFields[0], this@SquareLarge.__typename)
      writer.writeString(squareLargeResponseFields[1], url)
    }

    companion object {
      private val squareLargeResponseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<SquareLarge> = ResponseFieldMapper.invoke {
        SquareLarge(it)
      }

      /**
       * A squareLarge object with a null url still parses, and only a null __typename throws.
       */
      operator fun invoke(reader: ResponseReader): SquareLarge {
        val __typename = reader.readString(squareLargeResponseFields[0])!!
        val url = reader.readString(squareLargeResponseFields[1])
        return SquareLarge(__typename, url)
      }
    }
  }

  /**
   * Variant read from images.banner; its fields and nullability match Square.
   */
  data class Banner(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(bannerResponseFields[0], this@Banner.__typename)
      writer.writeString(bannerResponseFields[1], url)
    }

    companion object {
      private val bannerResponseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Banner> = ResponseFieldMapper.invoke { Banner(it) }

      operator fun invoke(reader: ResponseReader): Banner {
        val __typename = reader.readString(bannerResponseFields[0])!!
        val url = reader.readString(bannerResponseFields[1])
        return Banner(__typename, url)
      }
    }
  }

  /**
   * Variant read from images.bannerSmall; its fields and nullability match Square.
   */
  data class BannerSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(bannerSmallResponseFields[0], this@BannerSmall.__typename)
      writer.writeString(bannerSmallResponseFields[1], url)
    }

    companion object {
      private val bannerSmallResponseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<BannerSmall> = ResponseFieldMapper.invoke {
        BannerSmall(it)
      }

      operator fun invoke(reader: ResponseReader): BannerSmall {
        val __typename = reader.readString(bannerSmallResponseFields[0])!!
        val url = reader.readString(bannerSmallResponseFields[1])
        return BannerSmall(__typename, url)
      }
    }
  }

  /**
   * Variant read from images.bannerMedium; its fields and nullability match Square.
   */
  data class BannerMedium(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(bannerMediumResponseFields[0], this@BannerMedium.__typename)
      writer.writeString(bannerMediumResponseFields[1], url)
    }

    companion object {
      private val bannerMediumResponseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<BannerMedium> = ResponseFieldMapper.invoke {
        BannerMedium(it)
      }

      operator fun invoke(reader: ResponseReader): BannerMedium {
        val __typename = reader.readString(bannerMediumResponseFields[0])!!
        val url = reader.readString(bannerMediumResponseFields[1])
        return BannerMedium(__typename, url)
      }
    }
  }

  /**
   * Variant read from images.bannerLarge; its fields and nullability match Square.
   */
  data class BannerLarge(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(bannerLargeResponseFields[0], this@BannerLarge.__typename)
      writer.writeString(bannerLargeResponseFields[1], url)
    }

    companion object {
      private val bannerLargeResponseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<BannerLarge> = ResponseFieldMapper.invoke {
        BannerLarge(it)
      }

      operator fun invoke(reader: ResponseReader): BannerLarge {
        val __typename = reader.readString(bannerLargeResponseFields[0])!!
        val url = reader.readString(bannerLargeResponseFields[1])
        return BannerLarge(__typename, url)
      }
    }
  }

  /**
   * Variant read from images.background; its fields and nullability match Square.
   */
  data class Background(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(backgroundResponseFields[0], this@Background.__typename)
      writer.writeString(backgroundResponseFields[1], url)
    }

    companion object {
      private val backgroundResponseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Background> = ResponseFieldMapper.invoke {
        Background(it)
      }

      operator fun invoke(reader: ResponseReader): Background {
        val __typename = reader.readString(backgroundResponseFields[0])!!
        val url = reader.readString(backgroundResponseFields[1])
        return Background(__typename, url)
      }
    }
  }

  /**
   * Variant read from images.backgroundSmall; its fields and nullability match Square.
   */
  data class BackgroundSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(backgroundSmallResponseFields[0], this@BackgroundSmall.__typename)
      writer.writeString(backgroundSmallResponseFields[1], url)
    }

    companion object {
      private val backgroundSmallResponseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<BackgroundSmall> = ResponseFieldMapper.invoke {
        BackgroundSmall(it)
      }

      operator fun invoke(reader: ResponseReader): BackgroundSmall {
        val __typename = reader.readString(backgroundSmallResponseFields[0])!!
        val url = reader.readString(backgroundSmallResponseFields[1])
        return BackgroundSmall(__typename, url)
      }
    }
  }

  /**
   * Variant read from images.backgroundLarge; its fields and nullability match Square.
   */
  data class BackgroundLarge(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(backgroundLargeResponseFields[0], this@BackgroundLarge.__typename)
      writer.writeString(backgroundLargeResponseFields[1], url)
    }

    companion object {
      private val backgroundLargeResponseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<BackgroundLarge> = ResponseFieldMapper.invoke {
        BackgroundLarge(it)
      }

      operator fun invoke(reader: ResponseReader): BackgroundLarge {
        val __typename = reader.readString(backgroundLargeResponseFields[0])!!
        val url = reader.readString(backgroundLargeResponseFields[1])
        return BackgroundLarge(__typename, url)
      }
    }
  }

  /**
   * Variant read from images.previewImage, the last entry in imagesResponseFields at index 12; its
   * fields and nullability match Square.
   */
  data class PreviewImage(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(previewImageResponseFields[0], this@PreviewImage.__typename)
      writer.writeString(previewImageResponseFields[1], url)
    }

    companion object {
      private val previewImageResponseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<PreviewImage> = ResponseFieldMapper.invoke {
        PreviewImage(it)
      }

      /**
       * As with the other variants, only __typename uses !!, so an absent url gives
       * PreviewImage(typename, null).
       */
      operator fun invoke(reader: ResponseReader): PreviewImage {
        val __typename = reader.readString(previewImageResponseFields[0])!!
        val url = reader.readString(previewImageResponseFields[1])
        return PreviewImage(__typename, url)
      }
    }
  }

  /**
   * Constants shared by every instance of the query and initialized once when the class loads.
   */
  companion object {
    /**
     * Fixed operation identifier returned by operationId(), kept as an opaque value.
     */
    const val OPERATION_ID: String =
        "3a4d300486e215f444071df327b517871cfaa696d14f3f254df12bad49650a28"

    /**
     * Minified once at class load. The raw string uses ${'$'} to emit a literal $ for the GraphQL
     * variable, because a bare $ starts a template in a Kotlin string. The selection set must
     * match the descriptor arrays field by field. A required field read in invoke but missing here
     * would not be returned by the server, and its !! read would then throw.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        query EpisodeById(${'$'}id: String!) {
          episode(where: {slugOrId: ${'$'}id}) {
            __typename
            id
            title
            slug
            description
            tags
            season
            episode
            episodeType
            audioUrl
            shareUrl
            contentRating
            durationSeconds
            publishedUtc
            show {
              __typename
              id
              showType
              colourPrimary
              colourLight
              description
              trailerEpisode {
                __typename
                audioUrl
              }
              slug
              tier
              name
              maxNumberOfEpisodes
              playlistCategories
              contentType
              images {
                __typename
                square {
                  __typename
                  url
                }
                squareSmall {
                  __typename
                  url
                }
                squareMedium {
                  __typename
                  url
                }
                squareLarge {
                  __typename
                  url
                }
                banner {
                  __typename
                  url
                }
                bannerSmall {
                  __typename
                  url
                }
                bannerMedium {
                  __typename
                  url
                }
                bannerLarge {
                  __typename
                  url
                }
                background {
                  __typename
                  url
                }
                backgroundSmall {
                  __typename
                  url
                }
                backgroundLarge {
                  __typename
                  url
                }
                previewImage {
                  __typename
                  url
                }
              }
            }
          }
        }
      """
    )

    /**
     * An anonymous OperationName whose name() returns the query name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "EpisodeById"
    }
  }
}
