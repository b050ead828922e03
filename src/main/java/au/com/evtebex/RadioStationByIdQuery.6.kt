package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The id is the only value this query carries in its constructor. As a data class, two queries
 * with the same id are equal.
 */
data class RadioStationByIdQuery(
  val id: Int
) : Query<RadioStationByIdQuery.Data, RadioStationByIdQuery.Data, Operation.Variables> {
  
  /**
   * A nullable image url plus its __typename. SquareMedium, SquareLarge, Banner, BannerSmall and
   * BannerMedium have the same shape, but each keeps its own RESPONSE_FIELDS, so a field change
   * has to be made in each class.
   */
  data class SquareSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Writes the same two fields in the same order invoke reads them, so a SquareSmall built from
     * a response writes back the values it was read with.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }
    
    companion object {
      /**
       * The marshaller and invoke address these fields by position, so index 0 must stay
       * __typename and index 1 url. Reordering the array swaps what each one reads and writes.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )
      
      /**
       * The "Image" default for __typename never applies here, because the value read from the
       * response is always passed in.
       */
      operator fun invoke(reader: ResponseReader): SquareSmall = reader.run {
        // A missing or null __typename throws NullPointerException here, because the field is
        // declared non-optional; only url may come back null.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        SquareSmall(__typename, url)
      }
      
      /**
       * Wraps invoke so the reader can be supplied where a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<SquareSmall> = ResponseFieldMapper {
          invoke(it)
      }
    }
  }
  
  data class SquareMedium(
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
      
      operator fun invoke(reader: ResponseReader): SquareMedium = reader.run {
        // The same non-null rule on __typename applies here as in SquareSmall.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        SquareMedium(__typename, url)
      }
      
      fun Mapper(): ResponseFieldMapper<SquareMedium> = ResponseFieldMapper {
          invoke(it)
      }
    }
  }
  
  data class SquareLarge(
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
      
      operator fun invoke(reader: ResponseReader): SquareLarge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        SquareLarge(__typename, url)
      }
      
      fun Mapper(): ResponseFieldMapper<SquareLarge> = ResponseFieldMapper {
          invoke(it)
      }
    }
  }
  
  data class Banner(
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
      
      operator fun invoke(reader: ResponseReader): Banner = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        Banner(__typename, url)
      }
      
      fun Mapper(): ResponseFieldMapper<Banner> = ResponseFieldMapper {
          invoke(it)
      }
    }
  }
  
  data class BannerSmall(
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
      
      operator fun invoke(reader: ResponseReader): BannerSmall = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerSmall(__typename, url)
      }
      
      fun Mapper(): ResponseFieldMapper<BannerSmall> = ResponseFieldMapper {
          invoke(it)
      }
    }
  }
  
  data class BannerMedium(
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
      
      operator fun invoke(reader: ResponseReader): BannerMedium = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerMedium(__typename, url)
      }
      
      fun Mapper(): ResponseFieldMapper<BannerMedium> = ResponseFieldMapper {
          invoke(it)
      }
    }
  }
}
