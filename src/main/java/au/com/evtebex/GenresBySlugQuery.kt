/*
 * Builds and decodes a GraphQL query that fetches the genres matching a list of slugs, through
 * Apollo's operation API. The query's only variable is the slug list, exposed both as a value map
 * and through a marshaller that writes it as a list of strings. Responses are parsed by
 * SimpleOperationResponseParser, which drives Data.Mapper. Data reads a nullable list of Genre,
 * and each Genre reads its optional Images, each level reading its fields by index into its own
 * RESPONSE_FIELDS array. The marshaller methods walk those same arrays in the same order to write
 * the data back out.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GenresBySlugQuery(
  val slugs: List<String>
) : Query<GenresBySlugQuery.Data, GenresBySlugQuery.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization. Being a body property, it is also left out of the data class's
   * equals and hashCode, which compare only slugs.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): kotlin.collections.Map<String, Any?> = mutableMapOf<String,
        Any?>().apply {
      put("slugs", slugs)
    }

    // Writes each slug as a string item in list order; an empty slugs list writes an empty list.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeList("slugs") { listItemWriter ->
        slugs.forEach { value -> listItemWriter.writeString(value) }
      }
    }
  }

  data class Images(
    val __typename: String = "GenreImages",
    val square: String?,
    val banner: String?,
    val background: String?
  ) {
    /**
     * Writes fields by index, so each index here must point at the matching entry in
     * RESPONSE_FIELDS below.
     */
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], square)
      writer.writeString(RESPONSE_FIELDS[2], banner)
      writer.writeString(RESPONSE_FIELDS[3], background)
    }

    companion object {
      /**
       * Only __typename is marked non-optional (false); square, banner and background are optional
       * and may be read as null.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("square", "square", null, true, null),
        ResponseField.forString("banner", "banner", null, true, null),
        ResponseField.forString("background", "background", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Images {
        // The !! throws NullPointerException if the response carries no __typename, matching its
        // non-optional field.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val square = reader.readString(RESPONSE_FIELDS[1])
        val banner = reader.readString(RESPONSE_FIELDS[2])
        val background = reader.readString(RESPONSE_FIELDS[3])
        return Images(
          __typename = __typename,
          square = square,
          banner = banner,
          background = background
        )
      }

      /**
       * Wraps invoke so the reader-based constructor can be passed wherever Apollo expects a
       * ResponseFieldMapper.
       */
      fun Mapper() = ResponseFieldMapper<Images> { reader ->
        invoke(reader)
      }
    }
  }

  data class Genre(
    val __typename: String = "Genre",
    val name: String?,
    val slug: String?,
    val colour: String?,
    val images: Images?
  ) {
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], slug)
      writer.writeString(RESPONSE_FIELDS[3], colour)
      // When images is null the safe call passes a null marshaller, so a null object is written.
      writer.writeObject(RESPONSE_FIELDS[4], images?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forString("colour", "colour", null, true, null),
        ResponseField.forObject("images", "images", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Genre {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        val slug = reader.readString(RESPONSE_FIELDS[2])
        val colour = reader.readString(RESPONSE_FIELDS[3])
        // The nested object is decoded with Images' own reader; a null result is kept, since
        // images is optional.
        val images = reader.readObject<Images>(RESPONSE_FIELDS[4]) { reader ->
          Images(reader)
        }
        return Genre(
          __typename = __typename,
          name = name,
          slug = slug,
          colour = colour,
          images = images
        )
      }

      fun Mapper() = ResponseFieldMapper<Genre> { reader ->
        invoke(reader)
      }
    }
  }

  data class Data(
    val genres: List<Genre>?
  ) : Operation.Data {
    override fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], genres) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forList("genres", "genres", mapOf<String, Any>("slugs" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "slugs"
        )), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // Each list item is read as a Genre object; the trailing map with !! turns List<Genre?>
        // into List<Genre> and throws NullPointerException on any null element. A null genres list
        // stays null.
        val genres = reader.readList<Genre>(RESPONSE_FIELDS[0]) { listItemReader ->
          listItemReader.readObject {
            Genre(it)
          }
        }?.map { it!! }
        return Data(
          genres = genres
        )
      }

      fun Mapper() = ResponseFieldMapper<Data> { reader ->
        invoke(reader)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId().
     */
    const val OPERATION_ID = "a40676abfadae930ae824a7c96837e3c96b8eabb7e07ba2fa59f3992483586ee"

    /**
     * Minified once, when the companion is initialised. The ${'$'} template inserts a literal
     * dollar sign, so Kotlin does not interpolate slugs.
     */
    val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      """
      |query GenresBySlug(${'$'}slugs: [String!]!) {
      |  genres(slugs: ${'$'}slugs) {
      |    __typename
      |    name
      |    slug
      |    colour
      |    images {
      |      __typename
      |      square
      |      banner
      |      background
      |    }
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GenresBySlug"
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Data is also the wrapped data type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Writes the bytes into a fresh Buffer and delegates to the BufferedSource overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters; the query declares no custom scalars.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Disables automatic persisted queries and always sends the full query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Passes the caller's flags through unchanged, unlike the overloads above, which fix them.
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

  override fun operationId(): String = OPERATION_ID
}
