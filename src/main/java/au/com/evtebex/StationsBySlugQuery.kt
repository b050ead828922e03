/*
 * Defines a GraphQL query that asks the server for the stations matching a list of slugs and maps
 * the JSON reply into nested Kotlin data classes: Data holds Stations, and each Station holds
 * Images, AudioStreams and Genres. The request side sends the minified query text and the slugs
 * variable through OperationRequestBodyComposer. The reply side goes from a parse overload to
 * SimpleOperationResponseParser, then through responseFieldMapper into Data.invoke, which calls
 * Station.invoke and on down the tree. Each nested class keeps a private RESPONSE_FIELDS table
 * whose positions link its reader (invoke) and its writer (marshaller), so both must stay in the
 * same order as the class fields.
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
 * One instance is one request; the slugs list is the only input, and it becomes the $slugs
 * variable. Because slugs is the only constructor property, equals, hashCode and copy compare and
 * copy only the slugs.
 */
data class StationsBySlugQuery(
  val slugs: List<String>
) : Query<StationsBySlugQuery.Data, StationsBySlugQuery.Data, Operation.Variables> {
  @Transient
  private val _variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call with the one key "slugs", the same name the query document
    // declares as $slugs. An empty list is put in as is.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("slugs", slugs)
    }

    // Writes the variable as a JSON list of strings, one item per slug in list order. For example,
    // listOf("a", "b") is sent as "slugs": ["a","b"], and an empty list is sent as [].
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeList("slugs") { listItemWriter ->
        slugs.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
    }
  }

  /**
   * The fixed hash constant from the companion object, returned unchanged.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Identity, because the query's data type and its wrapped type are the same Data class.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = _variables

  /**
   * Entry point for turning the parsed response into objects: the parser hands in a reader
   * positioned at the top-level data object, and Data.invoke walks the tree from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data.invoke(reader)
  }

  /**
   * All four parse overloads end up here. The parser is given this query so it can use
   * responseFieldMapper, and it uses scalarTypeAdapters for any custom scalar conversion.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Each no-adapter overload fills in ScalarTypeAdapters.DEFAULT and then delegates.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, following the order of the
   * three-argument overload below. The body therefore carries the full query text rather than
   * relying on a persisted query id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags; the other two overloads are fixed cases of this one.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Image strings for a station. Only __typename is required, and every image field may be null.
   */
  data class Images(
    val __typename: String = "StationImages",
    val logo: String?,
    val playerBackground: String?,
    val stationBackground: String?,
    val liveBackground: String?,
    val hero: String?,
    val share: String?,
    val square: String?
  ) {
    // Writes the fields back in RESPONSE_FIELDS order, so index n here must describe the same
    // field as index n in invoke. Null values are passed through to the writer.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], logo)
      writer.writeString(RESPONSE_FIELDS[2], playerBackground)
      writer.writeString(RESPONSE_FIELDS[3], stationBackground)
      writer.writeString(RESPONSE_FIELDS[4], liveBackground)
      writer.writeString(RESPONSE_FIELDS[5], hero)
      writer.writeString(RESPONSE_FIELDS[6], share)
      writer.writeString(RESPONSE_FIELDS[7], square)
    }

    companion object {
      /**
       * Arguments are response name, field name, arguments, an optional flag and conditions. The
       * flag is false only for __typename, which is the one field invoke unwraps with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("logo", "logo", null, true, null),
        ResponseField.forString("playerBackground", "playerBackground", null, true, null),
        ResponseField.forString("stationBackground", "stationBackground", null, true, null),
        ResponseField.forString("liveBackground", "liveBackground", null, true, null),
        ResponseField.forString("hero", "hero", null, true, null),
        ResponseField.forString("share", "share", null, true, null),
        ResponseField.forString("square", "square", null, true, null)
      )

      /**
       * Reads each field by its table entry. If the reader returns null for __typename, the !!
       * throws a NullPointerException and the parse of this Images object fails.
       */
      operator fun invoke(reader: ResponseReader): Images = Images(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        logo = reader.readString(RESPONSE_FIELDS[1]),
        playerBackground = reader.readString(RESPONSE_FIELDS[2]),
        stationBackground = reader.readString(RESPONSE_FIELDS[3]),
        liveBackground = reader.readString(RESPONSE_FIELDS[4]),
        hero = reader.readString(RESPONSE_FIELDS[5]),
        share = reader.readString(RESPONSE_FIELDS[6]),
        square = reader.readString(RESPONSE_FIELDS[7])
      )

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that need the mapper form.
       */
      fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper.invoke { reader ->
        Images.invoke(reader)
      }
    }
  }

  /**
   * One audio stream of a station. callSign, url and state are required along with __typename, and
   * the rest are nullable.
   */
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
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], callSign)
      writer.writeString(RESPONSE_FIELDS[2], url)
      writer.writeString(RESPONSE_FIELDS[3], state)
      writer.writeString(RESPONSE_FIELDS[4], timezone)
      writer.writeString(RESPONSE_FIELDS[5], appHqStream)
      writer.writeString(RESPONSE_FIELDS[6], appHqStreamFormat)
      writer.writeString(RESPONSE_FIELDS[7], appLqStream)
      writer.writeString(RESPONSE_FIELDS[8], appLqStreamFormat)
      writer.writeString(RESPONSE_FIELDS[9], chromecastStream)
      writer.writeString(RESPONSE_FIELDS[10], chromecastStreamFormat)
      writer.writeString(RESPONSE_FIELDS[11], appLogoUrl)
    }

    companion object {
      /**
       * The four entries flagged false (__typename, callSign, url, state) are exactly the four
       * that invoke unwraps with !!. Changing a field's nullability means updating both this flag
       * and the matching read.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("callSign", "callSign", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forString("state", "state", null, false, null),
        ResponseField.forString("timezone", "timezone", null, true, null),
        ResponseField.forString("appHqStream", "appHqStream", null, true, null),
        ResponseField.forString("appHqStreamFormat", "appHqStreamFormat", null, true, null),
        ResponseField.forString("appLqStream", "appLqStream", null, true, null),
        ResponseField.forString("appLqStreamFormat", "appLqStreamFormat", null, true, null),
        ResponseField.forString("chromecastStream", "chromecastStream", null, true, null),
        ResponseField.forString("chromecastStreamFormat", "chromecastStreamFormat", null, true, null),
        ResponseField.forString("appLogoUrl", "appLogoUrl", null, true, null)
      )

      /**
       * A null from the reader for any of the four required strings throws a NullPointerException,
       * which aborts parsing of the enclosing Station.
       */
      operator fun invoke(reader: ResponseReader): AudioStream = AudioStream(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        callSign = reader.readString(RESPONSE_FIELDS[1])!!,
        url = reader.readString(RESPONSE_FIELDS[2])!!,
        state = reader.readString(RESPONSE_FIELDS[3])!!,
        timezone = reader.readString(RESPONSE_FIELDS[4]),
        appHqStream = reader.readString(RESPONSE_FIELDS[5]),
        appHqStreamFormat = reader.readString(RESPONSE_FIELDS[6]),
        appLqStream = reader.readString(RESPONSE_FIELDS[7]),
        appLqStreamFormat = reader.readString(RESPONSE_FIELDS[8]),
        chromecastStream = reader.readString(RESPONSE_FIELDS[9]),
        chromecastStreamFormat = reader.readString(RESPONSE_FIELDS[10]),
        appLogoUrl = reader.readString(RESPONSE_FIELDS[11])
      )

      fun Mapper(): ResponseFieldMapper<AudioStream> = ResponseFieldMapper.invoke { reader ->
        AudioStream.invoke(reader)
      }
    }
  }

  /**
   * A genre tag on a station. Apart from __typename, every field is optional.
   */
  data class Genre(
    val __typename: String = "Genre",
    val name: String?,
    val slug: String?,
    val description: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], slug)
      writer.writeString(RESPONSE_FIELDS[3], description)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forString("description", "description", null, true, null)
      )

      /**
       * Only __typename is unwrapped with !!, so a genre with no name, slug or description still
       * parses.
       */
      operator fun invoke(reader: ResponseReader): Genre = Genre(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        name = reader.readString(RESPONSE_FIELDS[1]),
        slug = reader.readString(RESPONSE_FIELDS[2]),
        description = reader.readString(RESPONSE_FIELDS[3])
      )

      fun Mapper(): ResponseFieldMapper<Genre> = ResponseFieldMapper.invoke { reader ->
        Genre.invoke(reader)
      }
    }
  }

  /**
   * The main record for one station. slug, stationCode and stationType are required strings, and
   * the nested objects and lists are nullable. audioStreams keeps null items as
   * List<AudioStream?>, while genres is List<Genre> with no null items.
   */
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
    val images: Images?,
    val audioStreams: List<AudioStream?>?,
    val latitude: Double?,
    val longitude: Double?,
    val metaTitle: String?,
    val metaDescription: String?,
    val genres: List<Genre>?
  ) {
    /**
     * Writes all sixteen fields in RESPONSE_FIELDS order. Nested objects and list items are
     * written through their own marshallers.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], slug)
      writer.writeString(RESPONSE_FIELDS[3], stationCode)
      writer.writeString(RESPONSE_FIELDS[4], stationType)
      writer.writeString(RESPONSE_FIELDS[5], network)
      writer.writeString(RESPONSE_FIELDS[6], state)
      writer.writeString(RESPONSE_FIELDS[7], description)
      writer.writeString(RESPONSE_FIELDS[8], backgroundColour)
      // A null images value gives a null marshaller, so the writer gets a null object for this
      // field.
      writer.writeObject(RESPONSE_FIELDS[9], images?.marshaller())
      // When audioStreams is null, the lambda writes no items. A null item inside the list is
      // written as a null object, which keeps its position.
      writer.writeList(RESPONSE_FIELDS[10], audioStreams) { value, listItemWriter ->
        value?.forEach { stream ->
          listItemWriter.writeObject(stream?.marshaller())
        }
      }
      writer.writeDouble(RESPONSE_FIELDS[11], latitude)
      writer.writeDouble(RESPONSE_FIELDS[12], longitude)
      writer.writeString(RESPONSE_FIELDS[13], metaTitle)
      writer.writeString(RESPONSE_FIELDS[14], metaDescription)
      // No null check is needed on each item, because genres holds only non-null Genre values.
      writer.writeList(RESPONSE_FIELDS[15], genres) { value, listItemWriter ->
        value?.forEach { genre ->
          listItemWriter.writeObject(genre.marshaller())
        }
      }
    }

    companion object {
      /**
       * Positions 9 and 10 are an object and a list, 11 and 12 are doubles, and the rest are
       * strings. Their indexes must match both marshaller and invoke exactly.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("slug", "slug", null, false, null),
        ResponseField.forString("stationCode", "stationCode", null, false, null),
        ResponseField.forString("stationType", "stationType", null, false, null),
        ResponseField.forString("network", "network", null, true, null),
        ResponseField.forString("state", "state", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forString("backgroundColour", "backgroundColour", null, true, null),
        ResponseField.forObject("images", "images", null, true, null),
        ResponseField.forList("audioStreams", "audioStreams", null, true, null),
        ResponseField.forDouble("latitude", "latitude", null, true, null),
        ResponseField.forDouble("longitude", "longitude", null, true, null),
        ResponseField.forString("metaTitle", "metaTitle", null, true, null),
        ResponseField.forString("metaDescription", "metaDescription", null, true, null),
        ResponseField.forList("genres", "genres", null, true, null)
      )

      /**
       * Builds a Station from the reader, recursing into Images, AudioStream and Genre through
       * their invoke functions. Only the four required strings are unwrapped with !!.
       */
      operator fun invoke(reader: ResponseReader): Station = Station(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        name = reader.readString(RESPONSE_FIELDS[1]),
        slug = reader.readString(RESPONSE_FIELDS[2])!!,
        stationCode = reader.readString(RESPONSE_FIELDS[3])!!,
        stationType = reader.readString(RESPONSE_FIELDS[4])!!,
        network = reader.readString(RESPONSE_FIELDS[5]),
        state = reader.readString(RESPONSE_FIELDS[6]),
        description = reader.readString(RESPONSE_FIELDS[7]),
        backgroundColour = reader.readString(RESPONSE_FIELDS[8]),
        images = reader.readObject<Images>(RESPONSE_FIELDS[9]) { objectReader ->
          Images.invoke(objectReader)
        },
        audioStreams = reader.readList<AudioStream>(RESPONSE_FIELDS[10]) { listItemReader ->
          listItemReader.readObject<AudioStream> { objectReader -> AudioStream.invoke(objectReader) }
        },
        latitude = reader.readDouble(RESPONSE_FIELDS[11]),
        longitude = reader.readDouble(RESPONSE_FIELDS[12]),
        metaTitle = reader.readString(RESPONSE_FIELDS[13]),
        metaDescription = reader.readString(RESPONSE_FIELDS[14]),
        // genre items must not be null
        genres = reader.readList<Genre>(RESPONSE_FIELDS[15]) { listItemReader ->
          listItemReader.readObject<Genre> { objectReader -> Genre.invoke(objectReader) }
        }?.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<Station> = ResponseFieldMapper.invoke { reader ->
        Station.invoke(reader)
      }
    }
  }

  /**
   * Top-level result. Both the list and its items are nullable, so a missing station comes back as
   * a null entry instead of an error.
   */
  data class Data(
    val stations: List<Station?>?
  ) : Operation.Data {
    /**
     * Writes the stations list with each item through Station.marshaller. A null station is
     * written as a null object, and a null list writes no items.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], stations) { value, listItemWriter ->
        value?.forEach { station ->
          listItemWriter.writeObject(station?.marshaller())
        }
      }
    }

    companion object {
      /**
       * The arguments map matches stations(where: {slugs: $slugs}) in the query text. The "kind" =
       * "Variable" entry with "variableName" = "slugs" marks the value as coming from the
       * operation variable of that name rather than from a literal.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("stations", "stations", mapOf<String, Any>(
          "where" to mapOf<String, Any>(
            "slugs" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "slugs"))), true, null)
      )

      /**
       * Reads the list and maps each non-null item through Station.invoke. The result is handed
       * back through responseFieldMapper as the parse result.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        stations = reader.readList<Station>(RESPONSE_FIELDS[0]) { listItemReader ->
          listItemReader.readObject<Station> { objectReader -> Station.invoke(objectReader) }
        }
      )

      /**
       * Same conversion as invoke, returned as a mapper object.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.invoke(reader)
      }
    }
  }

  companion object {
    /**
     * The value returned by operationId(). It is a fixed constant held here and is not computed
     * from the query text at run time.
     */
    const val OPERATION_ID: String =
        "bf0a2ce8604f5cc9fafc91dd93847922f1323b4e3dfa1354158f5161520e7bf5"

    /**
     * The \$ escapes stop Kotlin string templates from treating $slugs as a Kotlin variable, so
     * the text keeps the GraphQL variable. The minifier runs once, when the companion object is
     * initialised, and queryDocument() returns that stored result.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query StationsBySlug(\$slugs: [String!]!) {\n  stations(where: {slugs: \$slugs}) {\n    __typename\n    name\n    slug\n    stationCode\n    stationType\n    network\n    state\n    description\n    backgroundColour\n    description\n    images {\n      __typename\n      logo\n      playerBackground\n      stationBackground\n      liveBackground\n      hero\n      share\n      square\n    }\n    audioStreams {\n      __typename\n      callSign\n      url\n      state\n      timezone\n      appHqStream\n      appHqStreamFormat\n      appLqStream\n      appLqStreamFormat\n      chromecastStream\n      chromecastStreamFormat\n      appLogoUrl\n    }\n    latitude\n    longitude\n    metaTitle\n    metaDescription\n    genres {\n      __typename\n      name\n      slug\n      description\n    }\n  }\n}"
    )

    /**
     * The name "StationsBySlug" matches the operation name written in the query document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "StationsBySlug"
    }
  }
}
