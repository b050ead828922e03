/*
 * Builds a GraphQL query for radio stations chosen by a list of slugs and turns the JSON reply
 * into nested Kotlin objects. The query class supplies the document, operation name and variables.
 * Its composeRequestBody overloads pass them to OperationRequestBodyComposer, and its parse
 * overloads feed SimpleOperationResponseParser, which uses responseFieldMapper to build Data, then
 * each Station, then each Station's Images. Each nested type keeps a RESPONSE_FIELDS array whose
 * indexes must line up with the reads in its invoke and the writes in its marshaller, so all three
 * change together.
 */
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * With the default absent slugs, the variable is left out of the request entirely; an Input that
 * is defined but holds null instead sends slugs as an explicit null.
 */
data class RadioStationsByIdQuery(val slugs: Input<List<String>> = Input.absent()) : Query<RadioStationsByIdQuery.Data, RadioStationsByIdQuery.Data, Operation.Variables> {
  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Data is both the raw and the wrapped type here, so the value is passed through as it is.
   */
  @Suppress("UNCHECKED_CAST") override fun wrapData(data: Data?): RadioStationsByIdQuery.Data? = data

  override fun variables(): Operation.Variables {
    return variables
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { Data(it) }
  }

  /**
   * All four parse overloads end up here. The ByteString forms first copy the bytes into an okio
   * Buffer, and the forms without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<RadioStationsByIdQuery.Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<RadioStationsByIdQuery.Data> {
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  override fun parse(source: BufferedSource): Response<RadioStationsByIdQuery.Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  override fun parse(byteString: ByteString): Response<RadioStationsByIdQuery.Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Always sends the full query text and never tries persisted queries; the three-argument
   * overload below lets the caller choose both.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * Built once per query instance, but both methods read slugs each time they are called. For
   * example, absent gives an empty map, defined null gives {slugs=null}, and ["a","b"] gives
   * {slugs=[a, b]}.
   */
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (slugs.defined) {
        result["slugs"] = slugs.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        if (slugs.defined) {
          // A null value is written as a null list, while a list has each string written in order.
          // The ListWriter, and with it the !!, only runs on the branch where value was checked to
          // be non-null.
          it.writeList("slugs", if (slugs.value != null) InputFieldWriter.ListWriter { listItemWriter ->
            slugs.value!!.forEach { listItemWriter.writeString(it) }
          } else null)
        }
      }
    }
  }

  /**
   * Both the list and its entries may be null, matching the field declared below with optional set
   * to true.
   */
  data class Data(val stations: List<Station?>?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        // A null stations list is passed straight to writeList, so the lambda's value?.forEach
        // writes nothing. A null entry writes a null object, because it?.marshaller() is null.
        it.writeList(RESPONSE_FIELDS[0], stations) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
      }
    }

    companion object {
      /**
       * The argument map mirrors stations(where: {slugs: $slugs}) in QUERY_DOCUMENT, naming the
       * query variable slugs rather than a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("stations", "stations", mapOf<String, Any>(
              "where" to mapOf<String, Any>(
                      "slugs" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "slugs"
                  )
                  )
          ), true, null)
      )

      /**
       * Each list item is read as an object and handed to Station.invoke with a reader positioned
       * on that item.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(reader.readList(RESPONSE_FIELDS[0]) {
          it.readObject { Station(it) }
        })
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { Data(it) }
      }
    }
  }

  /**
   * Only slug and __typename are non-null. The remaining fields may be missing from the reply.
   */
  data class Station(
    val __typename: String = "Station",
    val name: String?,
    val slug: String,
    val backgroundColour: String?,
    val images: Images?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], name)
        it.writeString(RESPONSE_FIELDS[2], slug)
        it.writeString(RESPONSE_FIELDS[3], backgroundColour)
        it.writeObject(RESPONSE_FIELDS[4], images?.marshaller())
      }
    }

    companion object {
      /**
       * The false flags on __typename and slug mark them required. The indexes 0 to 4 are the ones
       * the marshaller and invoke below rely on.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("slug", "slug", null, false, null),
          ResponseField.forString("backgroundColour", "backgroundColour", null, true, null),
          ResponseField.forObject("images", "images", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Station {
        // If the reader returns null for __typename or slug, the !! throws a NullPointerException
        // instead of building a Station.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        val slug = reader.readString(RESPONSE_FIELDS[2])!!
        val backgroundColour = reader.readString(RESPONSE_FIELDS[3])
        // The result is null when the reply has no images object, and the lambda then never runs.
        val images = reader.readObject<Images>(RESPONSE_FIELDS[4]) {
          Images(it)
        }
        return Station(__typename, name, slug, backgroundColour, images)
      }

      fun Mapper(): ResponseFieldMapper<Station> {
        return ResponseFieldMapper { Station(it) }
      }
    }
  }

  /**
   * Every image field is a nullable string read as-is from the reply. Only __typename must be
   * present.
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
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], logo)
        it.writeString(RESPONSE_FIELDS[2], playerBackground)
        it.writeString(RESPONSE_FIELDS[3], stationBackground)
        it.writeString(RESPONSE_FIELDS[4], liveBackground)
        it.writeString(RESPONSE_FIELDS[5], hero)
        it.writeString(RESPONSE_FIELDS[6], share)
        it.writeString(RESPONSE_FIELDS[7], square)
      }
    }

    companion object {
      /**
       * Index order here matches the eight writes in marshaller and the eight reads in invoke.
       * Only index 0 is marked required.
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
        // A missing __typename makes the !! throw. A missing image field just becomes null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val logo = reader.readString(RESPONSE_FIELDS[1])
        val playerBackground = reader.readString(RESPONSE_FIELDS[2])
        val stationBackground = reader.readString(RESPONSE_FIELDS[3])
        val liveBackground = reader.readString(RESPONSE_FIELDS[4])
        val hero = reader.readString(RESPONSE_FIELDS[5])
        val share = reader.readString(RESPONSE_FIELDS[6])
        val square = reader.readString(RESPONSE_FIELDS[7])
        return Images(__typename, logo, playerBackground, stationBackground, liveBackground, hero,
            share, square)
      }

      fun Mapper(): ResponseFieldMapper<Images> {
        return ResponseFieldMapper { Images(it) }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and used by the request composer. It is a fixed constant, so it
     * stays the same whatever slugs holds.
     */
    const val OPERATION_ID: String =
        "cfabadb49aab26965174442976c4bd78fc65ba1e6f54ae47e0b556e1027524c2"

    /**
     * ${'$'} produces a literal dollar sign, because a bare $ would start a Kotlin string
     * template. The minified text is what gets sent when withQueryDocument is true. [String!]
     * allows the list itself to be null but not its items.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        query RadioStationsById(${'$'}slugs: [String!]) {
          stations(where: {slugs: ${'$'}slugs}) {
            __typename
            name
            slug
            backgroundColour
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
          }
        }
        """)

    /**
     * Must stay equal to the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "RadioStationsById"
      }
    }
  }
}
