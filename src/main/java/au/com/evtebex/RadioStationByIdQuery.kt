/*
 * Fetches one station by slug, together with its images, audio streams, genres, grouped related
 * stations, related stations and two lists of shows, and maps the JSON reply onto nested Kotlin
 * data classes. The outer class meets the Apollo Operation contract: query text, name, id, the
 * slug variable, request body building and response parsing. Parsing flows from
 * SimpleOperationResponseParser to responseFieldMapper, then Data, then Station, which reads each
 * nested type through its companion invoke. Each nested type keeps a RESPONSE_FIELDS array, and
 * its invoke and marshaller address fields only by index into it, so array order, reads and writes
 * must stay aligned.
 */
package au.com.evtebex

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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * An immutable query value whose only constructor property is slug, so data-class equals,
 * hashCode, toString and copy look at the slug alone; two instances built with "abc" are equal.
 * The three type arguments make the parsed Data also the wrapped view, which is why wrapData
 * returns its input unchanged.
 */
data class RadioStationByIdQuery(
  val slug: String
) : Query<RadioStationByIdQuery.Data, RadioStationByIdQuery.Data, Operation.Variables> {
  /**
   * Marked transient so this anonymous Variables object is left out of Java serialization. Because
   * it sits in the class body rather than the constructor, it is also ignored by equals, hashCode
   * and copy. It is built once per instance and reads slug through the outer this, so its values
   * always reflect this instance's slug.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh mutable map on every call holding exactly one entry; for slug "xyz" the
    // result is {slug=xyz}. The key must stay spelled the same as the $slug variable in
    // QUERY_DOCUMENT and the variableName in Data's field arguments, or the value will not bind to
    // the query.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["slug"] = this@RadioStationByIdQuery.slug
    }

    // Writes the same single variable into the request's variables as a string. The name given to
    // writeString must match the $slug declared in the document. Because slug is a non-null
    // String, the value written here is never null.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("slug", this@RadioStationByIdQuery.slug)
      }
    }
  }

  /**
   * Returns the companion constant; it does not vary with slug, so every instance reports the same
   * id.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the text minified once when the companion was initialized; every instance shares that
   * one string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Hands out the Variables object created at construction instead of building a new one per call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds the JSON request body with the caller's scalar adapters, with the full query document
   * included and automatic persisted queries switched off.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Same flags as the overload above, but with the library's default scalar adapters, for callers
   * that have none of their own.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  /**
   * Lets the caller choose both flags; for example autoPersistQueries = true with
   * withQueryDocument = false asks the composer to leave out the document text and identify the
   * query by its operation id instead.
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
   * Root mapper used while parsing: it turns the reader positioned on the reply's data object into
   * Data through Data's companion invoke, which is where all nested reading starts.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * Data is both the operation's data type and its view type, so no conversion is needed; a null
   * input comes back as null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Convenience overload that parses with the default scalar adapters; reading errors surface as
   * IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Does the real parsing: SimpleOperationResponseParser reads the JSON from source and calls
   * responseFieldMapper for the data part, returning a Response that carries the Data and any
   * errors from the reply.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Byte-string form of parse using the default adapters; it forwards to the two-argument overload
   * below.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a new okio Buffer, which is itself a BufferedSource, so byte strings and
   * streams go through the same source-based parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Constants shared by every instance; QUERY_DOCUMENT is minified once, when the companion is
   * first initialized, rather than on each request.
   */
  companion object {
    // Kept as an opaque constant returned by operationId(); nothing here derives it from
    // QUERY_DOCUMENT, so editing the query text leaves this value as it is.
    const val OPERATION_ID: String =
        "b1832c350c8ec5dd705c898b7718c414b2f37622f1e9fcfb83e83abc3af1e234"

    // Inside the raw string, ${'$'} emits a literal dollar sign, because a bare $slug would be
    // taken as a Kotlin template referring to a Kotlin variable. trimMargin removes each line's
    // leading indentation up to and including the '|', and minify then compresses the whitespace.
    // Every selection set here must agree with the RESPONSE_FIELDS array of the class that reads
    // it: station's images selects __typename plus seven URLs, matching the eight entries in
    // Images.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query RadioStationById(${'$'}slug: String!) {
          |  station(where: {slug: ${'$'}slug}) {
          |    __typename
          |    name
          |    slug
          |    stationCode
          |    stationType
          |    network
          |    state
          |    description
          |    backgroundColour
          |    description
          |    images {
          |      __typename
          |      logo
          |      playerBackground
          |      stationBackground
          |      liveBackground
          |      hero
          |      share
          |      square
          |    }
          |    audioStreams {
          |      __typename
          |      callSign
          |      url
          |      state
          |      timezone
          |      appHqStream
          |      appHqStreamFormat
          |      appLqStream
          |      appLqStreamFormat
          |      chromecastStream
          |      chromecastStreamFormat
          |      appLogoUrl
          |    }
          |    latitude
          |    longitude
          |    metaTitle
          |    metaDescription
          |    genres {
          |      __typename
          |      name
          |      slug
          |      description
          |    }
          |    allRelatedStations {
          |      __typename
          |      title
          |      groupItems {
          |        __typename
          |        title
          |        items {
          |          __typename
          |          name
          |          slug
          |          stationType
          |          network
          |          backgroundColour
          |          logoImageUrl
          |        }
          |      }
          |    }
          |    relatedStations {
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
          |    }
          |    networkShows {
          |      __typename
          |      id
          |      name
          |      slug
          |      colourPrimary
          |      colourLight
          |      playlistCategories
          |      maxNumberOfEpisodes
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
          |    shows {
          |      __typename
          |      id
          |      name
          |      slug
          |      colourPrimary
          |      colourLight
          |      playlistCategories
          |      maxNumberOfEpisodes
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

    // Name returned by name(); it is the same identifier that follows the query keyword in
    // QUERY_DOCUMENT.
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RadioStationById"
    }
  }

  /**
   * Station-level image URLs read from station.images. All seven URL fields are optional, so only
   * __typename is required. The "StationImages" default applies only when the class is constructed
   * in code, because invoke always passes the value read from the reply.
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
    /**
     * Returns a new marshaller on each call; it captures this instance and writes its eight fields
     * back out in the same index order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Each write pairs index i with the same property invoke reads at index i; swapping two of
        // these lines would still compile but would write one URL under another field's name.
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], logo)
        writer.writeString(RESPONSE_FIELDS[2], playerBackground)
        writer.writeString(RESPONSE_FIELDS[3], stationBackground)
        writer.writeString(RESPONSE_FIELDS[4], liveBackground)
        writer.writeString(RESPONSE_FIELDS[5], hero)
        writer.writeString(RESPONSE_FIELDS[6], share)
        writer.writeString(RESPONSE_FIELDS[7], square)
      }
    }

    companion object {
      /**
       * Descriptors follow forString(responseName, fieldName, arguments, optional, conditions).
       * Only __typename is passed optional = false, which is why invoke applies !! at index 0
       * alone.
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
       * Reads the eight fields by descriptor in array order. For example
       * {"__typename":"StationImages","logo":"a.png"} with the other keys null yields Images with
       * logo = "a.png" and the six other URLs null.
       */
      operator fun invoke(reader: ResponseReader): Images {
        // !! throws NullPointerException when the reader returns null for the required __typename,
        // so the exception leaves invoke and no Images is built.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val logo = reader.readString(RESPONSE_FIELDS[1])
        val playerBackground = reader.readString(RESPONSE_FIELDS[2])
        val stationBackground = reader.readString(RESPONSE_FIELDS[3])
        val liveBackground = reader.readString(RESPONSE_FIELDS[4])
        val hero = reader.readString(RESPONSE_FIELDS[5])
        val share = reader.readString(RESPONSE_FIELDS[6])
        val square = reader.readString(RESPONSE_FIELDS[7])
        // Named arguments tie each value to its property, so this call stays correct even if the
        // constructor's parameter order changes.
        return Images(
          __typename = __typename,
          logo = logo,
          playerBackground = playerBackground,
          stationBackground = stationBackground,
          liveBackground = liveBackground,
          hero = hero,
          share = share,
          square = square
        )
      }

      /**
       * Wraps invoke in the ResponseFieldMapper interface for callers that need a mapper object;
       * it adds no logic of its own.
       */
      fun Mapper(): ResponseFieldMapper<Images> = object : ResponseFieldMapper<Images> {
        override fun map(responseReader: ResponseReader): Images = Images.invoke(responseReader)
      }
    }
  }

  /**
   * One entry of station.audioStreams. callSign, url and state are non-null properties with
   * non-optional descriptors, so a stream lacking any of them cannot be built; the other eight
   * fields, timezone through appLogoUrl, may be null.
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
    /**
     * Inside the anonymous object, this@AudioStream names the enclosing stream explicitly; the
     * twelve writes follow RESPONSE_FIELDS from index 0 to 11.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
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
      }
    }

    companion object {
      /**
       * Declared without private, so code outside AudioStream can read these descriptors; indices
       * 0 to 3 are the non-optional strings and 4 to 11 the optional ones.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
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
       * The four required reads come first, each ending in !!; a stream object whose url is null
       * throws at index 2 before any optional field is read.
       */
      operator fun invoke(reader: ResponseReader): AudioStream {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val callSign = reader.readString(RESPONSE_FIELDS[1])!!
        val url = reader.readString(RESPONSE_FIELDS[2])!!
        val state = reader.readString(RESPONSE_FIELDS[3])!!
        // From here on the reads have no !!, so a null for timezone or any stream, format or logo
        // field is stored as null.
        val timezone = reader.readString(RESPONSE_FIELDS[4])
        val appHqStream = reader.readString(RESPONSE_FIELDS[5])
        val appHqStreamFormat = reader.readString(RESPONSE_FIELDS[6])
        val appLqStream = reader.readString(RESPONSE_FIELDS[7])
        val appLqStreamFormat = reader.readString(RESPONSE_FIELDS[8])
        val chromecastStream = reader.readString(RESPONSE_FIELDS[9])
        val chromecastStreamFormat = reader.readString(RESPONSE_FIELDS[10])
        val appLogoUrl = reader.readString(RESPONSE_FIELDS[11])
        // Named arguments map each local back to the property of the same name; the locals were
        // already read in index order above.
        return AudioStream(
          __typename = __typename,
          callSign = callSign,
          url = url,
          state = state,
          timezone = timezone,
          appHqStream = appHqStream,
          appHqStreamFormat = appHqStreamFormat,
          appLqStream = appLqStream,
          appLqStreamFormat = appLqStreamFormat,
          chromecastStream = chromecastStream,
          chromecastStreamFormat = chromecastStreamFormat,
          appLogoUrl = appLogoUrl
        )
      }

      /**
       * ResponseFieldMapper.invoke builds the mapper from a lambda. AudioStream(reader) resolves
       * to the companion's invoke operator, not the constructor, because no constructor takes a
       * ResponseReader.
       */
      fun Mapper(): ResponseFieldMapper<AudioStream> = ResponseFieldMapper.invoke { reader ->
        AudioStream(reader)
      }
    }
  }

  /**
   * One element of station.genres; every field except __typename may be null. Station reads the
   * genres list with map { it!! }, so a null element in that array throws, while a null name
   * inside a genre is kept.
   */
  data class Genre(
    val __typename: String = "Genre",
    val name: String?,
    val slug: String?,
    val description: String?
  ) {
    /**
     * Writes the four fields in array order; Station's marshaller calls this once for each genre
     * in its list.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@Genre.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@Genre.name)
          writer.writeString(RESPONSE_FIELDS[2], this@Genre.slug)
          writer.writeString(RESPONSE_FIELDS[3], this@Genre.description)
        }
      }
    }

    companion object {
      /**
       * Four string descriptors; only index 0 is non-optional.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forString("description", "description", null, true, null)
      )

      /**
       * Example: {"__typename":"Genre","name":"Rock","slug":null,"description":null} becomes
       * Genre("Genre", "Rock", null, null).
       */
      operator fun invoke(reader: ResponseReader): Genre {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        val slug = reader.readString(RESPONSE_FIELDS[2])
        val description = reader.readString(RESPONSE_FIELDS[3])
        return Genre(
          __typename = __typename,
          name = name,
          slug = slug,
          description = description
        )
      }

      /**
       * Lambda-built mapper; Genre(reader) resolves to the companion invoke above.
       */
      fun Mapper(): ResponseFieldMapper<Genre> = ResponseFieldMapper.invoke { reader ->
        Genre(reader)
      }
    }
  }

  /**
   * One station entry inside a group of allRelatedStations. It is a lighter shape than
   * RelatedStation, with name, slug, type, network, colour and a single logo URL, all nullable.
   */
  data class Item(
    val __typename: String = "StationItem",
    val name: String?,
    val slug: String?,
    val stationType: String?,
    val network: String?,
    val backgroundColour: String?,
    val logoImageUrl: String?
  ) {
    /**
     * Built from a lambda through SAM conversion of ResponseFieldMarshaller; the property names
     * inside refer to this Item, which the lambda captures.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], slug)
      writer.writeString(RESPONSE_FIELDS[3], stationType)
      writer.writeString(RESPONSE_FIELDS[4], network)
      writer.writeString(RESPONSE_FIELDS[5], backgroundColour)
      // The last write is index 6, the final of the seven descriptors.
      writer.writeString(RESPONSE_FIELDS[6], logoImageUrl)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("slug", "slug", null, true, null),
          ResponseField.forString("stationType", "stationType", null, true, null),
          ResponseField.forString("network", "network", null, true, null),
          ResponseField.forString("backgroundColour", "backgroundColour", null, true, null),
          ResponseField.forString("logoImageUrl", "logoImageUrl", null, true, null)
      )

      /**
       * Reads seven fields; only __typename is forced, so an item whose slug is null still parses,
       * with slug = null.
       */
      operator fun invoke(reader: ResponseReader): Item {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        val slug = reader.readString(RESPONSE_FIELDS[2])
        val stationType = reader.readString(RESPONSE_FIELDS[3])
        val network = reader.readString(RESPONSE_FIELDS[4])
        val backgroundColour = reader.readString(RESPONSE_FIELDS[5])
        val logoImageUrl = reader.readString(RESPONSE_FIELDS[6])
        return Item(
          __typename = __typename,
          name = name,
          slug = slug,
          stationType = stationType,
          network = network,
          backgroundColour = backgroundColour,
          logoImageUrl = logoImageUrl
        )
      }

      /**
       * Spells out the fully qualified nested name; it reaches the same companion invoke as the
       * shorter forms elsewhere.
       */
      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { reader ->
        RadioStationByIdQuery.Item.invoke(reader)
      }
    }
  }

  /**
   * A titled group of Items inside AllRelatedStations. items may be null as a whole, but once read
   * it holds no null elements, because invoke forces each element with !!.
   */
  data class GroupItem(
    val __typename: String = "StationGroupItem",
    val title: String?,
    val items: List<Item>?
  ) {
    /**
     * Writes the title and then the list, turning each Item into a nested object through its own
     * marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      // The list lambda receives the list and an item writer; the safe call list?. makes the loop
      // a no-op if the lambda is handed null.
      writer.writeList(RESPONSE_FIELDS[2], items) { list, listItemWriter ->
        list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      /**
       * items is a list descriptor with optional = true, so the whole list may be missing from the
       * reply.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forList("items", "items", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): GroupItem {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val title = reader.readString(RESPONSE_FIELDS[1])
        // readList passes each element's reader to the lambda, which reads it as an Item object,
        // giving List<Item?>?. The trailing ?.map { it!! } leaves a null list null, turns [] into
        // [], and throws NullPointerException at the first null element; for example [item, null]
        // fails on the second entry.
        val items = reader.readList<Item>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Item> { reader ->
            Item(reader)
          }
        }?.map { it!! }
        // items is already a List<Item> with no nulls, which matches the property's element type.
        return GroupItem(
          __typename = __typename,
          title = title,
          items = items
        )
      }

      fun Mapper(): ResponseFieldMapper<GroupItem> = ResponseFieldMapper { reader ->
        GroupItem.invoke(reader)
      }
    }
  }

  /**
   * A single object on the station, not a list, holding a title and GroupItems. Together these
   * form the tree Station, AllRelatedStations, GroupItem, Item, and each level is read by its own
   * companion invoke.
   */
  data class AllRelatedStations(
    val __typename: String = "StationGroup",
    val title: String?,
    val groupItems: List<GroupItem>?
  ) {
    /**
     * Writing recurses: each GroupItem's marshaller in turn writes its Items, so one call here
     * serializes the whole group tree.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeList(RESPONSE_FIELDS[2], groupItems) { list, listItemWriter ->
        list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forList("groupItems", "groupItems", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AllRelatedStations {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val title = reader.readString(RESPONSE_FIELDS[1])
        // Same null rule as GroupItem.items: a null list stays null and a null element throws.
        val groupItems = reader.readList<GroupItem>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<GroupItem> { reader ->
            GroupItem(reader)
          }
        }?.map { it!! }
        return AllRelatedStations(
          __typename = __typename,
          title = title,
          groupItems = groupItems
        )
      }

      /**
       * Mapper form of invoke for callers that need the interface.
       */
      fun Mapper(): ResponseFieldMapper<AllRelatedStations> = ResponseFieldMapper { reader ->
        AllRelatedStations.invoke(reader)
      }
    }
  }

  /**
   * Same eight fields and typename as Images, but a separate class used for each RelatedStation's
   * images; the two types are not interchangeable, so moving a value between them means rebuilding
   * it field by field.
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
    /**
     * Writes the eight fields in index order, the same layout as Images.marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], logo)
        writer.writeString(RESPONSE_FIELDS[2], playerBackground)
        writer.writeString(RESPONSE_FIELDS[3], stationBackground)
        writer.writeString(RESPONSE_FIELDS[4], liveBackground)
        writer.writeString(RESPONSE_FIELDS[5], hero)
        writer.writeString(RESPONSE_FIELDS[6], share)
        writer.writeString(RESPONSE_FIELDS[7], square)
      }
    }

    companion object {
      /**
       * Mirrors the Images descriptors exactly; only index 0 is required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("logo", "logo", null, true, null),
          ResponseField.forString("playerBackground", "playerBackground", null, true, null),
          ResponseField.forString("stationBackground", "stationBackground", null, true, null),
          ResponseField.forString("liveBackground", "liveBackground", null, true, null),
          ResponseField.forString("hero", "hero", null, true, null),
          ResponseField.forString("share", "share", null, true, null),
          ResponseField.forString("square", "square", null, true, null))

      /**
       * The explicit types on the locals show which reads may be null: only __typename is String.
       */
      operator fun invoke(reader: ResponseReader): Images1 {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val logo: String? = reader.readString(RESPONSE_FIELDS[1])
        val playerBackground: String? = reader.readString(RESPONSE_FIELDS[2])
        val stationBackground: String? = reader.readString(RESPONSE_FIELDS[3])
        val liveBackground: String? = reader.readString(RESPONSE_FIELDS[4])
        val hero: String? = reader.readString(RESPONSE_FIELDS[5])
        val share: String? = reader.readString(RESPONSE_FIELDS[6])
        val square: String? = reader.readString(RESPONSE_FIELDS[7])
        // Positional call, so argument order must match the constructor: __typename, logo,
        // playerBackground, stationBackground, liveBackground, hero, share, square. All seven URLs
        // are String?, so a swap would compile and mislabel data.
        return Images1(__typename, logo, playerBackground, stationBackground, liveBackground, hero, share, square)
      }

      /**
       * invoke(it) resolves to this companion's own operator, since the lambda is written inside
       * the companion.
       */
      fun Mapper(): ResponseFieldMapper<Images1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same shape as AudioStream, used under relatedStations.audioStreams; the same three fields,
   * callSign, url and state, are required.
   */
  data class AudioStream1(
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
    /**
     * Writes twelve fields from index 0 to 11 without this@ qualification; inside the anonymous
     * object the names still resolve to the enclosing AudioStream1's properties.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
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
    }

    companion object {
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
          ResponseField.forString("appLogoUrl", "appLogoUrl", null, true, null))

      /**
       * Reads the four required fields with !! first, then eight optional ones.
       */
      operator fun invoke(reader: ResponseReader): AudioStream1 {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val callSign: String = reader.readString(RESPONSE_FIELDS[1])!!
        val url: String = reader.readString(RESPONSE_FIELDS[2])!!
        val state: String = reader.readString(RESPONSE_FIELDS[3])!!
        val timezone: String? = reader.readString(RESPONSE_FIELDS[4])
        val appHqStream: String? = reader.readString(RESPONSE_FIELDS[5])
        val appHqStreamFormat: String? = reader.readString(RESPONSE_FIELDS[6])
        val appLqStream: String? = reader.readString(RESPONSE_FIELDS[7])
        val appLqStreamFormat: String? = reader.readString(RESPONSE_FIELDS[8])
        val chromecastStream: String? = reader.readString(RESPONSE_FIELDS[9])
        val chromecastStreamFormat: String? = reader.readString(RESPONSE_FIELDS[10])
        val appLogoUrl: String? = reader.readString(RESPONSE_FIELDS[11])
        // Positional call in constructor order; the eight trailing optional values are all
        // String?, so their order here is what keeps each value under the right property.
        return AudioStream1(__typename, callSign, url, state, timezone, appHqStream, appHqStreamFormat,
            appLqStream, appLqStreamFormat, chromecastStream, chromecastStreamFormat, appLogoUrl)
      }

      /**
       * Lambda-built mapper over the companion invoke.
       */
      fun Mapper(): ResponseFieldMapper<AudioStream1> = ResponseFieldMapper { invoke(it) }
    }
  }

    /**
     * A related station carrying the station's scalar fields plus Images1 and AudioStream1, but no
     * genres, groups or shows. slug, stationCode and stationType are required; name is optional.
     */
    data class RelatedStation(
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
        val audioStreams: List<AudioStream1?>?,
        val latitude: Double?,
        val longitude: Double?,
        val metaTitle: String?,
        val metaDescription: String?
    ) {
        /**
         * Writes fifteen fields in descriptor order, nesting the images object and the audio
         * stream list.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], name)
                it.writeString(RESPONSE_FIELDS[2], slug)
                it.writeString(RESPONSE_FIELDS[3], stationCode)
                it.writeString(RESPONSE_FIELDS[4], stationType)
                it.writeString(RESPONSE_FIELDS[5], network)
                it.writeString(RESPONSE_FIELDS[6], state)
                it.writeString(RESPONSE_FIELDS[7], description)
                it.writeString(RESPONSE_FIELDS[8], backgroundColour)
                // When images is null, null is passed in place of a marshaller, so no nested image
                // object is written.
                it.writeObject(RESPONSE_FIELDS[9], images?.marshaller())
                // Each audio stream is written as an object item of the list
                it.writeList(RESPONSE_FIELDS[10], audioStreams) { values, listItemWriter ->
                    values?.forEach { audioStream -> listItemWriter.writeObject(audioStream?.marshaller()) }
                }
                // writeDouble matches the forDouble descriptors at indices 11 and 12; each write
                // method must match its descriptor's type.
                it.writeDouble(RESPONSE_FIELDS[11], latitude)
                it.writeDouble(RESPONSE_FIELDS[12], longitude)
                it.writeString(RESPONSE_FIELDS[13], metaTitle)
                it.writeString(RESPONSE_FIELDS[14], metaDescription)
            }
        }

        companion object {
            /**
             * Fifteen descriptors: indices 2 to 4 are non-optional strings, 9 is an object, 10 a
             * list, 11 and 12 doubles.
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
                ResponseField.forString("metaDescription", "metaDescription", null, true, null)
            )

            /**
             * Kotlin evaluates named arguments in the order written, so fields are still read in
             * index order 0 to 14. audioStreams is not passed through map { it!! }, so a null
             * stream entry survives as null in the List<AudioStream1?>.
             */
            operator fun invoke(reader: ResponseReader): RelatedStation {
                return RelatedStation(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    name = reader.readString(RESPONSE_FIELDS[1]),
                    slug = reader.readString(RESPONSE_FIELDS[2])!!,
                    stationCode = reader.readString(RESPONSE_FIELDS[3])!!,
                    stationType = reader.readString(RESPONSE_FIELDS[4])!!,
                    network = reader.readString(RESPONSE_FIELDS[5]),
                    state = reader.readString(RESPONSE_FIELDS[6]),
                    description = reader.readString(RESPONSE_FIELDS[7]),
                    backgroundColour = reader.readString(RESPONSE_FIELDS[8]),
                    images = reader.readObject<Images1>(RESPONSE_FIELDS[9]) { objectReader ->
                        Images1(objectReader)
                    },
                    audioStreams = reader.readList<AudioStream1>(RESPONSE_FIELDS[10]) { listItemReader ->
                        listItemReader.readObject<AudioStream1> { objectReader -> AudioStream1(objectReader) }
                    },
                    latitude = reader.readDouble(RESPONSE_FIELDS[11]),
                    longitude = reader.readDouble(RESPONSE_FIELDS[12]),
                    metaTitle = reader.readString(RESPONSE_FIELDS[13]),
                    metaDescription = reader.readString(RESPONSE_FIELDS[14]),
                )
            }

            /**
             * Mapper over invoke, for callers that need the interface.
             */
            fun Mapper(): ResponseFieldMapper<RelatedStation> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    /**
     * An image with one optional URL, held in Images2.square for network shows. Each image class
     * from here to PreviewImage has the same two fields and differs only in which Images2 property
     * holds it.
     */
    data class Square(
        val __typename: String = "Image",
        val url: String?
    ) {
        /**
         * Writes __typename then url, the two descriptors in order.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            /**
             * Two descriptors: a required __typename and an optional url.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * Example: {"__typename":"Image","url":null} gives Square("Image", null); a null url
             * is kept, and only a missing __typename throws.
             */
            operator fun invoke(reader: ResponseReader): Square {
                return Square(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    url = reader.readString(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<Square> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

  /**
   * Held in Images2.squareSmall.
   */
  data class SquareSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Lambda marshaller writing the two fields by index.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )
      
      /**
       * reader.run makes the reader the receiver, so readString resolves to it, and the block's
       * last expression, the new object, becomes the result.
       */
      operator fun invoke(reader: ResponseReader): SquareSmall = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        // Positional: __typename first, then url.
        SquareSmall(__typename, url)
      }
      
      fun Mapper(): ResponseFieldMapper<SquareSmall> = ResponseFieldMapper {
          invoke(it)
      }
    }
  }

  /**
   * Held in Images2.squareMedium.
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )
      
      /**
       * Same receiver-based read as SquareSmall.
       */
      operator fun invoke(reader: ResponseReader): SquareMedium = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        SquareMedium(__typename, url)
      }
      
      fun Mapper(): ResponseFieldMapper<SquareMedium> = ResponseFieldMapper {
          invoke(it)
      }
    }
  }

  /**
   * Held in Images2.squareLarge.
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )
      
      operator fun invoke(reader: ResponseReader): SquareLarge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        SquareLarge(__typename, url)
      }
      
      fun Mapper(): ResponseFieldMapper<SquareLarge> = ResponseFieldMapper {
          invoke(it)
      }
    }
  }

  /**
   * Held in Images2.banner.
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )
      
      /**
       * Reads the required __typename first; if it throws, url is never read.
       */
      operator fun invoke(reader: ResponseReader): Banner = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        Banner(__typename, url)
      }
      
      fun Mapper(): ResponseFieldMapper<Banner> = ResponseFieldMapper {
          invoke(it)
      }
    }
  }

  /**
   * Held in Images2.bannerSmall.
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )
      
      operator fun invoke(reader: ResponseReader): BannerSmall = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerSmall(__typename, url)
      }
      
      fun Mapper(): ResponseFieldMapper<BannerSmall> = ResponseFieldMapper {
          invoke(it)
      }
    }
  }

  /**
   * Held in Images2.bannerMedium.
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )
      
      operator fun invoke(reader: ResponseReader): BannerMedium = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerMedium(__typename, url)
      }
      
      fun Mapper(): ResponseFieldMapper<BannerMedium> = ResponseFieldMapper {
          invoke(it)
      }
    }
  }

  /**
   * Held in Images2.bannerLarge. The companion is declared before marshaller here; declaration
   * order inside a class does not change behaviour, because the companion's array is initialized
   * before any instance can exist.
   */
  data class BannerLarge(
    val __typename: String = "Image",
    val url: String?
  ) {
    companion object {
      /**
       * Type inferred as Array<ResponseField> from arrayOf; declared without private, so it is
       * visible outside the class.
       */
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerLarge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BannerLarge(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BannerLarge> {
        // The inner invoke(reader) resolves to this companion's operator rather than to the
        // mapper's own method.
        return ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }

    /**
     * Uses the public companion array directly by simple name, since a class can refer to its
     * companion's members without qualification.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }
  }

  /**
   * Held in Images2.background.
   */
  data class Background(
    val __typename: String = "Image",
    val url: String?
  ) {
    companion object {
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Background {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return Background(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<Background> {
        return ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }
  }

  /**
   * Held in Images2.backgroundSmall.
   */
  data class BackgroundSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    companion object {
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BackgroundSmall {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BackgroundSmall(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BackgroundSmall> {
        return ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }
  }

  /**
   * Held in Images2.backgroundLarge.
   */
  data class BackgroundLarge(
    val __typename: String = "Image",
    val url: String?
  ) {
    companion object {
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BackgroundLarge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BackgroundLarge(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BackgroundLarge> {
        return ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }
  }

  /**
   * Held in Images2.previewImage.
   */
  data class PreviewImage(
    val __typename: String = "Image",
    val url: String?
  ) {
    companion object {
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PreviewImage {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return PreviewImage(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<PreviewImage> {
        return ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }
  }

  /**
   * Set of station images, read from and written to a GraphQL response
   */
  public data class Images2(
    public val __typename: String = "CommonImages",
    public val square: Square?,
    public val squareSmall: SquareSmall?,
    public val squareMedium: SquareMedium?,
    public val squareLarge: SquareLarge?,
    public val banner: Banner?,
    public val bannerSmall: BannerSmall?,
    public val bannerMedium: BannerMedium?,
    public val bannerLarge: BannerLarge?,
    public val background: Background?,
    public val backgroundSmall: BackgroundSmall?,
    public val backgroundLarge: BackgroundLarge?,
    public val previewImage: PreviewImage?
  ) {
    /**
     * Writes __typename, then twelve nested image objects in index order; for any absent variant
     * ?.marshaller() yields null, so no nested object is written for it.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], square?.marshaller())
      it.writeObject(RESPONSE_FIELDS[2], squareSmall?.marshaller())
      it.writeObject(RESPONSE_FIELDS[3], squareMedium?.marshaller())
      it.writeObject(RESPONSE_FIELDS[4], squareLarge?.marshaller())
      it.writeObject(RESPONSE_FIELDS[5], banner?.marshaller())
      it.writeObject(RESPONSE_FIELDS[6], bannerSmall?.marshaller())
      it.writeObject(RESPONSE_FIELDS[7], bannerMedium?.marshaller())
      it.writeObject(RESPONSE_FIELDS[8], bannerLarge?.marshaller())
      it.writeObject(RESPONSE_FIELDS[9], background?.marshaller())
      it.writeObject(RESPONSE_FIELDS[10], backgroundSmall?.marshaller())
      it.writeObject(RESPONSE_FIELDS[11], backgroundLarge?.marshaller())
      it.writeObject(RESPONSE_FIELDS[12], previewImage?.marshaller())
    }

    public companion object {
      /**
       * Twelve object descriptors after __typename, all optional, so any subset of image variants
       * may be missing.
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
       * Each readObject hands a nested reader to its lambda, which builds the variant through that
       * class's companion invoke. The lambda parameter named reader shadows the outer reader, so
       * inside it reader refers to the nested object.
       */
      public operator fun invoke(reader: ResponseReader): Images2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val square = reader.readObject<Square>(RESPONSE_FIELDS[1]) { reader ->
          Square.invoke(reader)
        }
        val squareSmall = reader.readObject<SquareSmall>(RESPONSE_FIELDS[2]) { reader ->
          SquareSmall.invoke(reader)
        }
        val squareMedium = reader.readObject<SquareMedium>(RESPONSE_FIELDS[3]) { reader ->
          SquareMedium.invoke(reader)
        }
        val squareLarge = reader.readObject<SquareLarge>(RESPONSE_FIELDS[4]) { reader ->
          SquareLarge.invoke(reader)
        }
        val banner = reader.readObject<Banner>(RESPONSE_FIELDS[5]) { reader ->
          Banner.invoke(reader)
        }
        val bannerSmall = reader.readObject<BannerSmall>(RESPONSE_FIELDS[6]) { reader ->
          BannerSmall.invoke(reader)
        }
        val bannerMedium = reader.readObject<BannerMedium>(RESPONSE_FIELDS[7]) { reader ->
          BannerMedium.invoke(reader)
        }
        val bannerLarge = reader.readObject<BannerLarge>(RESPONSE_FIELDS[8]) { reader ->
          BannerLarge.invoke(reader)
        }
        val background = reader.readObject<Background>(RESPONSE_FIELDS[9]) { reader ->
          Background.invoke(reader)
        }
        val backgroundSmall = reader.readObject<BackgroundSmall>(RESPONSE_FIELDS[10]) { reader ->
          BackgroundSmall.invoke(reader)
        }
        val backgroundLarge = reader.readObject<BackgroundLarge>(RESPONSE_FIELDS[11]) { reader ->
          BackgroundLarge.invoke(reader)
        }
        val previewImage = reader.readObject<PreviewImage>(RESPONSE_FIELDS[12]) { reader ->
          PreviewImage.invoke(reader)
        }
        // Example: a reply with only square and banner present gives an Images2 whose other ten
        // variants are null.
        return Images2(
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
       * Lambda-built mapper over invoke.
       */
      public fun Mapper(): ResponseFieldMapper<Images2> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One entry of station.networkShows; every field except __typename is optional, and images uses
   * Images2, typename "CommonImages", rather than the station-level Images.
   */
  data class NetworkShow(
    val __typename: String = "Show",
    val id: String?,
    val name: String?,
    val slug: String?,
    val colourPrimary: String?,
    val colourLight: String?,
    val playlistCategories: List<String?>?,
    val maxNumberOfEpisodes: Int?,
    val contentType: String?,
    val images: Images2?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], slug)
        writer.writeString(RESPONSE_FIELDS[4], colourPrimary)
        writer.writeString(RESPONSE_FIELDS[5], colourLight)
        // Each category is written as a plain string item; null entries are handed to writeString
        // as they are.
        writer.writeList(RESPONSE_FIELDS[6], playlistCategories) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
        // writeInt matches the forInt descriptor at index 7; a null maxNumberOfEpisodes is passed
        // through.
        writer.writeInt(RESPONSE_FIELDS[7], maxNumberOfEpisodes)
        writer.writeString(RESPONSE_FIELDS[8], contentType)
        writer.writeObject(RESPONSE_FIELDS[9], images?.marshaller())
      }
    }

    companion object {
      /**
       * Ten descriptors mixing types: index 6 is a list, 7 an int and 9 an object.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forString("colourPrimary", "colourPrimary", null, true, null),
        ResponseField.forString("colourLight", "colourLight", null, true, null),
        ResponseField.forList("playlistCategories", "playlistCategories", null, true, null),
        ResponseField.forInt("maxNumberOfEpisodes", "maxNumberOfEpisodes", null, true, null),
        ResponseField.forString("contentType", "contentType", null, true, null),
        ResponseField.forObject("images", "images", null, true, null)
      )

      /**
       * playlistCategories is read without map { it!! }, so null strings inside the list are kept;
       * ["news", null] stays a two-element list. images hands its nested reader to Images2's
       * companion invoke.
       */
      operator fun invoke(reader: ResponseReader): NetworkShow {
        return NetworkShow(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readString(RESPONSE_FIELDS[1]),
          name = reader.readString(RESPONSE_FIELDS[2]),
          slug = reader.readString(RESPONSE_FIELDS[3]),
          colourPrimary = reader.readString(RESPONSE_FIELDS[4]),
          colourLight = reader.readString(RESPONSE_FIELDS[5]),
          playlistCategories = reader.readList<String>(RESPONSE_FIELDS[6]) { listItemReader -> listItemReader.readString() },
          maxNumberOfEpisodes = reader.readInt(RESPONSE_FIELDS[7]),
          contentType = reader.readString(RESPONSE_FIELDS[8]),
          images = reader.readObject<Images2>(RESPONSE_FIELDS[9]) { reader -> Images2(reader) }
        )
      }

      /**
       * NetworkShow(reader) resolves to the companion invoke.
       */
      fun Mapper(): ResponseFieldMapper<NetworkShow> = ResponseFieldMapper { reader -> NetworkShow(reader) }
    }
  }

  /**
   * Counterpart of Square used by Images3 under shows rather than networkShows. The image classes
   * with a 1 suffix repeat the unsuffixed ones field for field.
   */
  data class Square1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Example: {"__typename":"Image","url":"s.png"} gives Square1("Image", "s.png").
       */
      operator fun invoke(reader: ResponseReader): Square1 {
        return Square1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<Square1> = ResponseFieldMapper { reader -> Square1(reader) }
    }
  }

  /**
   * Held in Images3.squareSmall.
   */
  data class SquareSmall1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SquareSmall1 {
        return SquareSmall1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<SquareSmall1> = ResponseFieldMapper { reader -> SquareSmall1(reader) }
    }
  }

  /**
   * Held in Images3.squareMedium.
   */
  data class SquareMedium1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SquareMedium1 {
        return SquareMedium1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<SquareMedium1> = ResponseFieldMapper { reader -> SquareMedium1(reader) }
    }
  }

  /**
   * Held in Images3.squareLarge.
   */
  data class SquareLarge1(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * The backticks around RadioStationByIdQuery only quote the identifier and change nothing. The
     * qualified path reaches the private companion array, which code in the same class may access.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(`RadioStationByIdQuery`.SquareLarge1.RESPONSE_FIELDS[0], __typename)
      it.writeString(`RadioStationByIdQuery`.SquareLarge1.RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SquareLarge1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return SquareLarge1(
          __typename = __typename,
          url = url
        )
      }

      /**
       * SquareLarge1(it) calls the companion invoke operator with the reader.
       */
      fun Mapper(): ResponseFieldMapper<SquareLarge1> = ResponseFieldMapper.invoke { SquareLarge1(it) }
    }
  }

  /**
   * Held in Images3.banner.
   */
  data class Banner1(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Qualified the same way as SquareLarge1's marshaller; the array is this class's own private
     * one.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(`RadioStationByIdQuery`.Banner1.RESPONSE_FIELDS[0], __typename)
      it.writeString(`RadioStationByIdQuery`.Banner1.RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Banner1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return Banner1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Banner1> = ResponseFieldMapper.invoke { Banner1(it) }
    }
  }

  /**
   * Held in Images3.bannerSmall.
   */
  data class BannerSmall1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(`RadioStationByIdQuery`.BannerSmall1.RESPONSE_FIELDS[0], __typename)
      it.writeString(`RadioStationByIdQuery`.BannerSmall1.RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerSmall1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BannerSmall1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BannerSmall1> = ResponseFieldMapper.invoke { BannerSmall1(it) }
    }
  }

  /**
   * Held in Images3.bannerMedium.
   */
  data class BannerMedium1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(`RadioStationByIdQuery`.BannerMedium1.RESPONSE_FIELDS[0], __typename)
      it.writeString(`RadioStationByIdQuery`.BannerMedium1.RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerMedium1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BannerMedium1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BannerMedium1> = ResponseFieldMapper.invoke { BannerMedium1(it) }
    }
  }

  /**
   * Held in Images3.bannerLarge.
   */
  data class BannerLarge1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(`RadioStationByIdQuery`.BannerLarge1.RESPONSE_FIELDS[0], __typename)
      it.writeString(`RadioStationByIdQuery`.BannerLarge1.RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerLarge1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BannerLarge1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BannerLarge1> = ResponseFieldMapper.invoke { BannerLarge1(it) }
    }
  }

  /**
   * Held in Images3.background.
   */
  data class Background1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(`RadioStationByIdQuery`.Background1.RESPONSE_FIELDS[0], __typename)
      it.writeString(`RadioStationByIdQuery`.Background1.RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Background1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return Background1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Background1> = ResponseFieldMapper.invoke { Background1(it) }
    }
  }

  /**
   * Held in Images3.backgroundSmall.
   */
  data class BackgroundSmall1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Same receiver-based read as SquareSmall; the explicit String? shows that url may be null.
       */
      operator fun invoke(reader: ResponseReader): BackgroundSmall1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url: String? = readString(RESPONSE_FIELDS[1])
        BackgroundSmall1(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BackgroundSmall1> = ResponseFieldMapper.invoke {
        BackgroundSmall1(it)
      }
    }
  }

  /**
   * Held in Images3.backgroundLarge.
   */
  data class BackgroundLarge1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BackgroundLarge1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url: String? = readString(RESPONSE_FIELDS[1])
        BackgroundLarge1(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BackgroundLarge1> = ResponseFieldMapper.invoke {
        BackgroundLarge1(it)
      }
    }
  }

  /**
   * Held in Images3.previewImage.
   */
  data class PreviewImage1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PreviewImage1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url: String? = readString(RESPONSE_FIELDS[1])
        PreviewImage1(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<PreviewImage1> = ResponseFieldMapper.invoke {
        PreviewImage1(it)
      }
    }
  }

    /**
     * Same thirteen-field layout and typename as Images2, but built from the 1-suffixed image
     * classes; Show uses this class, while NetworkShow uses Images2.
     */
    data class Images3(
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

        companion object {
            /**
             * arrayOf<ResponseField> states the element type explicitly; the order must match the
             * positional arguments in invoke below.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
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
             * Positional construction: the first argument is __typename and the next twelve follow
             * the constructor order, square through previewImage, which is also the order of
             * RESPONSE_FIELDS indices 1 to 12.
             */
            operator fun invoke(reader: ResponseReader): Images3 {
                return Images3(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject<Square1>(RESPONSE_FIELDS[1]) { reader -> Square1(reader) },
                    reader.readObject<SquareSmall1>(RESPONSE_FIELDS[2]) { reader -> SquareSmall1(reader) },
                    reader.readObject<SquareMedium1>(RESPONSE_FIELDS[3]) { reader -> SquareMedium1(reader) },
                    reader.readObject<SquareLarge1>(RESPONSE_FIELDS[4]) { reader -> SquareLarge1(reader) },
                    reader.readObject<Banner1>(RESPONSE_FIELDS[5]) { reader -> Banner1(reader) },
                    reader.readObject<BannerSmall1>(RESPONSE_FIELDS[6]) { reader -> BannerSmall1(reader) },
                    reader.readObject<BannerMedium1>(RESPONSE_FIELDS[7]) { reader -> BannerMedium1(reader) },
                    reader.readObject<BannerLarge1>(RESPONSE_FIELDS[8]) { reader -> BannerLarge1(reader) },
                    reader.readObject<Background1>(RESPONSE_FIELDS[9]) { reader -> Background1(reader) },
                    reader.readObject<BackgroundSmall1>(RESPONSE_FIELDS[10]) { reader -> BackgroundSmall1(reader) },
                    reader.readObject<BackgroundLarge1>(RESPONSE_FIELDS[11]) { reader -> BackgroundLarge1(reader) },
                    reader.readObject<PreviewImage1>(RESPONSE_FIELDS[12]) { reader -> PreviewImage1(reader) }
                )
            }

            fun Mapper(): ResponseFieldMapper<Images3> {
                return ResponseFieldMapper.invoke<Images3> { reader -> Images3(reader) }
            }
        }

        /**
         * Writes the thirteen fields in the same index order invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Images3.__typename)
                // The explicit if/else does the same as a safe call; after the null check, the val
                // property is smart-cast to non-null, so marshaller() can be called directly.
                writer.writeObject(RESPONSE_FIELDS[1], if (this@Images3.square != null) this@Images3.square.marshaller() else null)
                writer.writeObject(RESPONSE_FIELDS[2], if (this@Images3.squareSmall != null) this@Images3.squareSmall.marshaller() else null)
                writer.writeObject(RESPONSE_FIELDS[3], if (this@Images3.squareMedium != null) this@Images3.squareMedium.marshaller() else null)
                writer.writeObject(RESPONSE_FIELDS[4], if (this@Images3.squareLarge != null) this@Images3.squareLarge.marshaller() else null)
                writer.writeObject(RESPONSE_FIELDS[5], if (this@Images3.banner != null) this@Images3.banner.marshaller() else null)
                writer.writeObject(RESPONSE_FIELDS[6], if (this@Images3.bannerSmall != null) this@Images3.bannerSmall.marshaller() else null)
                writer.writeObject(RESPONSE_FIELDS[7], if (this@Images3.bannerMedium != null) this@Images3.bannerMedium.marshaller() else null)
                writer.writeObject(RESPONSE_FIELDS[8], if (this@Images3.bannerLarge != null) this@Images3.bannerLarge.marshaller() else null)
                writer.writeObject(RESPONSE_FIELDS[9], if (this@Images3.background != null) this@Images3.background.marshaller() else null)
                writer.writeObject(RESPONSE_FIELDS[10], if (this@Images3.backgroundSmall != null) this@Images3.backgroundSmall.marshaller() else null)
                writer.writeObject(RESPONSE_FIELDS[11], if (this@Images3.backgroundLarge != null) this@Images3.backgroundLarge.marshaller() else null)
                writer.writeObject(RESPONSE_FIELDS[12], if (this@Images3.previewImage != null) this@Images3.previewImage.marshaller() else null)
            }
        }
    }

    /**
     * One entry of station.shows. It has the same fields as NetworkShow, but images is Images3, so
     * the two show types stay separate classes even though their selections match.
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
        val images: Images3?
    ) {
        /**
         * Writes ten fields in index order, nesting the Images3 object last.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], id)
            it.writeString(RESPONSE_FIELDS[2], name)
            it.writeString(RESPONSE_FIELDS[3], slug)
            it.writeString(RESPONSE_FIELDS[4], colourPrimary)
            it.writeString(RESPONSE_FIELDS[5], colourLight)
            // Writes each category as a string item; the safe call makes the loop a no-op if the
            // lambda is handed null.
            it.writeList(RESPONSE_FIELDS[6], playlistCategories) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeString(item) }
            }
            it.writeInt(RESPONSE_FIELDS[7], maxNumberOfEpisodes)
            it.writeString(RESPONSE_FIELDS[8], contentType)
            it.writeObject(RESPONSE_FIELDS[9], images?.marshaller())
        }

        /**
         * RESPONSE_FIELDS is declared after invoke and Mapper in this companion; that is fine,
         * because those functions only run after the companion's properties are initialized.
         */
        companion object {
            operator fun invoke(reader: ResponseReader): Show {
                // Only __typename is forced; every other field of a show may come back null.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readString(RESPONSE_FIELDS[1])
                val name = reader.readString(RESPONSE_FIELDS[2])
                val slug = reader.readString(RESPONSE_FIELDS[3])
                val colourPrimary = reader.readString(RESPONSE_FIELDS[4])
                val colourLight = reader.readString(RESPONSE_FIELDS[5])
                // Kept as List<String?>? with no map { it!! }, so null categories survive.
                val playlistCategories = reader.readList<String>(RESPONSE_FIELDS[6]) { listItemReader ->
                    listItemReader.readString()
                }
                val maxNumberOfEpisodes = reader.readInt(RESPONSE_FIELDS[7])
                val contentType = reader.readString(RESPONSE_FIELDS[8])
                // A null or missing images object leaves images null; otherwise the nested reader
                // builds an Images3.
                val images = reader.readObject<Images3>(RESPONSE_FIELDS[9]) { objectReader ->
                    Images3(objectReader)
                }
                return Show(
                    __typename = __typename,
                    id = id,
                    name = name,
                    slug = slug,
                    colourPrimary = colourPrimary,
                    colourLight = colourLight,
                    playlistCategories = playlistCategories,
                    maxNumberOfEpisodes = maxNumberOfEpisodes,
                    contentType = contentType,
                    images = images
                )
            }

            /**
             * Show(it) resolves to the companion invoke.
             */
            fun Mapper(): ResponseFieldMapper<Show> = ResponseFieldMapper { Show(it) }

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("slug", "slug", null, true, null),
                ResponseField.forString("colourPrimary", "colourPrimary", null, true, null),
                ResponseField.forString("colourLight", "colourLight", null, true, null),
                ResponseField.forList("playlistCategories", "playlistCategories", null, true, null),
                ResponseField.forInt("maxNumberOfEpisodes", "maxNumberOfEpisodes", null, true, null),
                ResponseField.forString("contentType", "contentType", null, true, null),
                ResponseField.forObject("images", "images", null, true, null)
            )
        }
    }

    /**
     * Root object of the reply, found under data.station. Unlike the other classes, __typename has
     * no default, so building a Station in code requires passing it. The scalar block mirrors
     * RelatedStation, then genres, allRelatedStations, relatedStations, networkShows and shows
     * follow.
     */
    data class  Station(
        	val __typename: String ,
        	val name: String? ,
        	val slug: String ,
        	val stationCode: String ,
        	val stationType: String ,
        	val network: String? ,
        	val state: String? ,
        	val description: String? ,
        	val backgroundColour: String? ,
        	val images: Images? ,
        	val audioStreams: List<AudioStream?>? ,
        	val latitude: Double? ,
        	val longitude: Double? ,
        	val metaTitle: String? ,
        	val metaDescription: String? ,
        	val genres: List<Genre>? ,
        	val allRelatedStations: AllRelatedStations? ,
        	val relatedStations: List<RelatedStation>? ,
        	val networkShows: List<NetworkShow>? ,
        	val shows: List<Show>?
    )
        {
        /**
         * Writes twenty fields in descriptor order; each nested object and list item goes through
         * its own marshaller, so one call serializes the whole station tree.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], name)
            it.writeString(RESPONSE_FIELDS[2], slug)
            it.writeString(RESPONSE_FIELDS[3], stationCode)
            it.writeString(RESPONSE_FIELDS[4], stationType)
            it.writeString(RESPONSE_FIELDS[5], network)
            it.writeString(RESPONSE_FIELDS[6], state)
            it.writeString(RESPONSE_FIELDS[7], description)
            it.writeString(RESPONSE_FIELDS[8], backgroundColour)
            it.writeObject(RESPONSE_FIELDS[9], images?.marshaller())
            // item?.marshaller() passes null for a null element, because audioStreams, unlike the
            // other lists here, may hold nulls.
            it.writeList(RESPONSE_FIELDS[10], audioStreams) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
            }
            it.writeDouble(RESPONSE_FIELDS[11], latitude)
            it.writeDouble(RESPONSE_FIELDS[12], longitude)
            it.writeString(RESPONSE_FIELDS[13], metaTitle)
            it.writeString(RESPONSE_FIELDS[14], metaDescription)
            // Genres are written one object per element; the list read by invoke has no null
            // elements.
            it.writeList(RESPONSE_FIELDS[15], genres) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
            }
            // A single object, not a list; null when the reply has no group data.
            it.writeObject(RESPONSE_FIELDS[16], allRelatedStations?.marshaller())
            // Each related station writes its own images and audio streams in turn.
            it.writeList(RESPONSE_FIELDS[17], relatedStations) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
            }
            // Network shows and shows below use different image classes, Images2 and Images3, but
            // are written the same way.
            it.writeList(RESPONSE_FIELDS[18], networkShows) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
            }
            it.writeList(RESPONSE_FIELDS[19], shows) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
            }
        }

        companion object {
            /**
             * Twenty descriptors; indices 0, 2, 3 and 4 are the only non-optional ones, matching
             * the four scalar reads that end in !!.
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
                ResponseField.forList("genres", "genres", null, true, null),
                ResponseField.forObject("allRelatedStations", "allRelatedStations", null, true, null),
                ResponseField.forList("relatedStations", "relatedStations", null, true, null),
                ResponseField.forList("networkShows", "networkShows", null, true, null),
                ResponseField.forList("shows", "shows", null, true, null)
            )
            /**
             * Reads the twenty fields in index order through named arguments. audioStreams keeps
             * null elements, while genres, relatedStations, networkShows and shows go through
             * ?.map { it!! }: a shows array [showA, null] throws on its second element, whereas a
             * null inside audioStreams would be kept.
             */
            operator fun invoke(reader: ResponseReader): Station {
                return Station(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    name = reader.readString(RESPONSE_FIELDS[1]),
                    slug = reader.readString(RESPONSE_FIELDS[2])!!,
                    stationCode = reader.readString(RESPONSE_FIELDS[3])!!,
                    stationType = reader.readString(RESPONSE_FIELDS[4])!!,
                    network = reader.readString(RESPONSE_FIELDS[5]),
                    state = reader.readString(RESPONSE_FIELDS[6]),
                    description = reader.readString(RESPONSE_FIELDS[7]),
                    backgroundColour = reader.readString(RESPONSE_FIELDS[8]),
                    images = reader.readObject<Images>(RESPONSE_FIELDS[9]) { reader ->
                        Images.invoke(reader)
                    },
                    audioStreams = reader.readList<AudioStream>(RESPONSE_FIELDS[10]) { reader ->
                        reader.readObject<AudioStream> { reader ->
                            AudioStream.invoke(reader)
                        }
                    },
                    latitude = reader.readDouble(RESPONSE_FIELDS[11]),
                    longitude = reader.readDouble(RESPONSE_FIELDS[12]),
                    metaTitle = reader.readString(RESPONSE_FIELDS[13]),
                    metaDescription = reader.readString(RESPONSE_FIELDS[14]),
                    genres = reader.readList<Genre>(RESPONSE_FIELDS[15]) { reader ->
                        reader.readObject<Genre> { reader ->
                            Genre.invoke(reader)
                        }
                    }?.map{ it!! },
                    allRelatedStations = reader.readObject<AllRelatedStations>(RESPONSE_FIELDS[16]) { reader ->
                        AllRelatedStations.invoke(reader)
                    },
                    relatedStations = reader.readList<RelatedStation>(RESPONSE_FIELDS[17]) { reader ->
                        reader.readObject<RelatedStation> { reader ->
                            RelatedStation.invoke(reader)
                        }
                    }?.map{ it!! },
                    networkShows = reader.readList<NetworkShow>(RESPONSE_FIELDS[18]) { reader ->
                        reader.readObject<NetworkShow> { reader ->
                            NetworkShow.invoke(reader)
                        }
                    }?.map{ it!! },
                    shows = reader.readList<Show>(RESPONSE_FIELDS[19]) { reader ->
                        reader.readObject<Show> { reader ->
                            Show.invoke(reader)
                        }
                    }?.map{ it!! }
                )
            }

            /**
             * Mapper form of Station.invoke.
             */
            fun Mapper(): ResponseFieldMapper<Station> {
                return ResponseFieldMapper.invoke { reader -> Station.invoke(reader) }
            }
        }
    }

    /**
     * Top of the reply's data; station is nullable, so a reply whose station is null parses into
     * Data(station = null) instead of failing.
     */
    data class  Data(
        	val station: Station?
    )
        : Operation.Data
        {
        // Writes the single station field, or null when there is no station.
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], station?.marshaller())
            }
        }

        companion object {
            /**
             * The argument map mirrors station(where: {slug: $slug}) in the document. The inner
             * map with kind "Variable" and variableName "slug" marks the value as a reference to
             * the operation variable rather than a literal, so it must keep the same name as the
             * key in valueMap.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("station", "station", mapOf<String, Any>(
                        "where" to mapOf<String, Any>(
                                "slug" to mapOf(
                                        "kind" to "Variable",
                                        "variableName" to "slug"
                        )))
                , true, null)
            )

            /**
             * Reads the one station field and, when it is present, passes its nested reader to
             * Station.invoke, from which all deeper reading proceeds.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    station = reader.readObject<Station>(RESPONSE_FIELDS[0]) { reader ->
                        Station.invoke(reader)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                // Offers the same entry point as the outer class's responseFieldMapper, as a
                // standalone mapper.
                return ResponseFieldMapper.invoke { reader -> Data.invoke(reader) }
            }
        }
    }
}
