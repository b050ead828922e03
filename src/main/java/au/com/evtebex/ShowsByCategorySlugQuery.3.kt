package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class ShowsByCategorySlugQuery : Query<ShowsByCategorySlugQuery.Data,
    ShowsByCategorySlugQuery.Data, Operation.Variables> {
  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The query's data type and the wrapped result type are both Data, so it is passed through
   * unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  companion object {
    /**
     * The query document to be used for executing this query.
     */
    val QUERY_DOCUMENT: String = (
                "query ShowsByCategorySlug(\$categoryUrlPath: String!, \$currentPage: Int, \$pageSize: Int) {\n"
                + "  showsByCategorySlug(categoryUrlPath: \$categoryUrlPath, currentPage: \$currentPage, pageSize: \$pageSize) {\n"
                + "    __typename\n"
                + "    pageInfo {\n"
                + "      __typename\n"
                + "      currentPage\n"
                + "    }\n"
                + "    shows {\n"
                + "      __typename\n"
                + "      id\n"
                + "      uri\n"
                + "      urlPath\n"
                + "      backgroundSmall {\n"
                + "        __typename\n"
                + "        url\n"
                + "      }\n"
                + "      backgroundLarge {\n"
                + "        __typename\n"
                + "        url\n"
                + "      }\n"
                + "      name\n"
                + "      previewImage {\n"
                + "        __typename\n"
                + "        url\n"
                + "      }\n"
                + "    }\n"
                + "  }\n"
                + "}")

    /**
     * The name of this query, ShowsByCategorySlug
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // This must equal the operation name declared in QUERY_DOCUMENT, "ShowsByCategorySlug".
      override fun name(): String = "ShowsByCategorySlug"
    }
  }

  data class BackgroundSmall(
    val __typename: String = "Image",
    /**
     * The URL of this {@link Image}.
     * 
     */
    val url: String?
  ) {
    /**
     * Writes the fields in the same order as RESPONSE_FIELDS. A null url is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is url. The reads and writes below index into this
       * array, so keep the order fixed. Response names equal field names because the query uses no
       * aliases.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): BackgroundSmall {
        // The `!!` throws if the response has no __typename. RESPONSE_FIELDS marks that field as
        // non-null, so a missing value is treated as a malformed response.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // url may be null, matching the nullable flag set in RESPONSE_FIELDS.
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BackgroundSmall(
          __typename = __typename,
          url = url
        )
      }

      /**
       * Wraps the reader-based invoke so callers can build a BackgroundSmall via
       * BackgroundSmall(reader).
       */
      fun Mapper(): ResponseFieldMapper<BackgroundSmall> = ResponseFieldMapper.invoke { reader ->
        BackgroundSmall(reader)
      }
    }
  }

  /**
   * Same shape and field rules as BackgroundSmall, used for the backgroundLarge selection.
   */
  data class BackgroundLarge(
    val __typename: String = "Image",
    /**
     * The URL of this {@link Image}.
     * 
     */
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): BackgroundLarge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BackgroundLarge(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BackgroundLarge> = ResponseFieldMapper.invoke { reader ->
        BackgroundLarge(reader)
      }
    }
  }

  /**
   * Same shape and field rules as BackgroundSmall, used for the previewImage selection.
   */
  data class PreviewImage(
    val __typename: String = "Image",
    /**
     * The URL of this {@link Image}.
     * 
     */
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): PreviewImage {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return PreviewImage(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<PreviewImage> = ResponseFieldMapper.invoke { reader ->
        PreviewImage(reader)
      }
    }
  }
}
