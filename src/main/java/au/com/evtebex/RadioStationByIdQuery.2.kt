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
 * slug is the value the server compares with _eq to pick the station. The query text declares it
 * as a nullable String.
 */
class RadioStationByIdQuery(
  val slug: String
) : Query<RadioStationByIdQuery.Data, RadioStationByIdQuery.Data, Operation.Variables> {

  /**
   * Holds the metaTags fragment selection. __typename defaults to the schema type name, but invoke
   * always replaces it with the server value.
   */
  data class MetaTags(
    val __typename: String = "MetaTags",
    val title: String?,
    val description: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        /**
         * Writes each property under the ResponseField at the same index the reader uses, so
         * reading then writing produces the same keys.
         */
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@MetaTags.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@MetaTags.title)
          writer.writeString(RESPONSE_FIELDS[2], this@MetaTags.description)
        }
      }
    }

    companion object {
      /**
       * marshal and invoke use the same indices, so add or reorder fields in all three together.
       * The fourth argument marks the field as optional, and only __typename is required here.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forString("description", "description", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): MetaTags {
        // Required fields use !!, so a null or absent __typename throws NullPointerException
        // instead of building a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val title = reader.readString(RESPONSE_FIELDS[1])
        val description = reader.readString(RESPONSE_FIELDS[2])
        return MetaTags(
          __typename = __typename,
          title = title,
          description = description
        )
      }

      /**
       * Returns a new mapper that delegates to invoke, for callers that expect a
       * ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<MetaTags> = ResponseFieldMapper.invoke { reader ->
        MetaTags(reader)
      }
    }
  }

  /**
   * Holds the audioStream fragment selection, aliased as stream in the station query.
   */
  data class AudioStream(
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
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@AudioStream.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@AudioStream.callSign)
          writer.writeString(RESPONSE_FIELDS[2], this@AudioStream.url)
          writer.writeString(RESPONSE_FIELDS[3], this@AudioStream.state)
          writer.writeString(RESPONSE_FIELDS[4], this@AudioStream.timezone)
          writer.writeString(RESPONSE_FIELDS[5], this@AudioStream.appHqStream)
          writer.writeString(RESPONSE_FIELDS[6], this@AudioStream.appHqStreamFormat)
          writer.writeString(RESPONSE_FIELDS[7], this@AudioStream.appLqStream)
          writer.writeString(RESPONSE_FIELDS[8], this@AudioStream.appLqStreamFormat)
          writer.writeString(RESPONSE_FIELDS[9], this@AudioStream.chromecastStream)
          writer.writeString(RESPONSE_FIELDS[10], this@AudioStream.chromecastStreamFormat)
          writer.writeString(RESPONSE_FIELDS[11], this@AudioStream.appLogoUrl)
        }
      }
    }

    companion object {
      /**
       * callSign, url and state are required alongside __typename, matching the non-null
       * constructor parameters. Every stream, format and logo field is optional.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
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
        ResponseField.forString("appLogoUrl", "appLogoUrl", null, true, null)
      )

      /**
       * Reads in RESPONSE_FIELDS order. The first four fields are non-optional and asserted
       * non-null. The remaining eight may be null and pass through unchanged.
       */
      operator fun invoke(reader: ResponseReader): AudioStream {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val callSign = reader.readString(RESPONSE_FIELDS[1])!!
        val url = reader.readString(RESPONSE_FIELDS[2])!!
        val state = reader.readString(RESPONSE_FIELDS[3])!!
        val timezone = reader.readString(RESPONSE_FIELDS[4])
        val appHqStream = reader.readString(RESPONSE_FIELDS[5])
        val appHqStreamFormat = reader.readString(RESPONSE_FIELDS[6])
        val appLqStream = reader.readString(RESPONSE_FIELDS[7])
        val appLqStreamFormat = reader.readString(RESPONSE_FIELDS[8])
        val chromecastStream = reader.readString(RESPONSE_FIELDS[9])
        val chromecastStreamFormat = reader.readString(RESPONSE_FIELDS[10])
        val appLogoUrl = reader.readString(RESPONSE_FIELDS[11])
        return AudioStream(
          __typename = __typename,
          callSign = callSign,
          url = url,
          state = state,
          timezone = timezone,
          appHqStream = appHqStream,
          appHqStreamFormat = appHqStreamFormat,
          appLqStream = appLqStream,
          appLqStreamFormat = appLqStreamFormat,
          chromecastStream = chromecastStream,
          chromecastStreamFormat = chromecastStreamFormat,
          appLogoUrl = appLogoUrl
        )
      }

      fun Mapper(): ResponseFieldMapper<AudioStream> = ResponseFieldMapper.invoke { reader ->
        AudioStream(reader)
      }
    }
  }

  /**
   * Holds the genre fragment selection. Its slug is the genre's own field, separate from the
   * query's slug argument.
   */
  data class Genre(
    val __typename: String = "Genre",
    val name: String?,
    val slug: String?,
    val description: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@Genre.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@Genre.name)
          writer.writeString(RESPONSE_FIELDS[2], this@Genre.slug)
          writer.writeString(RESPONSE_FIELDS[3], this@Genre.description)
        }
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forString("description", "description", null, true, null)
      )

      /**
       * Only __typename is asserted non-null. name, slug and description may each be null.
       */
      operator fun invoke(reader: ResponseReader): Genre {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        val slug = reader.readString(RESPONSE_FIELDS[2])
        val description = reader.readString(RESPONSE_FIELDS[3])
        return Genre(
          __typename = __typename,
          name = name,
          slug = slug,
          description = description
        )
      }

      fun Mapper(): ResponseFieldMapper<Genre> = ResponseFieldMapper.invoke { reader ->
        Genre(reader)
      }
    }
  }

  companion object {
    /**
     * Kotlin would read $slug as a string template, so ${'$'} is used to emit a literal dollar
     * sign. The server fills $slug from the variables. The aliases in the selection, such as meta
     * and stream, become the keys in the response.
     */
    val QUERY_DOCUMENT: String = "query RadioStationByID(${'$'}slug: String) {\n" +
        "  station(where: {slug: {_eq: ${'$'}slug}}) {\n" +
        "    __typename\n" +
        "    ...stationInfo\n" +
        "  }\n" +
        "}\n" +
        "fragment metaTags on MetaTags {\n" +
        "  __typename\n" +
        "  title\n" +
        "  description\n" +
        "}\n" +
        "fragment audioStream on AudioStream {\n" +
        "  __typename\n" +
        "  callSign\n" +
        "  url\n" +
        "  state\n" +
        "  timezone\n" +
        "  appHqStream\n" +
        "  appHqStreamFormat\n" +
        "  appLqStream\n" +
        "  appLqStreamFormat\n" +
        "  chromecastStream\n" +
        "  chromecastStreamFormat\n" +
        "  appLogoUrl\n" +
        "}\n" +
        "fragment genre on Genre {\n" +
        "  __typename\n" +
        "  name\n" +
        "  slug\n" +
        "  description\n" +
        "}\n" +
        "fragment nowPlaying on NowPlaying {\n" +
        "  __typename\n" +
        "  name\n" +
        "  artist\n" +
        "  thumbnailImgUrl\n" +
        "  songId\n" +
        "  itunesUrl\n" +
        "  googlePlayUrl\n" +
        "  iphoneUrl\n" +
        "  androidUrl\n" +
        "}\n" +
        "fragment thirdPartyConfigVali on ThirdPartyConfigVali {\n" +
        "  __typename\n" +
        "  dfp\n" +
        "  gemius\n" +
        "  comscore\n" +
        "  streamingads\n" +
        "}\n" +
        "fragment ssoProvider on SsoProvider {\n" +
        "  __typename\n" +
        "  legacyId\n" +
        "  name\n" +
        "  logoUrl\n" +
        "}\n" +
        "fragment station on Station {\n" +
        "  __typename\n" +
        "  ...metaTags\n" +
        "  ...audioStream\n" +
        "  logoImgUrl\n" +
        "  genre: genre {\n" +
        "    __typename\n" +
        "    ...genre\n" +
        "  }\n" +
        "  stationGroup {\n" +
        "    __typename\n" +
        "    ... on RadioNetwork {\n" +
        "      title\n" +
        "      slug\n" +
        "      description\n" +
        "      logoImgUrl\n" +
        "    }\n" +
        "    ... on RadioCluster {\n" +
        "      title\n" +
        "      slug\n" +
        "      description\n" +
        "      logoImgUrl\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment stationInfo on Station {\n" +
        "  __typename\n" +
        "  legacyId\n" +
        "  callSign\n" +
        "  meta: metaTags {\n" +
        "    __typename\n" +
        "    ...metaTags\n" +
        "  }\n" +
        "  iphoneImgUrl\n" +
        "  ipadImgUrl\n" +
        "  androidHdImgUrl\n" +
        "  androidImgUrl\n" +
        "  chromecastAudioImgUrl\n" +
        "  chromecastImgUrl\n" +
        "  thumbnailImgUrl\n" +
        "  logoImgUrl\n" +
        "  stationStatus\n" +
        "  stationWorkingHours\n" +
        "  stationHours\n" +
        "  slug\n" +
        "  isUniversalAudioStation\n" +
        "  tagLine\n" +
        "  stream: audioStream {\n" +
        "    __typename\n" +
        "    ...audioStream\n" +
        "  }\n" +
        "  genre: genre {\n" +
        "    __typename\n" +
        "    ...genre\n" +
        "  }\n" +
        "  nowPlaying: nowPlaying {\n" +
        "    __typename\n" +
        "    ...nowPlaying\n" +
        "  }\n" +
        "  isInactive\n" +
        "  thirdPartyConfigVali {\n" +
        "    __typename\n" +
        "    ...thirdPartyConfigVali\n" +
        "  }\n" +
        "  ssoProvider {\n" +
        "    __typename\n" +
        "    ...ssoProvider\n" +
        "  }\n" +
        "  station {\n" +
        "    __typename\n" +
        "    ...station\n" +
        "  }\n" +
        "  position\n" +
        "}"

    /**
     * Must equal the operation name declared in QUERY_DOCUMENT, RadioStationByID. Changing one
     * without the other leaves them out of step.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RadioStationByID"
    }
  }
}
