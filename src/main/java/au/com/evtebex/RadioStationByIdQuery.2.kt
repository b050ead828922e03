/*
 * Describes a GraphQL query that looks up one radio station by its slug, keeping the full query
 * text and operation name as shared constants in the companion object. The nested MetaTags type
 * turns a meta-tags object from the response into a Kotlin value through invoke and Mapper, and
 * turns it back through marshaller. Reading and writing both index the same RESPONSE_FIELDS array,
 * so position 0, 1 and 2 must keep meaning __typename, title and description in all three places.
 */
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
 * slug is the only constructor value; the query text declares a single variable, $slug, used as an
 * _eq filter on the station's slug.
 */
class RadioStationByIdQuery(
  val slug: String
) : Query<RadioStationByIdQuery.Data, RadioStationByIdQuery.Data, Operation.Variables> {

  /**
   * __typename defaults to "MetaTags" for direct construction, but invoke always passes whatever
   * the response supplied.
   */
  data class MetaTags(
    val __typename: String = "MetaTags",
    val title: String?,
    val description: String?
  ) {
    /**
     * Writes fields in the same order and with the same descriptors that invoke reads, so a value
     * read and then marshalled keeps the same keys.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // __typename is written as a non-null string, while title and description may be written
          // as null, matching the optional flag on their descriptors.
          writer.writeString(RESPONSE_FIELDS[0], this@MetaTags.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@MetaTags.title)
          writer.writeString(RESPONSE_FIELDS[2], this@MetaTags.description)
        }
      }
    }

    companion object {
      /**
       * In each forString call the arguments are response name, field name, arguments, optional
       * flag and conditions; only __typename is marked non-optional (false).
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forString("description", "description", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): MetaTags {
        // The !! throws NullPointerException if the response has no __typename, which the required
        // descriptor already forbids; title and description may come back null.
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
       * Wraps invoke so a parser can call it once per meta-tags object; a reader yielding
       * "MetaTags", "Home" and null gives MetaTags("MetaTags", "Home", null).
       */
      fun Mapper(): ResponseFieldMapper<MetaTags> = ResponseFieldMapper.invoke { reader ->
        MetaTags(reader)
      }
    }
  }

  companion object {
    /**
     * ${'$'} produces a literal dollar sign, so $slug stays GraphQL text instead of becoming a
     * Kotlin string template. Every fragment spread in the query is defined in this same string,
     * and aliases such as meta, stream and nowPlaying become the response keys in place of the
     * field names.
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
     * Returns the same name that follows the query keyword in QUERY_DOCUMENT, so the two strings
     * must be changed together.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RadioStationByID"
    }
  }
}
