package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 *  Get a list of shows and their details for a given category
 */
data class ShowsByCategorySlugQuery(
  val slug: String
) : Query<ShowsByCategorySlugQuery.Data, ShowsByCategorySlugQuery.Data, Operation.Variables> {
  /**
   * Both values are shared by every instance, so queries differing only in slug send the same
   * document and operation name.
   */
  companion object {
    /**
     *  The query document to be used for execution.
     */
    val QUERY_DOCUMENT: String =
        "query ShowsByCategorySlug(${'$'}slug: String!) {\n  shows(where: {categorys: {slug: ${'$'}slug}}) {\n    __typename\n    name\n    slug\n    stationUrl\n    preview_image {\n      __typename\n      url\n    }\n    background(locales: [en_US]) {\n      __typename\n      url\n    }\n  }\n}"

    /**
     *  The query operation name.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // This must stay equal to the name after "query" in QUERY_DOCUMENT, because it identifies
      // the same operation.
      override fun name(): String = "ShowsByCategorySlug"
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationName(): OperationName = OPERATION_NAME

  /**
   * Each call builds a new Data mapper for parsing the response to this query.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Holds an Image's typename and an optional url. The sibling image classes below share this
   * exact shape and the same read and write rules.
   */
  data class BannerMedium1(
    val __typename: String = "Image",
    val url: String?
  ) {
    companion object {
      /**
       * Readers and marshallers index this array by position, with 0 for __typename and 1 for url.
       * Reordering it swaps which value lands in which property. The response names must match the
       * fields selected in the query document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerMedium1 {
        // __typename is declared non-nullable, so a null read here throws a NullPointerException
        // and aborts mapping of this object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // url is declared nullable, so a missing or null url stays null instead of failing the
        // read.
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BannerMedium1(
          __typename = __typename,
          url = url
        )
      }

      /**
       * Each call returns a new stateless mapper that delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<BannerMedium1> = object : ResponseFieldMapper<BannerMedium1>
          {
        override fun map(reader: ResponseReader): BannerMedium1 = invoke(reader)
      }
    }

    // Fields are written with the same descriptors used for reading, so a value read and then
    // written keeps its field names. A null url is written as null.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }
  }

  data class BannerLarge1(
    val __typename: String = "Image",
    val url: String?
  ) {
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

      fun Mapper(): ResponseFieldMapper<BannerLarge1> = object : ResponseFieldMapper<BannerLarge1> {
        override fun map(reader: ResponseReader): BannerLarge1 = invoke(reader)
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }
  }

  data class Background1(
    val __typename: String = "Image",
    val url: String?
  ) {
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

      fun Mapper(): ResponseFieldMapper<Background1> = object : ResponseFieldMapper<Background1> {
        override fun map(reader: ResponseReader): Background1 = invoke(reader)
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }
  }

  data class BackgroundSmall1(
    val __typename: String = "Image",
    val url: String?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BackgroundSmall1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BackgroundSmall1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BackgroundSmall1> = object :
          ResponseFieldMapper<BackgroundSmall1> {
        override fun map(reader: ResponseReader): BackgroundSmall1 = invoke(reader)
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }
  }

  data class BackgroundLarge1(
    val __typename: String = "Image",
    val url: String?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BackgroundLarge1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BackgroundLarge1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<BackgroundLarge1> = object :
          ResponseFieldMapper<BackgroundLarge1> {
        override fun map(reader: ResponseReader): BackgroundLarge1 = invoke(reader)
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }
  }

  data class PreviewImage1(
    val __typename: String = "Image",
    val url: String?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PreviewImage1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return PreviewImage1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<PreviewImage1> = object : ResponseFieldMapper<PreviewImage1>
          {
        override fun map(reader: ResponseReader): PreviewImage1 = invoke(reader)
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }
  }
}
