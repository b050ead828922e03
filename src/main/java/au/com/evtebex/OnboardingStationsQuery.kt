/*
 * Defines an Apollo GraphQL query that fetches the onboarding station list, optionally filtered by
 * genre slugs. The query class supplies the minified document, operation id, name and a variables
 * object, and it builds request bodies through OperationRequestBodyComposer. The parse overloads
 * all go through SimpleOperationResponseParser, which uses responseFieldMapper to build Data and
 * then each OnboardStation from a ResponseReader. The marshaller methods write the same fields
 * back out in the order of each RESPONSE_FIELDS array.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * genreSlugs defaults to absent, which leaves the variable out of the request. A defined Input
 * holding null is instead sent with a null value.
 */
data class OnboardingStationsQuery(
  val genreSlugs: Input<List<String>> = Input.absent()
) : Query<OnboardingStationsQuery.Data, OnboardingStationsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
          // An absent Input adds no key at all, while a defined null Input adds the key with a
          // null value.
          if (genreSlugs.defined) {
            result["genreSlugs"] = genreSlugs.value 
          }

        return result
    }
      override fun marshaller(): InputFieldMarshaller {
        return object : InputFieldMarshaller {
              override fun marshal(writer: InputFieldWriter) {
                  if (genreSlugs.defined) {
                      // A null list makes let return null, so writeList gets a null list writer
                      // instead of a writer for an empty list.
                      writer.writeList("genreSlugs", genreSlugs.value?.let { list -> object : InputFieldWriter.ListWriter {
                        override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                          // Each item is written as a non-null string, matching the [String!]
                          // element type in the document.
                          for (item in list) {
                            listItemWriter.writeString(item)
                          }
                        }
                      }})
                  }
            }
          }
      }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * The parser reads the JSON body and maps the data object through responseFieldMapper, so
   * parsing depends on Data's RESPONSE_FIELDS.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh Buffer so that they can be read as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * false and true turn off automatic persisted queries and include the full query document in the
   * body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returns the fixed OPERATION_ID, which is separate from QUERY_DOCUMENT, so a change to one does
   * not change the other.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the operation's data type and its wrapped type, so it is passed through
   * unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  data class Data(
    val onboardStations: List<OnboardStation>?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        // A null onboardStations reaches the lambda as a null list, and forEach is then skipped.
        it.writeList(RESPONSE_FIELDS[0], onboardStations) { list, listItemWriter ->
          list?.forEach { listItem ->
            listItemWriter.writeObject(listItem?.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * The argument map binds the field's genreSlugs argument to the query variable of the same
       * name. The true flag marks the list as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("onboardStations", "onboardStations", mapOf<String, Any>(
          "genreSlugs" to mapOf(
            "kind" to "Variable",
            "variableName" to "genreSlugs"
          )), true, null)
      )

      /**
       * A null list stays null, but any null element hits it!! and throws a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          onboardStations = reader.readList<OnboardStation>(RESPONSE_FIELDS[0]) { listItemReader ->
              listItemReader.readObject<OnboardStation> {
                it -> OnboardStation(it)
              }
            }?.map { it!! }
        )
      }

      /**
       * Produces the same Data as the query's responseFieldMapper.
       */
      fun Mapper() = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
      }
    }
  }

  /**
   * The __typename default applies only when a station is built in code, because invoke always
   * reads it from the response.
   */
  data class OnboardStation(
    val __typename: String = "StationItem",
    val name: String?,
    val slug: String?,
    val network: String?,
    val stationType: String?,
    val logoImageUrl: String?,
    val backgroundColour: String?
  ) {
    fun marshaller() = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], name)
      it.writeString(RESPONSE_FIELDS[2], slug)
      it.writeString(RESPONSE_FIELDS[3], network)
      it.writeString(RESPONSE_FIELDS[4], stationType)
      it.writeString(RESPONSE_FIELDS[5], logoImageUrl)
      it.writeString(RESPONSE_FIELDS[6], backgroundColour)
    }

    companion object {
      /**
       * Both invoke and marshaller read these fields by index, so any reorder must be made in all
       * three places. Only __typename is non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forString("network", "network", null, true, null),
        ResponseField.forString("stationType", "stationType", null, true, null),
        ResponseField.forString("logoImageUrl", "logoImageUrl", null, true, null),
        ResponseField.forString("backgroundColour", "backgroundColour", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): OnboardStation = with(reader) {
        // A missing or null __typename throws here before any other field is read.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        OnboardStation(
          __typename = __typename,
          name = readString(RESPONSE_FIELDS[1]),
          slug = readString(RESPONSE_FIELDS[2]),
          network = readString(RESPONSE_FIELDS[3]),
          stationType = readString(RESPONSE_FIELDS[4]),
          logoImageUrl = readString(RESPONSE_FIELDS[5]),
          backgroundColour = readString(RESPONSE_FIELDS[6])
        )
      }

      fun Mapper() = object : ResponseFieldMapper<OnboardStation> {
        override fun map(responseReader: ResponseReader): OnboardStation = OnboardStation(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "ccef12f4d54dba4dd122da35c7eee85d41878252837b1878ef88a6b2ef4a3b6a"

    /**
     * Inside the raw string, ${'$'} produces a literal $. trimMargin removes everything up to each
     * | before the whitespace is minified.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query OnboardingStations(${'$'}genreSlugs: [String!]) {
            |  onboardStations(genreSlugs: ${'$'}genreSlugs) {
            |    __typename
            |    name
            |    slug
            |    network
            |    stationType
            |    logoImageUrl
            |    backgroundColour
            |  }
            |}
          """.trimMargin()
        )

    /**
     * The name is "OnboardingStations", the same as the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "OnboardingStations"
    }
  }
}
