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

data class PlaylistBySlugQuery(
  val slug: String
) : Query<PlaylistBySlugQuery.Data, Data, Operation.Variables> {
  /**
   * Kept out of Java serialization. Because it is declared in the body rather than the
   * constructor, equals, hashCode and copy depend only on slug.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A new map is built on each call, so it always reflects the current slug.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["slug"] = this@PlaylistBySlugQuery.slug
    }

    // The query declares $slug as String!, which matches the non-null Kotlin slug, so a null value
    // is never written.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("slug", this@PlaylistBySlugQuery.slug)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each response is read into Data through its ResponseReader constructor.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into a fresh Buffer so they can be parsed through the BufferedSource
   * path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT, so any custom scalars in the response go through
   * default handling.
   */
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always embeds the full document and never uses persisted queries. The only variation is in the
   * scalar adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this@PlaylistBySlugQuery,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same request body as above, but with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this@PlaylistBySlugQuery,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Callers choose here whether to send OPERATION_ID instead of, or alongside, the query text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this@PlaylistBySlugQuery,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the data unchanged, because this query has no separate wrapper type.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The Square variants below share one shape. __typename defaults to "Image" for objects built
   * locally, while parsed objects take the value the server returned.
   */
  data class Square(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Writes the same two fields in RESPONSE_FIELDS order, so a written object can be read back by
     * invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      /**
       * The order is significant. Index 0 and index 1 are used by both the reader and the
       * marshaller, so reordering swaps the values.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * The positions here must match RESPONSE_FIELDS. The !! throws if __typename is absent,
       * since it is declared non-null. A missing url is simply null.
       */
      operator fun invoke(reader: ResponseReader): Square = Square(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<Square> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class SquareSmall(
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

      operator fun invoke(reader: ResponseReader): SquareSmall = SquareSmall(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<SquareSmall> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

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

      operator fun invoke(reader: ResponseReader): SquareMedium = SquareMedium(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<SquareMedium> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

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

      operator fun invoke(reader: ResponseReader): SquareLarge = SquareLarge(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<SquareLarge> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  companion object {
    /**
     * Used as the operation id when a request is composed with autoPersistQueries. It has to match
     * QUERY_DOCUMENT, so change both together.
     */
    const val OPERATION_ID: String =
        "cb3383b11d394b77540c1ca634785485a95b4701296b0ccb91638561cfb3f66f"

    /**
     * The ${'$'} form puts a literal dollar sign into the raw string, because a bare $slug would
     * be read as a Kotlin string template. trimMargin strips the leading "|" margins, and the
     * minifier then collapses the whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query PlaylistBySlug(${'$'}slug: String!) {
      |  playlist(slug: ${'$'}slug) {
      |    __typename
      |    name
      |    slug
      |    description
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
      |    colourPrimary
      |    colourLight
      |    colourDark
      |    episodes {
      |      __typename
      |      id
      |      title
      |      slug
      |      description
      |      tags
      |      season
      |      episode
      |      episodeType
      |      audioUrl
      |      shareUrl
      |      contentRating
      |      durationSeconds
      |      publishedUtc
      |      show {
      |        __typename
      |        id
      |        showType
      |        colourPrimary
      |        colourLight
      |        description
      |        trailerEpisode {
      |          __typename
      |          audioUrl
      |        }
      |        slug
      |        tier
      |        name
      |        maxNumberOfEpisodes
      |        playlistCategories
      |        contentType
      |        images {
      |          __typename
      |          square {
      |            __typename
      |            url
      |          }
      |          squareSmall {
      |            __typename
      |            url
      |          }
      |          squareMedium {
      |            __typename
      |            url
      |          }
      |          squareLarge {
      |            __typename
      |            url
      |          }
      |          banner {
      |            __typename
      |            url
      |          }
      |          bannerSmall {
      |            __typename
      |            url
      |          }
      |          bannerMedium {
      |            __typename
      |            url
      |          }
      |          bannerLarge {
      |            __typename
      |            url
      |          }
      |          background {
      |            __typename
      |            url
      |          }
      |          backgroundSmall {
      |            __typename
      |            url
      |          }
      |          backgroundLarge {
      |            __typename
      |            url
      |          }
      |          previewImage {
      |            __typename
      |            url
      |          }
      |        }
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Must equal the operation name in QUERY_DOCUMENT ("PlaylistBySlug"), or name-based matching
     * of the operation will not line up.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PlaylistBySlug"
    }
  }
}
