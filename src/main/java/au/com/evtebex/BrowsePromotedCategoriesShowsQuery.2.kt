package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each nested image type below has the same two fields but its own RESPONSE_FIELDS, so a change to
 * one does not carry over to the others.
 */
class BrowsePromotedCategoriesShowsQuery :
    Query<BrowsePromotedCategoriesShowsQuery.Data, BrowsePromotedCategoriesShowsQuery.Data, Operation.Variables> {
  data class Banner(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Writes the fields in the same order they are read, so a parsed Banner writes back to the
     * same shape.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      /**
       * Index 0 is always __typename and index 1 is url. invoke and marshaller use these indexes,
       * so reordering the array swaps the two fields. The fourth argument marks whether the field
       * may be null.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): Banner = reader.run {
        // __typename is declared non-optional, so a response without it fails here with a
        // NullPointerException instead of producing a Banner.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // url is optional, so a missing or null url stays null.
        val url = readString(RESPONSE_FIELDS[1])
        Banner(__typename, url)
      }

      /**
       * Wraps invoke for APIs that take a ResponseFieldMapper. Each call returns a new mapper.
       */
      fun Mapper(): ResponseFieldMapper<Banner> = ResponseFieldMapper.invoke { reader ->
        Banner.invoke(reader)
      }
    }
  }

  data class BannerSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): BannerSmall = reader.run {
        // Same rule as Banner: a missing __typename throws here.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerSmall(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BannerSmall> = ResponseFieldMapper.invoke { reader ->
        BannerSmall.invoke(reader)
      }
    }
  }

  data class BannerMedium(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): BannerMedium = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerMedium(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BannerMedium> = ResponseFieldMapper.invoke { reader ->
        BannerMedium.invoke(reader)
      }
    }
  }

  data class BannerLarge(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): BannerLarge = reader.run {
        // Same rule as Banner: a missing __typename throws here.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerLarge(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BannerLarge> = ResponseFieldMapper.invoke { reader ->
        BannerLarge.invoke(reader)
      }
    }
  }

  data class Background(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): Background = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        Background(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<Background> = ResponseFieldMapper.invoke { reader ->
        Background.invoke(reader)
      }
    }
  }

  data class BackgroundSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): BackgroundSmall = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BackgroundSmall(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BackgroundSmall> = ResponseFieldMapper.invoke { reader ->
        BackgroundSmall.invoke(reader)
      }
    }
  }
}
