/*
 * Holds the GraphQL query text and operation name for fetching one radio station by a required
 * integer id, with its playback, location, image, live-status and premium-access fields.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Data serves as both the response data type and the result type.
 */
class RadioStationByIdQuery : Query<RadioStationByIdQuery.Data, RadioStationByIdQuery.Data, Operation.Variables> {
  companion object {
    /**
     * Each ${'$'} yields a literal dollar sign, since a bare $ would start Kotlin string
     * interpolation; trimIndent removes the shared leading indentation.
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

    /**
     * The returned name must match the operation name declared in QUERY_DOCUMENT, so rename both
     * together.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RadioStationById"
    }
  }

}
