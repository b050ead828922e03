package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class RadioStationByIdQuery(val slug: String):
  Query<RadioStationByIdQuery.Data, RadioStationByIdQuery.Data, Operation.Variables> {

  companion object {
    /**
     * The GraphQL query, minified and without any comments.
     */
    val QUERY_DOCUMENT: String = "query RadioStationById(\$slug: String!) { radioStation(slug: \$slug) { __typename } }"

    /**
     * The name of this query.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // This must match the operation name written in QUERY_DOCUMENT.
      override fun name(): String = "RadioStationById"
    }
  }

  /**
   * The default __typename is used only when this is built directly; invoke() always takes it from
   * the response.
   */
  data class NetworkShow(
    val __typename: String = "Show",
    val id: String?,
    val name: String?,
    val slug: String?,
    val colourPrimary: String?,
    val colourLight: String?,
    val playlistCategories: List<String?>?,
    val maxNumberOfEpisodes: Int?,
    val contentType: String?,
    val images: Images2?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], slug)
        writer.writeString(RESPONSE_FIELDS[4], colourPrimary)
        writer.writeString(RESPONSE_FIELDS[5], colourLight)
        // A null list is written as null; otherwise each entry is written in order.
        writer.writeList(RESPONSE_FIELDS[6], playlistCategories) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
        writer.writeInt(RESPONSE_FIELDS[7], maxNumberOfEpisodes)
        writer.writeString(RESPONSE_FIELDS[8], contentType)
        // When images is null, a null marshaller is passed and the field is written as null.
        writer.writeObject(RESPONSE_FIELDS[9], images?.marshaller())
      }
    }

    companion object {
      /**
       * Positions in this array are shared by marshaller() and invoke(), so reordering or
       * inserting a field must be mirrored in both; the fourth argument marks the field as
       * optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forString("colourPrimary", "colourPrimary", null, true, null),
        ResponseField.forString("colourLight", "colourLight", null, true, null),
        ResponseField.forList("playlistCategories", "playlistCategories", null, true, null),
        ResponseField.forInt("maxNumberOfEpisodes", "maxNumberOfEpisodes", null, true, null),
        ResponseField.forString("contentType", "contentType", null, true, null),
        ResponseField.forObject("images", "images", null, true, null)
      )

      /**
       * Reads fields by their RESPONSE_FIELDS position; __typename is the only required field, so
       * a missing value throws at the !! assertion.
       */
      operator fun invoke(reader: ResponseReader): NetworkShow {
        return NetworkShow(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readString(RESPONSE_FIELDS[1]),
          name = reader.readString(RESPONSE_FIELDS[2]),
          slug = reader.readString(RESPONSE_FIELDS[3]),
          colourPrimary = reader.readString(RESPONSE_FIELDS[4]),
          colourLight = reader.readString(RESPONSE_FIELDS[5]),
          playlistCategories = reader.readList<String>(RESPONSE_FIELDS[6]) { listItemReader -> listItemReader.readString() as String },
          maxNumberOfEpisodes = reader.readInt(RESPONSE_FIELDS[7]),
          contentType = reader.readString(RESPONSE_FIELDS[8]),
          images = reader.readObject<Images2>(RESPONSE_FIELDS[9]) { reader -> Images2(reader) }
        )
      }

      /**
       * Wraps invoke() so the reader logic can be passed where a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<NetworkShow> = ResponseFieldMapper { reader -> NetworkShow(reader) }
    }
  }

  /**
   * Square1, SquareSmall1 and SquareMedium1 have the same shape, but each keeps its own field
   * table.
   */
  data class Square1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Square1 {
        return Square1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<Square1> = ResponseFieldMapper { reader -> Square1(reader) }
    }
  }

  data class SquareSmall1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SquareSmall1 {
        return SquareSmall1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<SquareSmall1> = ResponseFieldMapper { reader -> SquareSmall1(reader) }
    }
  }

  data class SquareMedium1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SquareMedium1 {
        return SquareMedium1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<SquareMedium1> = ResponseFieldMapper { reader -> SquareMedium1(reader) }
    }
  }

}
