/*
 * Defines a GraphQL query with no variables that fetches a list of promoted stations, together
 * with typed models for each level of the response. The nested data classes mirror the shape of
 * the response. Each class pairs a private RESPONSE_FIELDS array with an invoke(reader) that
 * parses fields by array index, and with a marshaller() that writes the same fields back in the
 * same index order. Parsing runs from the parse overloads into SimpleOperationResponseParser,
 * which calls Data.Mapper, which builds PromotedStation, Images, AudioStream and Genre in turn. A
 * field added to the query text must also be added to the matching RESPONSE_FIELDS array, invoke
 * and marshaller, at the same index in all three.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Companion.forDouble
import com.apollographql.apollo.api.ResponseField.Companion.forList
import com.apollographql.apollo.api.ResponseField.Companion.forObject
import com.apollographql.apollo.api.ResponseField.Companion.forString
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
 * Uses Data as both the raw and the wrapped result type, so no conversion happens between parsing
 * and the caller. The variables are the shared empty set, because the query takes no arguments.
 */
class PromotedStationsQuery : Query<PromotedStationsQuery.Data, PromotedStationsQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID. The request body composer can send it with the document or
   * without it, depending on the flags passed to composeRequestBody.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Identity mapping: the parsed Data is returned unchanged, and a null input gives a null result.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Builds a new mapper on each call. The response parser uses it to turn the "data" object into a
   * Data instance through Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Reads the whole response from the source, including any errors section, and maps the data part
   * through responseFieldMapper(). A read failure surfaces as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer and passes it to the BufferedSource overload, so
   * every parse overload ends in SimpleOperationResponseParser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters. Every field in this query is a String, a Double, an object
   * or a list, so no custom scalar adapter is needed.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, this overload includes the full
   * query text in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * Shorthand that uses the default scalar adapters together with the flags of the overload above.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags, for example turning withQueryDocument off so that the body
   * carries no query text.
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
      scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * Root of the response. promotedStations is null when the server returns null for the field.
   */
  data class Data(
    val promotedStations: List<PromotedStation>?
  ) : Operation.Data {
    /**
     * Writes the list under its response name. Each element is written through its own marshaller,
     * so nested objects keep their field order.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeList(RESPONSE_FIELDS[0], promotedStations) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }

    companion object {
      /**
       * One field, with its optional flag set to true, which matches the nullable
       * promotedStations.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forList("promotedStations", "promotedStations", null, true, null)
      )

      /**
       * Reads each list element as a PromotedStation. The map with !! turns the element type into
       * non-null, so a response list such as [{...}, null] throws NullPointerException instead of
       * keeping the null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          promotedStations = reader.readList<PromotedStation>(RESPONSE_FIELDS[0]) { reader1 ->
            reader1.readObject<PromotedStation> { reader2 ->
              PromotedStation(reader2)
            }
          }?.map { it!! }
        )
      }

      /**
       * Wraps invoke so the parser can build Data from a ResponseReader without knowing about the
       * companion operator.
       */
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
          Data(
            responseReader
          )
        }
      }
    }
  }

  /**
   * __typename defaults to "Station", but invoke fills it from the response, so the default only
   * applies when the class is built by hand. slug, stationCode and stationType are non-null, and
   * the parser requires them.
   */
  data class PromotedStation(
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
     * Each write uses the same RESPONSE_FIELDS index that invoke reads. Reordering one side
     * without the other would pair values with the wrong field names.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
        writer.writeString(RESPONSE_FIELDS[2], slug)
        writer.writeString(RESPONSE_FIELDS[3], stationCode)
        writer.writeString(RESPONSE_FIELDS[4], stationType)
        writer.writeString(RESPONSE_FIELDS[5], network)
        writer.writeString(RESPONSE_FIELDS[6], state)
        writer.writeString(RESPONSE_FIELDS[7], description)
        writer.writeString(RESPONSE_FIELDS[8], backgroundColour)
        // A null images value passes a null marshaller, which writes the field as null.
        writer.writeObject(RESPONSE_FIELDS[9], images?.marshaller())
        // audioStreams keeps nullable elements, so each element is checked before its marshaller
        // is taken.
        writer.writeList(RESPONSE_FIELDS[10], audioStreams) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
        writer.writeDouble(RESPONSE_FIELDS[11], latitude)
        writer.writeDouble(RESPONSE_FIELDS[12], longitude)
        writer.writeString(RESPONSE_FIELDS[13], metaTitle)
        writer.writeString(RESPONSE_FIELDS[14], metaDescription)
        // genres elements are non-null after parsing, so no per-item null check is needed.
        writer.writeList(RESPONSE_FIELDS[15], genres) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }

    companion object {
      /**
       * The fourth argument marks a field as optional. The four entries with false (__typename,
       * slug, stationCode, stationType) are the ones invoke reads with !!. Indices 9, 10 and 15
       * are the nested object and lists.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("name", "name", null, true, null),
        forString("slug", "slug", null, false, null),
        forString("stationCode", "stationCode", null, false, null),
        forString("stationType", "stationType", null, false, null),
        forString("network", "network", null, true, null),
        forString("state", "state", null, true, null),
        forString("description", "description", null, true, null),
        forString("backgroundColour", "backgroundColour", null, true, null),
        forObject("images", "images", null, true, null),
        forList("audioStreams", "audioStreams", null, true, null),
        forDouble("latitude", "latitude", null, true, null),
        forDouble("longitude", "longitude", null, true, null),
        forString("metaTitle", "metaTitle", null, true, null),
        forString("metaDescription", "metaDescription", null, true, null),
        forList("genres", "genres", null, true, null)
      )

      /**
       * A missing required string throws NullPointerException at its !!. Of the two lists,
       * audioStreams keeps null elements as they arrive, while genres passes through map with !!,
       * so a null genre entry aborts the whole station.
       */
      operator fun invoke(reader: ResponseReader): PromotedStation {
        return PromotedStation(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1]),
          slug = reader.readString(RESPONSE_FIELDS[2])!!,
          stationCode = reader.readString(RESPONSE_FIELDS[3])!!,
          stationType = reader.readString(RESPONSE_FIELDS[4])!!,
          network = reader.readString(RESPONSE_FIELDS[5]),
          state = reader.readString(RESPONSE_FIELDS[6]),
          description = reader.readString(RESPONSE_FIELDS[7]),
          backgroundColour = reader.readString(RESPONSE_FIELDS[8]),
          images = reader.readObject<Images>(RESPONSE_FIELDS[9]) { reader1 ->
            Images(
              reader1
            )
          },
          audioStreams = reader.readList<AudioStream>(RESPONSE_FIELDS[10]) { reader1 ->
            reader1.readObject<AudioStream> { reader2 ->
              AudioStream(
                reader2
              )
            }
          },
          latitude = reader.readDouble(RESPONSE_FIELDS[11]),
          longitude = reader.readDouble(RESPONSE_FIELDS[12]),
          metaTitle = reader.readString(RESPONSE_FIELDS[13]),
          metaDescription = reader.readString(RESPONSE_FIELDS[14]),
          genres = reader.readList<Genre>(RESPONSE_FIELDS[15]) { reader1 ->
            reader1.readObject<Genre> { reader2 ->
              Genre(
                reader2
              )
            }
          }?.map { it!! }
        )
      }

      /**
       * Same wrapper pattern as Data.Mapper. Parsing of promoted stations in this file goes
       * through invoke directly, not through this mapper.
       */
      fun Mapper(): ResponseFieldMapper<PromotedStation> {
        return ResponseFieldMapper { responseReader ->
          PromotedStation(
            responseReader
          )
        }
      }
    }
  }

  /**
   * Every image field is nullable. Only __typename is read as required.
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
     * Writes the eight fields in the index order of RESPONSE_FIELDS below.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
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
       * Only __typename is marked non-optional (false); the other seven use true and map to
       * nullable properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("logo", "logo", null, true, null),
        forString("playerBackground", "playerBackground", null, true, null),
        forString("stationBackground", "stationBackground", null, true, null),
        forString("liveBackground", "liveBackground", null, true, null),
        forString("hero", "hero", null, true, null),
        forString("share", "share", null, true, null),
        forString("square", "square", null, true, null)
      )

      /**
       * Only __typename uses !!, so a response missing every image value still yields an Images
       * with nulls.
       */
      operator fun invoke(reader: ResponseReader): Images {
        return Images(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          logo = reader.readString(RESPONSE_FIELDS[1]),
          playerBackground = reader.readString(RESPONSE_FIELDS[2]),
          stationBackground = reader.readString(RESPONSE_FIELDS[3]),
          liveBackground = reader.readString(RESPONSE_FIELDS[4]),
          hero = reader.readString(RESPONSE_FIELDS[5]),
          share = reader.readString(RESPONSE_FIELDS[6]),
          square = reader.readString(RESPONSE_FIELDS[7])
        )
      }

      /**
       * Wraps invoke in a ResponseFieldMapper, like the other mappers in this file.
       */
      fun Mapper(): ResponseFieldMapper<Images> {
        return ResponseFieldMapper { responseReader ->
          Images(
            responseReader
          )
        }
      }
    }
  }

  /**
   * callSign, url and state are required. The other stream variants and formats may each be null
   * on their own.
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
     * Writes the twelve fields in the index order of RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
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
      /**
       * Indices 0 to 3 are required (false); they line up with the four !! reads in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("callSign", "callSign", null, false, null),
        forString("url", "url", null, false, null),
        forString("state", "state", null, false, null),
        forString("timezone", "timezone", null, true, null),
        forString("appHqStream", "appHqStream", null, true, null),
        forString("appHqStreamFormat", "appHqStreamFormat", null, true, null),
        forString("appLqStream", "appLqStream", null, true, null),
        forString("appLqStreamFormat", "appLqStreamFormat", null, true, null),
        forString("chromecastStream", "chromecastStream", null, true, null),
        forString("chromecastStreamFormat", "chromecastStreamFormat", null, true, null),
        forString("appLogoUrl", "appLogoUrl", null, true, null)
      )

      /**
       * A stream missing callSign, url or state throws here. Because the enclosing list allows
       * null elements, this applies only to objects that are present, not to null entries.
       */
      operator fun invoke(reader: ResponseReader): AudioStream {
        return AudioStream(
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
      }

      /**
       * Wraps invoke in a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<AudioStream> {
        return ResponseFieldMapper { responseReader ->
          AudioStream(
            responseReader
          )
        }
      }
    }
  }

  /**
   * Apart from __typename, every genre field is nullable, including slug.
   */
  data class Genre(
    val __typename: String = "Genre",
    val name: String?,
    val slug: String?,
    val description: String?
  ) {
    /**
     * Writes the four fields in the index order of RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
        writer.writeString(RESPONSE_FIELDS[2], slug)
        writer.writeString(RESPONSE_FIELDS[3], description)
      }
    }

    companion object {
      /**
       * Only __typename is required, matching the single !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("name", "name", null, true, null),
        forString("slug", "slug", null, true, null),
        forString("description", "description", null, true, null)
      )

      /**
       * Reads the fields by index. A missing __typename is the only case that throws.
       */
      operator fun invoke(reader: ResponseReader): Genre {
        return Genre(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1]),
          slug = reader.readString(RESPONSE_FIELDS[2]),
          description = reader.readString(RESPONSE_FIELDS[3])
        )
      }

      /**
       * Wraps invoke in a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Genre> {
        return ResponseFieldMapper { responseReader ->
          Genre(
            responseReader
          )
        }
      }
    }
  }

  /**
   * Constants shared by every instance, since the query has no per-instance state.
   */
  companion object {
    /**
     * Returned by operationId(). It is a fixed string and is not computed from QUERY_DOCUMENT at
     * runtime.
     */
    const val OPERATION_ID: String = "fdc1ff1b0a582dcdfe3b5b1e44a53518378302f8b689e419e2ee924dedfc3143"

    /**
     * Minified once, when the companion is initialised. The selection set here must list the same
     * fields, under the same names, as the RESPONSE_FIELDS arrays, or parsing will find nulls
     * where it expects values.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      query PromotedStations {
        promotedStations {
          __typename
          name
          slug
          stationCode
          stationType
          network
          state
          description
          backgroundColour
          description
          images {
            __typename
            logo
            playerBackground
            stationBackground
            liveBackground
            hero
            share
            square
          }
          audioStreams {
            __typename
            callSign
            url
            state
            timezone
            appHqStream
            appHqStreamFormat
            appLqStream
            appLqStreamFormat
            chromecastStream
            chromecastStreamFormat
            appLogoUrl
          }
          latitude
          longitude
          metaTitle
          metaDescription
          genres {
            __typename
            name
            slug
            description
          }
        }
      }
      """
    )

    /**
     * Returns "PromotedStations", the same name the query text declares after the query keyword.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PromotedStations"
    }
  }
}
