package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class PlaylistBySlugQuery : Query<PlaylistBySlugQuery.Data, PlaylistBySlugQuery.Data, Operation.Variables> {

  data class BackgroundLarge(
    val __typename: String = "Image",
    val url: String?
  ) {
    // Writes the fields in the order of RESPONSE_FIELDS
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      /**
       * invoke and the marshaller address fields by index 0 and 1, so reordering this array swaps
       * which value each field gets.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BackgroundLarge {
        // __typename is declared non-optional, so a null read throws here instead of building a
        // partial object.
        val _typename=reader.readString(RESPONSE_FIELDS[0])!!
        // url is declared optional, so a missing or null image url stays null rather than failing
        // the parse.
        val url=reader.readString(RESPONSE_FIELDS[1])
        return BackgroundLarge(
          _typename,
          url
        )
      }

      /**
       * Wraps invoke in the Apollo mapper interface; each call returns a new mapper.
       */
      fun Mapper(): ResponseFieldMapper<BackgroundLarge> = ResponseFieldMapper<BackgroundLarge> {
        invoke(it)
      }
    }
  }

  data class PreviewImage(
    val __typename: String = "Image",
    val url: String?
  ) {
    // Writes the fields in the order of RESPONSE_FIELDS
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PreviewImage {
        // A null __typename throws here, as in BackgroundLarge.
        val _typename=reader.readString(RESPONSE_FIELDS[0])!!
        val url=reader.readString(RESPONSE_FIELDS[1])
        return PreviewImage(
          _typename,
          url
        )
      }

      fun Mapper(): ResponseFieldMapper<PreviewImage> = ResponseFieldMapper<PreviewImage> {
        invoke(it)
      }
    }
  }
}
