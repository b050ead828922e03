package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * id is the station identifier this query is built with. Each nested class below has the same
 * two-field layout and parsing rules, but is kept as its own type.
 */
data class RadioStationByIdQuery(
  val id: String
) : Query<RadioStationByIdQuery.Data, RadioStationByIdQuery.Data, Operation.Variables> {

  /**
   * Image result with a nullable url. The "Image" default applies only when the class is built
   * directly. Reading from a response always takes __typename from the payload.
   */
  data class SquareLarge1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      // Writes the fields in the same order and with the same descriptors the reader uses, so a
      // marshalled value reads back equal to this one.
      it.writeString(`RadioStationByIdQuery`.SquareLarge1.RESPONSE_FIELDS[0], __typename)
      it.writeString(`RadioStationByIdQuery`.SquareLarge1.RESPONSE_FIELDS[1], url)
    }

    companion object {
      /**
       * Position matters: index 0 is __typename (the false flag marks it non-nullable) and index 1
       * is url (true marks it nullable). The reader, the marshaller and every image class below
       * use the same indices, so reordering this array silently swaps the values.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Reads one image object from the reader's current position. A present object with a null
       * url yields an instance whose url is null.
       */
      operator fun invoke(reader: ResponseReader): SquareLarge1 {
        // A missing or null __typename throws NullPointerException here, since the field is
        // declared non-nullable. A null url is allowed and passed through.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return SquareLarge1(
          __typename = __typename,
          url = url
        )
      }

      /**
       * Wraps invoke so the reader can parse this type as a nested object field.
       */
      fun Mapper(): ResponseFieldMapper<SquareLarge1> = ResponseFieldMapper.invoke { SquareLarge1(it) }
    }
  }


  data class Banner1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(`RadioStationByIdQuery`.Banner1.RESPONSE_FIELDS[0], __typename)
      it.writeString(`RadioStationByIdQuery`.Banner1.RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Banner1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return Banner1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Banner1> = ResponseFieldMapper.invoke { Banner1(it) }
    }
  }


  data class BannerSmall1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(`RadioStationByIdQuery`.BannerSmall1.RESPONSE_FIELDS[0], __typename)
      it.writeString(`RadioStationByIdQuery`.BannerSmall1.RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerSmall1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BannerSmall1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BannerSmall1> = ResponseFieldMapper.invoke { BannerSmall1(it) }
    }
  }


  data class BannerMedium1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(`RadioStationByIdQuery`.BannerMedium1.RESPONSE_FIELDS[0], __typename)
      it.writeString(`RadioStationByIdQuery`.BannerMedium1.RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerMedium1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BannerMedium1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BannerMedium1> = ResponseFieldMapper.invoke { BannerMedium1(it) }
    }
  }


  data class BannerLarge1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(`RadioStationByIdQuery`.BannerLarge1.RESPONSE_FIELDS[0], __typename)
      it.writeString(`RadioStationByIdQuery`.BannerLarge1.RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerLarge1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BannerLarge1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BannerLarge1> = ResponseFieldMapper.invoke { BannerLarge1(it) }
    }
  }


  data class Background1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(`RadioStationByIdQuery`.Background1.RESPONSE_FIELDS[0], __typename)
      it.writeString(`RadioStationByIdQuery`.Background1.RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Background1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return Background1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Background1> = ResponseFieldMapper.invoke { Background1(it) }
    }
  }
}
