package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Declares a GraphQL query whose response and wrapped data types are both the nested Data type,
 * with plain Operation.Variables as its variables type; the shown body holds only the companion
 * constants.
 */
class RadioStationByIdQuery : Query<RadioStationByIdQuery.Data, RadioStationByIdQuery.Data, Operation.Variables> {

  companion object {
    /**
     * The text is a Kotlin raw string, so each ${'$'} produces a literal dollar sign for the
     * GraphQL variable rather than starting Kotlin interpolation. trimMargin then strips each
     * line's indentation up to and including the leading bar. The operation needs a non-null Int
     * id, and the fields it selects come from fragments defined in the same text: radioStation
     * nests audioStream, schedule and shortSchedule.
     */
    val QUERY_DOCUMENT: String = """
      |query radioStationById(${'$'}id: Int!) {
      |  radioStationById(id: ${'$'}id) {
      |    __typename...radioStation
      |  }
      |}
      |fragment radioStation on RadioStation {
      |  __typename
      |  id
      |  slug
      |  displayName
      |  contactSalesEmail
      |  type
      |  metaTitle
      |  metaDescription
      |  images {
      |    __typename
      |    logo
      |    playerBackground
      |    stationBackground
      |    liveBackground
      |    hero
      |    share
      |    square
      |  }
      |  genre {
      |    __typename
      |    name
      |  }
      |  audioStreams {
      |    __typename...audioStream
      |  }
      |  schedules {
      |    __typename...schedule
      |  }
      |  shortSchedules {
      |    __typename...shortSchedule
      |  }
      |  socialLinks {
      |    __typename
      |    triton {
      |      __typename
      |      mount
      |      domain
      |    }
      |  }
      |  relatedOrganisations
      |}
      |fragment audioStream on AudioStream {
      |  __typename
      |  callSign
      |  url
      |  state
      |  timezone
      |  appHqStream
      |  appHqStreamFormat
      |  appLqStream
      |  appLqStreamFormat
      |  chromecastStream
      |  chromecastStreamFormat
      |  appLogoUrl
      |}
      |fragment schedule on Schedule {
      |  __typename
      |  description
      |  endTime
      |  startTime
      |}
      |fragment shortSchedule on ShortSchedule {
      |  __typename
      |  day
      |  times
      |  description
      |}
      """.trimMargin()

    /**
     * The string returned here matches the operation name written in QUERY_DOCUMENT, so the two
     * must be changed together.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "radioStationById"
    }
  }

}
