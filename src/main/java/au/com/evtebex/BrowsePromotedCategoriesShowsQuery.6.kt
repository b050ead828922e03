package au.com.evtebex

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both paging inputs default to Input.absent(), which Apollo leaves out of the request variables
 * instead of sending them as null.
 */
class BrowsePromotedCategoriesShowsQuery(
  val limit: Input<Int> = Input.absent(),
  val offset: Input<Int> = Input.absent()
) : Query<BrowsePromotedCategoriesShowsQuery.Data, BrowsePromotedCategoriesShowsQuery.Data,
    Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * A new Variables is built on every call from the current limit and offset inputs.
   */
  override fun variables(): Operation.Variables = Variables(limit, offset)

  /**
   * Data is both the raw and the wrapped result type, so it is returned unchanged, and a null
   * result stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Every image field is nullable, but id, title and medium_gravatar_avatar_url are not, so
   * building a Shows requires those three.
   */
  data class Shows(
    val __typename: String = "Show",
    /**
     * Small Genres Banner version
     */
    val banner_medium: BannerMedium1?,
    /**
     * Large Genres Banner version
     */
    val banner_large: BannerLarge1?,
    val background: Background1?,
    val backgroundSmall: BackgroundSmall1?,
    val backgroundLarge: BackgroundLarge1?,
    val id: Int,
    /**
     * Not to be mistaken with preview_image, which is background
     */
    val preview: PreviewImage1?,
    val title: String,
    val yourshow_oauth_data: YourShow?,
    val preview_collections: PreviewCollections?,
    val links: LinksShow?,
    val channel: Channel?,
    val medium_gravatar_avatar_url: Medium_gravatar_avatar_url1
  )

  /**
   * The six image classes below share this two-field layout and the same read and write code, so a
   * change to one field list has to be repeated in each.
   */
  data class BannerMedium1(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Writes the same two fields, in the same order, that invoke reads, so an instance written out
     * and read back keeps its typename and url.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      /**
       * invoke and marshaller address these fields by index, 0 for __typename and 1 for url, so
       * reordering or inserting an entry here shifts what both of them read and write.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * __typename is declared non-optional, so `!!` throws NullPointerException when a response
       * lacks it, while a missing or null url simply becomes null.
       */
      operator fun invoke(reader: ResponseReader): BannerMedium1 = BannerMedium1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        url = reader.readString(RESPONSE_FIELDS[1])
      )

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that take a mapper rather than a reader.
       */
      fun Mapper(): ResponseFieldMapper<BannerMedium1> = ResponseFieldMapper { reader ->
        BannerMedium1.invoke(reader)
      }
    }
  }

  data class BannerLarge1(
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

      operator fun invoke(reader: ResponseReader): BannerLarge1 = BannerLarge1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        url = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<BannerLarge1> = ResponseFieldMapper { reader ->
        BannerLarge1.invoke(reader)
      }
    }
  }

  data class Background1(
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

      operator fun invoke(reader: ResponseReader): Background1 = Background1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        url = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<Background1> = ResponseFieldMapper { reader ->
        Background1.invoke(reader)
      }
    }
  }

  data class BackgroundSmall1(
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

      operator fun invoke(reader: ResponseReader): BackgroundSmall1 = BackgroundSmall1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        url = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<BackgroundSmall1> = ResponseFieldMapper { reader ->
        BackgroundSmall1.invoke(reader)
      }
    }
  }

  data class BackgroundLarge1(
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

      operator fun invoke(reader: ResponseReader): BackgroundLarge1 = BackgroundLarge1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        url = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<BackgroundLarge1> = ResponseFieldMapper { reader ->
        BackgroundLarge1.invoke(reader)
      }
    }
  }

  data class PreviewImage1(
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

      operator fun invoke(reader: ResponseReader): PreviewImage1 = PreviewImage1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        url = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<PreviewImage1> = ResponseFieldMapper { reader ->
        PreviewImage1.invoke(reader)
      }
    }
  }
}
