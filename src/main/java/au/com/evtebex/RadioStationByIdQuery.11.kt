package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class RadioStationByIdQuery : Query<RadioStationByIdQuery.Data, RadioStationByIdQuery.Data, Operation.Variables> {
  companion object {
    /**
     * `${'$'}` puts a literal dollar sign into the raw string, because a bare `$id` would be read
     * as a Kotlin string template. trimIndent strips the shared leading indentation.
     */
    val QUERY_DOCUMENT: String = """
      query RadioStationById(${'$'}id: Int!) {
        radioStation(id: ${'$'}id) {
          __typename
          id
          title
          preview
          playback {
            __typename
            url
            tuneIn
            sunset
          }
          isLocation
          locations {
            __typename
            country
            region
            city
          }
          description
          backgroundSmall {
            __typename
            url
          }
          backgroundLarge {
            __typename
            url
          }
          previewImage {
            __typename
            url
          }
          canPublishCMS
          isLive
          isLivePreview
          canPremiumPlay
          upsellImage {
            __typename
            url
          }
          upsellUrl
          caption
        }
      }
      """.trimIndent()

    val OPERATION_NAME: OperationName = object : OperationName {
      // Must match the operation name declared in QUERY_DOCUMENT.
      override fun name(): String = "RadioStationById"
    }
  }

  /**
   * Holds one image reference. The "Image" default applies only when built directly, because
   * invoke always passes the typename it read.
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
      /**
       * marshaller and invoke both rely on this index order. Index 0 is the required __typename
       * and index 1 is the nullable url.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BackgroundSmall1 = reader.run {
        // __typename is declared non-optional, so a null here throws NullPointerException rather
        // than building an object.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url: String? = readString(RESPONSE_FIELDS[1])
        BackgroundSmall1(__typename, url)
      }

      /**
       * Wraps invoke so this type can be passed wherever a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<BackgroundSmall1> = ResponseFieldMapper.invoke {
        BackgroundSmall1(it)
      }
    }
  }

  /**
   * Same field layout, order and null rules as BackgroundSmall1.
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
   * Same field layout, order and null rules as BackgroundSmall1.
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
}
