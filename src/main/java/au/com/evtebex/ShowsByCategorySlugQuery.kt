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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ShowsByCategorySlugQuery(
  val slugs: Input<List<String?>> = Input.absent(),
  val tier: Input<Int> = Input.absent()
) : Query<ShowsByCategorySlugQuery.Data, ShowsByCategorySlugQuery.Data, Operation.Variables> {
  // Only the defined inputs are sent as query variables.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      if (this@ShowsByCategorySlugQuery.slugs.defined) {
        // Input.absent() leaves the key out, while a defined null puts an explicit null value
        // under it.
        this["slugs"] = this@ShowsByCategorySlugQuery.slugs.value
      }
      if (this@ShowsByCategorySlugQuery.tier.defined) {
        this["tier"] = this@ShowsByCategorySlugQuery.tier.value
      }
    }

    // Writes the same keys as valueMap under the same defined checks, so the two stay in
    // agreement.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      if (this@ShowsByCategorySlugQuery.slugs.defined) {
        // A defined but null list is written as null, and null items inside the list are written
        // as null entries.
        writer.writeList("slugs", this@ShowsByCategorySlugQuery.slugs.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { value ->
              listItemWriter.writeString(value)
            }
          }
        })
      }
      if (this@ShowsByCategorySlugQuery.tier.defined) {
        writer.writeInt("tier", this@ShowsByCategorySlugQuery.tier.value)
      }
    }
  }

  data class Square(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // The indices must match RESPONSE_FIELDS, where 0 is __typename and 1 is url. The reader in
      // invoke relies on the same order.
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * RESPONSE_FIELDS marks __typename as non-optional, so a response without it fails here with
       * a NullPointerException. A missing url simply becomes null.
       */
      operator fun invoke(reader: ResponseReader): Square =
        Square(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
        )

      fun Mapper(): ResponseFieldMapper<Square> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class SquareSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SquareSmall =
        SquareSmall(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
        )

      fun Mapper(): ResponseFieldMapper<SquareSmall> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class SquareMedium(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SquareMedium =
        SquareMedium(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
        )

      fun Mapper(): ResponseFieldMapper<SquareMedium> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId() as this operation's identifier, so it has to be kept in step with
     * QUERY_DOCUMENT whenever the query text changes.
     */
    const val OPERATION_ID: String =
        "c07588f67d7b096175640a33b44622ea8d525008ccc2bf1e24c00c7ca53cd550"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, and trimMargin drops everything up to
     * each leading "|". Minifying then shrinks the whitespace before the text is sent. $tier
     * filters only the nested shows, while $slugs selects the categories.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query ShowsByCategorySlug(${'$'}slugs: [String], ${'$'}tier: Int) {
        |  categories(slugs: ${'$'}slugs) {
        |    __typename
        |    id
        |    name
        |    description
        |    slug
        |    colour
        |    images {
        |      __typename
        |      square {
        |        __typename
        |        url
        |      }
        |      squareSmall {
        |        __typename
        |        url
        |      }
        |      squareMedium {
        |        __typename
        |        url
        |      }
        |      squareLarge {
        |        __typename
        |        url
        |      }
        |      banner {
        |        __typename
        |        url
        |      }
        |      bannerSmall {
        |        __typename
        |        url
        |      }
        |      bannerMedium {
        |        __typename
        |        url
        |      }
        |      bannerLarge {
        |        __typename
        |        url
        |      }
        |      background {
        |        __typename
        |        url
        |      }
        |      backgroundSmall {
        |        __typename
        |        url
        |      }
        |      backgroundLarge {
        |        __typename
        |        url
        |      }
        |      previewImage {
        |        __typename
        |        url
        |      }
        |    }
        |    shows(tier: ${'$'}tier) {
        |      __typename
        |      id
        |      slug
        |      name
        |      colourPrimary
        |      colourLight
        |      showType
        |      state
        |      description
        |      playlistCategories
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

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ShowsByCategorySlug"
    }
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * This sends the full query text and does not use automatic persisted queries, with the default
   * scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false,
      true, ScalarTypeAdapters.DEFAULT)

  /**
   * When autoPersistQueries is true and withQueryDocument is false, the body can carry the
   * operation id in place of the text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is returned unchanged, so the raw and wrapped data types are the same.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun operationId(): String = OPERATION_ID

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun variables(): Operation.Variables = variables

  /**
   * Every field is read from the response through Data's reader constructor.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * The bytes are copied into an okio Buffer so that they can go through the BufferedSource
   * parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  override fun name(): OperationName = OPERATION_NAME
}
