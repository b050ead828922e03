/*
 * Defines an Apollo GraphQL query that fetches a show and its seasons, looked up by an optional
 * slug. To send it, the optional slug and the minified QUERY_DOCUMENT are composed into a request
 * body. The JSON reply goes through SimpleOperationResponseParser, which calls
 * responseFieldMapper, and then Data, Show and Season each read their own fields. Each marshaller
 * writes the same fields back in the same order. Each nested class reads and writes by index into
 * its own RESPONSE_FIELDS array, so that array's order must match every index used.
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
 * With the default Input.absent(), neither valueMap nor the marshaller emits slug, so the request
 * has no slug variable; the document declares $slug as nullable String, which permits this.
 */
data class SeasonsForShowBySlugQuery(
  val slug: Input<String> = Input.absent()
) : Query<SeasonsForShowBySlugQuery.Data, SeasonsForShowBySlugQuery.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization; data-class equality and copy use only slug, so this object
   * never affects equals.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // For example, a defined slug "abc" gives {"slug": "abc"}, while an absent slug gives an empty
    // map.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        if (slug.defined) {
          put("slug", slug.value)
        }
      }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (slug.defined) {
          // A slug that is defined but holds null is still written, as an explicit null.
          writer.writeString("slug", slug.value as String?)
        }
      }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Identity, because the wrapped data type and the parsed data type are the same Data class.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString overloads copy into a Buffer, and the overloads without adapters use DEFAULT,
   * so every parse ends in SimpleOperationResponseParser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Like the overload with no arguments, this sends the full document with autoPersistQueries
   * false; only the last overload lets the caller choose these flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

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
   * Root of response parsing: the parser hands this mapper the reader for the top-level data
   * object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      Data.invoke(it) }

  data class Show(
    val __typename: String = "Show",
    val slug: String?,
    val name: String?,
    val seasons: List<Season?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], slug)
        writer.writeString(RESPONSE_FIELDS[2], name)
        // A null seasons list writes nothing here, and a null item in the list is written as a
        // null object.
        writer.writeList(RESPONSE_FIELDS[3], seasons) { value, listItemWriter -> if (value != null) {
            for (season in value) {
              listItemWriter.writeObject(season?.marshaller())
            }
          } }
      }

    companion object {
      /**
       * The false flag marks __typename as non-nullable, while slug, name and seasons may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forList("seasons", "seasons", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Show {
        // Throws NullPointerException if the response omits __typename or sends null for it.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val slug = reader.readString(RESPONSE_FIELDS[1])
        val name = reader.readString(RESPONSE_FIELDS[2])
        // Each list element is read as a nested Season object, and null elements stay null in the
        // list.
        val seasons = reader.readList<Season>(RESPONSE_FIELDS[3]) { listItemReader ->
            listItemReader.readObject<Season> { reader ->
            Season(reader)
          } }
        return Show(
          __typename = __typename,
          slug = slug,
          name = name,
          seasons = seasons
        )
      }

      fun Mapper(): ResponseFieldMapper<Show> = ResponseFieldMapper { reader ->
        Show(reader) }
    }
  }

  data class Data(
    val show: Show?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], show?.marshaller())
      }

    companion object {
      /**
       * The argument map mirrors show(where: {slugOrId: $slug}) in QUERY_DOCUMENT, with the
       * Variable entry standing for the slug variable rather than a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("show", "show", mapOf<String, Any>(
            "where" to mapOf<String, Any>(
                "slugOrId" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "slug"
                )
            )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // When the response has a null show, for example because nothing matched, the result is
        // Data(show = null).
        val show = reader.readObject<Show>(RESPONSE_FIELDS[0]) { reader ->
            Show(reader) }
        return Data(
          show = show
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader) }
    }
  }

  data class Season(
    val __typename: String = "EpisodeSeason",
    val total: Int?,
    val season: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null total or season is written as null.
        writer.writeInt(RESPONSE_FIELDS[1], total)
        writer.writeInt(RESPONSE_FIELDS[2], season)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("total", "total", null, true, null),
        ResponseField.forInt("season", "season", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Season {
        // Like Show, a missing __typename here throws NullPointerException.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val total = reader.readInt(RESPONSE_FIELDS[1])
        val season = reader.readInt(RESPONSE_FIELDS[2])
        return Season(
          __typename = __typename,
          total = total,
          season = season
        )
      }

      fun Mapper(): ResponseFieldMapper<Season> = ResponseFieldMapper { reader ->
        Season(reader) }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId() as this operation's identifier.
     */
    const val OPERATION_ID: String =
        "a66f932ac73b5bdd7514390b97a4ed7cd46622049c4b81519871ed97cd7f6407"

    /**
     * Minified once when the class loads. ${'$'} puts a literal $ into the raw string, and
     * trimMargin removes the leading | margins before minify runs.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query SeasonsForShowBySlug(${'$'}slug: String) {
          |  show(where: {slugOrId: ${'$'}slug}) {
          |    __typename
          |    slug
          |    name
          |    seasons {
          |      __typename
          |      total
          |      season
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "SeasonsForShowBySlug"
      }
  }
}
