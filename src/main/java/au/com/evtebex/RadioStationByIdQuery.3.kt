/*
 * Defines a GraphQL query that fetches one radio station by slug, with its stream URLs, station
 * details, SEO text and groups of related stations. The class keeps the slug as its only
 * constructor value and implements Apollo's Query interface, using Data as both the response data
 * type and the wrapped data type. Its companion holds the query text and operation name, which are
 * the same for every instance.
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
 * The slug fills the $slug variable, which the document declares as String!, so the server
 * requires a value; Kotlin's non-null String type matches that.
 */
class RadioStationByIdQuery(val slug: String) :
    Query<RadioStationByIdQuery.Data, RadioStationByIdQuery.Data,
        Operation.Variables> {

  /**
   * These values do not depend on the slug, so one copy serves all queries.
   */
  companion object {
    /**
     * The ${'$'} template yields a literal dollar sign, so Kotlin does not treat $slug as
     * interpolation, and trimMargin removes each line's indentation up to and including the bar.
     */
    val QUERY_DOCUMENT: String = """query RadioStationById(${'$'}slug: String!)  {
      |  radioStationById(slug: ${'$'}slug)  {
      |    __typename
      |    id
      |    logoImageUrl
      |    name
      |    playerMetadata  {
      |      __typename
      |      playerMetaDataSet  {
      |        __typename
      |        id
      |        mobileStreams  {
      |          __typename
      |          id
      |          fallback  {
      |            __typename
      |            idioType
      |            url
      |          }
      |          stream1  {
      |            __typename
      |            idioType
      |            url
      |          }
      |          testStream  {
      |            __typename
      |            idioType
      |            url
      |          }
      |        }
      |        mediaGuid
      |        taxonomyId
      |        version
      |        webStreams  {
      |          __typename
      |          id
      |          fallback  {
      |            __typename
      |            idioType
      |            url
      |          }
      |          stream1  {
      |            __typename
      |            idioType
      |            url
      |          }
      |          testStream  {
      |            __typename
      |            idioType
      |            url
      |          }
      |        }
      |      }
      |    }
      |    radioStation  {
      |      __typename
      |      backgroundColour
      |      logoImageUrl
      |      markets
      |      name
      |      playerType
      |      network
      |      stationId
      |      stationType
      |    }
      |    seo  {
      |      __typename
      |      metaDescription
      |      metaTitle
      |    }
      |    slug
      |    stationUrl
      |    status
      |    thumbImageUrl
      |    allRelatedStations  {
      |      __typename
      |      title
      |      groupItems  {
      |        __typename
      |        title
      |        items  {
      |          __typename
      |          name
      |          slug
      |          stationType
      |          network
      |          backgroundColour
      |          logoImageUrl
      |        }
      |      }
      |    }
      |  }
      |}
      |""".trimMargin()

    /**
     * This returns "RadioStationById", which must match the operation named at the start of
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RadioStationById"
    }
  }

}
