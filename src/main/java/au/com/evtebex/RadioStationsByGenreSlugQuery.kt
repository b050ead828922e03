package au.com.evtebex

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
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
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * slugs defaults to Input.absent(), which leaves the variable out of the request entirely. A
 * defined input is always sent, even when its value is null.
 */
data class RadioStationsByGenreSlugQuery(
  val slugs: Input<List<String>> = Input.absent()
) : Query<RadioStationsByGenreSlugQuery.Data, RadioStationsByGenreSlugQuery.Data, Operation.Variables> {
  /**
   * This literal is identical to OPERATION_ID in the companion. The two must be changed together.
   */
  override fun operationId(): String = "05e070b7dd2026bc8a737f07f23e648940d5efa8dade3ce5443c152b6d76745f"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The same Data type serves as both the parsed and the exposed result, so no conversion takes
   * place.
   */
  override fun wrapData(data: Data?): Data? = data

  // Only the defined "slugs" input is sent with the request
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A new map is built on each call. If slugs is absent the map is empty and the variable is not
    // sent. If slugs is defined with a null value the map still holds "slugs" mapped to null,
    // which sends an explicit null.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      if (this@RadioStationsByGenreSlugQuery.slugs.defined) {
        this["slugs"] = this@RadioStationsByGenreSlugQuery.slugs.value
      }
    }

    // Follows the same rule as valueMap. Absent writes nothing, and defined-but-null reaches
    // writeList with a null ListWriter. Each element is written as a non-null string, matching
    // [String!] in the document.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      if (this@RadioStationsByGenreSlugQuery.slugs.defined) {
        writer.writeList("slugs", this@RadioStationsByGenreSlugQuery.slugs.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { value ->
              listItemWriter.writeString(value)
            }
          }
        })
      }
    }
  }

  /**
   * Returns the same instance on every call, and its maps reflect slugs at the time they are read.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload does all the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The DEFAULT adapters are enough here because the document uses only built-in scalars: String,
   * and Float read as Double.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full document text, with automatic persisted queries turned off.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload where the caller chooses whether automatic persisted queries are used and
   * whether the document text is included. The other two fix these to false and true.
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

  data class Data(
    val genres: List<Genre>?
  ) : Operation.Data {
    // A null genres value is written as a null list, and each item is written through
    // Genre.marshaller.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], this@Data.genres) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * The slugs argument is bound to the query variable named "slugs", not to a literal value.
       * The name must match both the key used in valueMap and the variable declared in
       * QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList(
          responseName = "genres",
          fieldName = "genres",
          arguments = mapOf("slugs" to mapOf("kind" to "Variable", "variableName" to "slugs")),
          optional = true,
          conditions = null
        )
      )

      /**
       * Each list item is forced non-null with !!, so a single null entry inside genres throws
       * NullPointerException and the whole Data fails to build. A null genres field itself is
       * allowed and gives null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val genres = reader.readList<Genre>(RESPONSE_FIELDS[0]) {
          it.readObject<Genre>() { reader -> Genre(reader) }
        }?.map { it!! }
        return Data(genres)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  /**
   * The constructor default for __typename only matters when an instance is built by hand. Parsing
   * always takes the value from the response.
   */
  data class Genre(
    val __typename: String = "Genre",
    val name: String?,
    val slug: String?,
    val description: String?,
    val colour: String?,
    val images: Images?,
    val stations: List<Station>?
  ) {
    /**
     * The write order follows RESPONSE_FIELDS. A null images value writes a null object, not an
     * omitted field.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Genre.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Genre.name)
      writer.writeString(RESPONSE_FIELDS[2], this@Genre.slug)
      writer.writeString(RESPONSE_FIELDS[3], this@Genre.description)
      writer.writeString(RESPONSE_FIELDS[4], this@Genre.colour)
      writer.writeObject(RESPONSE_FIELDS[5], this@Genre.images?.marshaller())
      writer.writeList(RESPONSE_FIELDS[6], this@Genre.stations) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * Reads and writes address these fields by index. Reordering, inserting or removing an entry
       * means updating every RESPONSE_FIELDS[n] use in invoke and marshaller, or values land under
       * the wrong name.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "name",
          fieldName = "name",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "slug",
          fieldName = "slug",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "description",
          fieldName = "description",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "colour",
          fieldName = "colour",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "images",
          fieldName = "images",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forList(
          responseName = "stations",
          fieldName = "stations",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): Genre {
        // __typename is declared non-optional. A response without it throws here instead of
        // falling back to the constructor default.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        val slug = reader.readString(RESPONSE_FIELDS[2])
        val description = reader.readString(RESPONSE_FIELDS[3])
        val colour = reader.readString(RESPONSE_FIELDS[4])
        val images = reader.readObject<Images>(RESPONSE_FIELDS[5]) { reader ->
          Images(reader)
        }
        // Each station item is forced non-null, just as the genres items are in Data.
        val stations = reader.readList<Station>(RESPONSE_FIELDS[6]) {
          it.readObject<Station>() { reader -> Station(reader) }
        }?.map { it!! }
        return Genre(__typename, name, slug, description, colour, images, stations)
      }

      fun Mapper(): ResponseFieldMapper<Genre> = ResponseFieldMapper.invoke {
        Genre(it)
      }
    }
  }

  data class Station(
    val __typename: String = "Station",
    val name: String?,
    val slug: String,
    val stationCode: String,
    val stationType: String,
    val network: String?,
    val state: String?,
    val description: String?,
    val backgroundColour: String?,
    val images: Images1?,
    val audioStreams: List<AudioStream?>?,
    val latitude: Double?,
    val longitude: Double?,
    val metaTitle: String?,
    val metaDescription: String?,
    val genres: List<Genre1>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Station.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Station.name)
      writer.writeString(RESPONSE_FIELDS[2], this@Station.slug)
      writer.writeString(RESPONSE_FIELDS[3], this@Station.stationCode)
      writer.writeString(RESPONSE_FIELDS[4], this@Station.stationType)
      writer.writeString(RESPONSE_FIELDS[5], this@Station.network)
      writer.writeString(RESPONSE_FIELDS[6], this@Station.state)
      writer.writeString(RESPONSE_FIELDS[7], this@Station.description)
      writer.writeString(RESPONSE_FIELDS[8], this@Station.backgroundColour)
      writer.writeObject(RESPONSE_FIELDS[9], this@Station.images?.marshaller())
      // Because list items may be null, value?.marshaller() writes a null element rather than
      // skipping it, so positions in the list are kept.
      writer.writeList(RESPONSE_FIELDS[10], this@Station.audioStreams) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
      // These are read and written as Double. A null value stays null and is never replaced with
      // zero.
      writer.writeDouble(RESPONSE_FIELDS[11], this@Station.latitude)
      writer.writeDouble(RESPONSE_FIELDS[12], this@Station.longitude)
      writer.writeString(RESPONSE_FIELDS[13], this@Station.metaTitle)
      writer.writeString(RESPONSE_FIELDS[14], this@Station.metaDescription)
      writer.writeList(RESPONSE_FIELDS[15], this@Station.genres) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "name",
          fieldName = "name",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "slug",
          fieldName = "slug",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "stationCode",
          fieldName = "stationCode",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "stationType",
          fieldName = "stationType",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "network",
          fieldName = "network",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "state",
          fieldName = "state",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "description",
          fieldName = "description",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "backgroundColour",
          fieldName = "backgroundColour",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "images",
          fieldName = "images",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forList(
          responseName = "audioStreams",
          fieldName = "audioStreams",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forDouble(
          responseName = "latitude",
          fieldName = "latitude",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forDouble(
          responseName = "longitude",
          fieldName = "longitude",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "metaTitle",
          fieldName = "metaTitle",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "metaDescription",
          fieldName = "metaDescription",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forList(
          responseName = "genres",
          fieldName = "genres",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): Station {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        // slug, stationCode and stationType are declared non-optional. A null or missing value
        // here throws NullPointerException, and the whole Station fails to parse.
        val slug = reader.readString(RESPONSE_FIELDS[2])!!
        val stationCode = reader.readString(RESPONSE_FIELDS[3])!!
        val stationType = reader.readString(RESPONSE_FIELDS[4])!!
        val network = reader.readString(RESPONSE_FIELDS[5])
        val state = reader.readString(RESPONSE_FIELDS[6])
        val description = reader.readString(RESPONSE_FIELDS[7])
        val backgroundColour = reader.readString(RESPONSE_FIELDS[8])
        val images = reader.readObject<Images1>(RESPONSE_FIELDS[9]) { reader ->
          Images1(reader)
        }
        // Unlike genres and stations, this list is not passed through map { it!! }. A null entry
        // stays as null in List<AudioStream?> instead of failing the parse.
        val audioStreams = reader.readList<AudioStream>(RESPONSE_FIELDS[10]) {
          it.readObject<AudioStream>() { reader -> AudioStream(reader) }
        }
        val latitude = reader.readDouble(RESPONSE_FIELDS[11])
        val longitude = reader.readDouble(RESPONSE_FIELDS[12])
        val metaTitle = reader.readString(RESPONSE_FIELDS[13])
        val metaDescription = reader.readString(RESPONSE_FIELDS[14])
        // A null Genre1 entry throws here, although a null audio stream entry does not.
        val genres = reader.readList<Genre1>(RESPONSE_FIELDS[15]) {
          it.readObject<Genre1>() { reader -> Genre1(reader) }
        }?.map { it!! }
        return Station(__typename, name, slug, stationCode, stationType, network, state,
            description, backgroundColour, images, audioStreams, latitude, longitude, metaTitle,
            metaDescription, genres)
      }

      fun Mapper(): ResponseFieldMapper<Station> = ResponseFieldMapper.invoke {
        Station(it)
      }
    }
  }

  /**
   * Selected under Genre.images, with __typename "GenreImages". It is kept separate from Images1
   * because the station images selection has another type and other fields.
   */
  data class Images(
    val __typename: String = "GenreImages",
    val square: String?,
    val banner: String?,
    val background: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Images.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Images.square)
      writer.writeString(RESPONSE_FIELDS[2], this@Images.banner)
      writer.writeString(RESPONSE_FIELDS[3], this@Images.background)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "square",
          fieldName = "square",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "banner",
          fieldName = "banner",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "background",
          fieldName = "background",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): Images {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val square = reader.readString(RESPONSE_FIELDS[1])
        val banner = reader.readString(RESPONSE_FIELDS[2])
        val background = reader.readString(RESPONSE_FIELDS[3])
        return Images(__typename, square, banner, background)
      }

      fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper.invoke {
        Images(it)
      }
    }
  }

  /**
   * Selected under Station.images, with __typename "StationImages". It has its own square field,
   * unrelated to Images.square.
   */
  data class Images1(
    val __typename: String = "StationImages",
    val logo: String?,
    val playerBackground: String?,
    val stationBackground: String?,
    val liveBackground: String?,
    val hero: String?,
    val share: String?,
    val square: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Images1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Images1.logo)
      writer.writeString(RESPONSE_FIELDS[2], this@Images1.playerBackground)
      writer.writeString(RESPONSE_FIELDS[3], this@Images1.stationBackground)
      writer.writeString(RESPONSE_FIELDS[4], this@Images1.liveBackground)
      writer.writeString(RESPONSE_FIELDS[5], this@Images1.hero)
      writer.writeString(RESPONSE_FIELDS[6], this@Images1.share)
      writer.writeString(RESPONSE_FIELDS[7], this@Images1.square)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "logo",
          fieldName = "logo",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "playerBackground",
          fieldName = "playerBackground",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "stationBackground",
          fieldName = "stationBackground",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "liveBackground",
          fieldName = "liveBackground",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "hero",
          fieldName = "hero",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "share",
          fieldName = "share",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "square",
          fieldName = "square",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): Images1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val logo = reader.readString(RESPONSE_FIELDS[1])
        val playerBackground = reader.readString(RESPONSE_FIELDS[2])
        val stationBackground = reader.readString(RESPONSE_FIELDS[3])
        val liveBackground = reader.readString(RESPONSE_FIELDS[4])
        val hero = reader.readString(RESPONSE_FIELDS[5])
        val share = reader.readString(RESPONSE_FIELDS[6])
        val square = reader.readString(RESPONSE_FIELDS[7])
        return Images1(__typename, logo, playerBackground, stationBackground, liveBackground,
            hero, share, square)
      }

      fun Mapper(): ResponseFieldMapper<Images1> = ResponseFieldMapper.invoke {
        Images1(it)
      }
    }
  }

  data class AudioStream(
    val __typename: String = "AudioStream",
    val callSign: String,
    val url: String,
    val state: String,
    val timezone: String?,
    val appHqStream: String?,
    val appHqStreamFormat: String?,
    val appLqStream: String?,
    val appLqStreamFormat: String?,
    val chromecastStream: String?,
    val chromecastStreamFormat: String?,
    val appLogoUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AudioStream.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AudioStream.callSign)
      writer.writeString(RESPONSE_FIELDS[2], this@AudioStream.url)
      writer.writeString(RESPONSE_FIELDS[3], this@AudioStream.state)
      writer.writeString(RESPONSE_FIELDS[4], this@AudioStream.timezone)
      writer.writeString(RESPONSE_FIELDS[5], this@AudioStream.appHqStream)
      writer.writeString(RESPONSE_FIELDS[6], this@AudioStream.appHqStreamFormat)
      writer.writeString(RESPONSE_FIELDS[7], this@AudioStream.appLqStream)
      writer.writeString(RESPONSE_FIELDS[8], this@AudioStream.appLqStreamFormat)
      writer.writeString(RESPONSE_FIELDS[9], this@AudioStream.chromecastStream)
      writer.writeString(RESPONSE_FIELDS[10], this@AudioStream.chromecastStreamFormat)
      writer.writeString(RESPONSE_FIELDS[11], this@AudioStream.appLogoUrl)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "callSign",
          fieldName = "callSign",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "url",
          fieldName = "url",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "state",
          fieldName = "state",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "timezone",
          fieldName = "timezone",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "appHqStream",
          fieldName = "appHqStream",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "appHqStreamFormat",
          fieldName = "appHqStreamFormat",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "appLqStream",
          fieldName = "appLqStream",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "appLqStreamFormat",
          fieldName = "appLqStreamFormat",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "chromecastStream",
          fieldName = "chromecastStream",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "chromecastStreamFormat",
          fieldName = "chromecastStreamFormat",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "appLogoUrl",
          fieldName = "appLogoUrl",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): AudioStream {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // callSign, url and state are required. A null in any of them throws here and, through the
        // stations list, fails the enclosing Genre.
        val callSign = reader.readString(RESPONSE_FIELDS[1])!!
        val url = reader.readString(RESPONSE_FIELDS[2])!!
        val state = reader.readString(RESPONSE_FIELDS[3])!!
        val timezone = reader.readString(RESPONSE_FIELDS[4])
        val appHqStream = reader.readString(RESPONSE_FIELDS[5])
        val appHqStreamFormat = reader.readString(RESPONSE_FIELDS[6])
        val appLqStream = reader.readString(RESPONSE_FIELDS[7])
        val appLqStreamFormat = reader.readString(RESPONSE_FIELDS[8])
        val chromecastStream = reader.readString(RESPONSE_FIELDS[9])
        val chromecastStreamFormat = reader.readString(RESPONSE_FIELDS[10])
        val appLogoUrl = reader.readString(RESPONSE_FIELDS[11])
        return AudioStream(__typename, callSign, url, state, timezone, appHqStream,
            appHqStreamFormat, appLqStream, appLqStreamFormat, chromecastStream,
            chromecastStreamFormat, appLogoUrl)
      }

      fun Mapper(): ResponseFieldMapper<AudioStream> = ResponseFieldMapper.invoke {
        AudioStream(it)
      }
    }
  }

  /**
   * A reduced genre selection nested inside each station. It has no colour, images or stations, so
   * parsing never recurses back into stations.
   */
  data class Genre1(
    val __typename: String = "Genre",
    val name: String?,
    val slug: String?,
    val description: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Genre1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Genre1.name)
      writer.writeString(RESPONSE_FIELDS[2], this@Genre1.slug)
      writer.writeString(RESPONSE_FIELDS[3], this@Genre1.description)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "name",
          fieldName = "name",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "slug",
          fieldName = "slug",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "description",
          fieldName = "description",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): Genre1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        val slug = reader.readString(RESPONSE_FIELDS[2])
        val description = reader.readString(RESPONSE_FIELDS[3])
        return Genre1(__typename, name, slug, description)
      }

      fun Mapper(): ResponseFieldMapper<Genre1> = ResponseFieldMapper.invoke {
        Genre1(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "05e070b7dd2026bc8a737f07f23e648940d5efa8dade3ce5443c152b6d76745f"

    /**
     * Minified once, when the companion is initialised. The selection set must agree with every
     * RESPONSE_FIELDS array below, because fields named here but not declared there are never
     * read. In the raw string, ${'$'}slugs yields the literal text $slugs; writing $slugs directly
     * would be taken as a Kotlin string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query RadioStationsByGenreSlug(${'$'}slugs: [String!]) {
          |  genres(slugs: ${'$'}slugs) {
          |    __typename
          |    name
          |    slug
          |    description
          |    colour
          |    images {
          |      __typename
          |      square
          |      banner
          |      background
          |    }
          |    stations {
          |      __typename
          |      name
          |      slug
          |      stationCode
          |      stationType
          |      network
          |      state
          |      description
          |      backgroundColour
          |      description
          |      images {
          |        __typename
          |        logo
          |        playerBackground
          |        stationBackground
          |        liveBackground
          |        hero
          |        share
          |        square
          |      }
          |      audioStreams {
          |        __typename
          |        callSign
          |        url
          |        state
          |        timezone
          |        appHqStream
          |        appHqStreamFormat
          |        appLqStream
          |        appLqStreamFormat
          |        chromecastStream
          |        chromecastStreamFormat
          |        appLogoUrl
          |      }
          |      latitude
          |      longitude
          |      metaTitle
          |      metaDescription
          |      genres {
          |        __typename
          |        name
          |        slug
          |        description
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * This must equal the operation name written after "query" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RadioStationsByGenreSlug"
    }
  }
}
