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
 * Equality and hashCode depend only on slug, so two queries for the same slug compare equal.
 */
data class RadioStationByIdQuery(
  val slug: String
) : Query<RadioStationByIdQuery.Data, RadioStationByIdQuery.Data, Operation.Variables> {
  /**
   * The variables object captures the enclosing query to read slug. It is a body property, so it
   * is left out of data class equals, hashCode and copy, and is marked transient for JVM
   * serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A new map is built on every call, so callers may change it without touching the query.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["slug"] = this@RadioStationByIdQuery.slug
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // Writes the same single variable as valueMap. The name "slug" must stay in step with
        // $slug in the document.
        writer.writeString("slug", this@RadioStationByIdQuery.slug)
      }
    }
  }

  /**
   * Identifies this exact document text for persisted-query requests, so it has to be regenerated
   * whenever QUERY_DOCUMENT is edited or the two fall out of step.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Always sends the full document and never uses persisted-query mode. Only the scalar adapters
   * are chosen by the caller.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Same as the overload above, using ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  /**
   * The only overload that lets the caller turn on persisted queries or drop the document text.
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

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * Data is both the operation data type and the wrapped type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a fresh Buffer so both parse paths share the BufferedSource parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  companion object {
    const val OPERATION_ID: String =
        "b1832c350c8ec5dd705c898b7718c414b2f37622f1e9fcfb83e83abc3af1e234"

    // Kotlin would treat a bare $slug inside the string as a template, so ${'$'} emits a literal
    // dollar sign for the GraphQL variable. trimMargin strips the "|" prefixes before minify
    // compacts the text. The variable name here must match the key written by valueMap and
    // marshal.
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

    // Must equal the operation name declared after "query" in QUERY_DOCUMENT.
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RadioStationById"
    }
  }

  /**
   * __typename defaults to the GraphQL type name and is never null. Every image field is nullable,
   * because the response may omit any of them.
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
     * Each write uses the same RESPONSE_FIELDS index that invoke reads for that property, so
     * marshalling an Images and reading it back keeps every value in place.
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
       * Arguments are response name, field name, arguments, optional flag and conditions. Only
       * __typename is non-optional. The array index of each entry is what pairs it with a property
       * in invoke and marshaller, so reordering entries means updating both.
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

      operator fun invoke(reader: ResponseReader): Images {
        // The field is declared non-optional, so a response lacking __typename throws a
        // NullPointerException here instead of yielding a partial Images.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val logo = reader.readString(RESPONSE_FIELDS[1])
        val playerBackground = reader.readString(RESPONSE_FIELDS[2])
        val stationBackground = reader.readString(RESPONSE_FIELDS[3])
        val liveBackground = reader.readString(RESPONSE_FIELDS[4])
        val hero = reader.readString(RESPONSE_FIELDS[5])
        val share = reader.readString(RESPONSE_FIELDS[6])
        val square = reader.readString(RESPONSE_FIELDS[7])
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
       * Returns a new mapper on each call. It wraps invoke so nested Images selections can be read
       * through the ResponseFieldMapper interface.
       */
      fun Mapper(): ResponseFieldMapper<Images> = object : ResponseFieldMapper<Images> {
        override fun map(responseReader: ResponseReader): Images = Images.invoke(responseReader)
      }
    }
  }
}
