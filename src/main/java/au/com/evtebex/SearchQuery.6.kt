package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

// Nested square and banner image types of the search result, each with its fields,
// marshaller, reader and mapper.
class SearchQuery : Query<SearchQuery.Data, SearchQuery.Data, Operation.Variables> {

  companion object {
    fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT

    fun getOPERATION_NAME(): OperationName = OPERATION_NAME
  }

  /**
   * Image result with a required __typename and a nullable url. The default "Image" applies only
   * when built directly, because invoke always passes the value it read.
   */
  data class SquareMedium1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      // Writes the fields by the same indexes that invoke reads, so a written object reads back
      // equal. A null url is passed through unchanged.
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@SquareMedium1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@SquareMedium1.url)
      }
    }

    companion object {
      /**
       * Index 0 is __typename, declared not optional; index 1 is url, declared optional. The
       * marshaller and invoke both address fields by these indexes, so the order must stay fixed.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("url", "url", null, true, null))
      operator fun invoke(reader: ResponseReader): SquareMedium1 {
        // Throws NullPointerException if the response carries no __typename, matching its
        // non-optional declaration.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Stays null when the response has no url or a null url.
        val url = reader.readString(RESPONSE_FIELDS[1])
        return SquareMedium1(__typename, url)
      }

      /**
       * Wraps invoke so the reading logic can be handed over as a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<SquareMedium1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Same fields, index order and null rules as SquareMedium1.
   */
  data class SquareLarge1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@SquareLarge1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@SquareLarge1.url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("url", "url", null, true, null))
      operator fun invoke(reader: ResponseReader): SquareLarge1 {
        // Throws NullPointerException if __typename is missing.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return SquareLarge1(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<SquareLarge1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Same fields, index order and null rules as SquareMedium1.
   */
  data class Banner1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Banner1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Banner1.url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("url", "url", null, true, null))
      operator fun invoke(reader: ResponseReader): Banner1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return Banner1(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<Banner1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Same fields, index order and null rules as SquareMedium1.
   */
  data class BannerSmall1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@BannerSmall1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@BannerSmall1.url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("url", "url", null, true, null))
      operator fun invoke(reader: ResponseReader): BannerSmall1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BannerSmall1(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BannerSmall1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Same fields, index order and null rules as SquareMedium1.
   */
  data class BannerMedium1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@BannerMedium1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@BannerMedium1.url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("url", "url", null, true, null))
      operator fun invoke(reader: ResponseReader): BannerMedium1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BannerMedium1(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BannerMedium1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Same fields, index order and null rules as SquareMedium1.
   */
  data class BannerLarge1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@BannerLarge1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@BannerLarge1.url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("url", "url", null, true, null))
      operator fun invoke(reader: ResponseReader): BannerLarge1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BannerLarge1(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BannerLarge1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

}
