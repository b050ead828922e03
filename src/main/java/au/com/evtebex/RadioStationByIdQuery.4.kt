package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class RadioStationByIdQuery : Query<RadioStationByIdQuery.Data, RadioStationByIdQuery.Data, Operation.Variables> {

  companion object {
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

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "radioStationById"
    }
  }

  data class Images1(
    val __typename: String = "StationImages",
    val logo: String?,
    val playerBackground: String?,
    val stationBackground: String?,
    val liveBackground: String?,
    val hero: String?,
    val share: String?,
    val square: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], logo)
        writer.writeString(RESPONSE_FIELDS[2], playerBackground)
        writer.writeString(RESPONSE_FIELDS[3], stationBackground)
        writer.writeString(RESPONSE_FIELDS[4], liveBackground)
        writer.writeString(RESPONSE_FIELDS[5], hero)
        writer.writeString(RESPONSE_FIELDS[6], share)
        writer.writeString(RESPONSE_FIELDS[7], square)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("logo", "logo", null, true, null),
          ResponseField.forString("playerBackground", "playerBackground", null, true, null),
          ResponseField.forString("stationBackground", "stationBackground", null, true, null),
          ResponseField.forString("liveBackground", "liveBackground", null, true, null),
          ResponseField.forString("hero", "hero", null, true, null),
          ResponseField.forString("share", "share", null, true, null),
          ResponseField.forString("square", "square", null, true, null))

      operator fun invoke(reader: ResponseReader): Images1 {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val logo: String? = reader.readString(RESPONSE_FIELDS[1])
        val playerBackground: String? = reader.readString(RESPONSE_FIELDS[2])
        val stationBackground: String? = reader.readString(RESPONSE_FIELDS[3])
        val liveBackground: String? = reader.readString(RESPONSE_FIELDS[4])
        val hero: String? = reader.readString(RESPONSE_FIELDS[5])
        val share: String? = reader.readString(RESPONSE_FIELDS[6])
        val square: String? = reader.readString(RESPONSE_FIELDS[7])
        return Images1(__typename, logo, playerBackground, stationBackground, liveBackground, hero, share, square)
      }

      fun Mapper(): ResponseFieldMapper<Images1> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class AudioStream1(
    val __typename: String = "AudioStream",
    val callSign: String,
    val url: String,
    val state: String,
    val timezone: String?,
    val appHqStream: String?,
    val appHqStreamFormat: String?,
    val appLqStream: String?,
    val appLqStreamFormat: String?,
    val chromecastStream: String?,
    val chromecastStreamFormat: String?,
    val appLogoUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], callSign)
        writer.writeString(RESPONSE_FIELDS[2], url)
        writer.writeString(RESPONSE_FIELDS[3], state)
        writer.writeString(RESPONSE_FIELDS[4], timezone)
        writer.writeString(RESPONSE_FIELDS[5], appHqStream)
        writer.writeString(RESPONSE_FIELDS[6], appHqStreamFormat)
        writer.writeString(RESPONSE_FIELDS[7], appLqStream)
        writer.writeString(RESPONSE_FIELDS[8], appLqStreamFormat)
        writer.writeString(RESPONSE_FIELDS[9], chromecastStream)
        writer.writeString(RESPONSE_FIELDS[10], chromecastStreamFormat)
        writer.writeString(RESPONSE_FIELDS[11], appLogoUrl)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("callSign", "callSign", null, false, null),
          ResponseField.forString("url", "url", null, false, null),
          ResponseField.forString("state", "state", null, false, null),
          ResponseField.forString("timezone", "timezone", null, true, null),
          ResponseField.forString("appHqStream", "appHqStream", null, true, null),
          ResponseField.forString("appHqStreamFormat", "appHqStreamFormat", null, true, null),
          ResponseField.forString("appLqStream", "appLqStream", null, true, null),
          ResponseField.forString("appLqStreamFormat", "appLqStreamFormat", null, true, null),
          ResponseField.forString("chromecastStream", "chromecastStream", null, true, null),
          ResponseField.forString("chromecastStreamFormat", "chromecastStreamFormat", null, true, null),
          ResponseField.forString("appLogoUrl", "appLogoUrl", null, true, null))

      operator fun invoke(reader: ResponseReader): AudioStream1 {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val callSign: String = reader.readString(RESPONSE_FIELDS[1])!!
        val url: String = reader.readString(RESPONSE_FIELDS[2])!!
        val state: String = reader.readString(RESPONSE_FIELDS[3])!!
        val timezone: String? = reader.readString(RESPONSE_FIELDS[4])
        val appHqStream: String? = reader.readString(RESPONSE_FIELDS[5])
        val appHqStreamFormat: String? = reader.readString(RESPONSE_FIELDS[6])
        val appLqStream: String? = reader.readString(RESPONSE_FIELDS[7])
        val appLqStreamFormat: String? = reader.readString(RESPONSE_FIELDS[8])
        val chromecastStream: String? = reader.readString(RESPONSE_FIELDS[9])
        val chromecastStreamFormat: String? = reader.readString(RESPONSE_FIELDS[10])
        val appLogoUrl: String? = reader.readString(RESPONSE_FIELDS[11])
        return AudioStream1(__typename, callSign, url, state, timezone, appHqStream, appHqStreamFormat,
            appLqStream, appLqStreamFormat, chromecastStream, chromecastStreamFormat, appLogoUrl)
      }

      fun Mapper(): ResponseFieldMapper<AudioStream1> = ResponseFieldMapper { invoke(it) }
    }
  }
}
