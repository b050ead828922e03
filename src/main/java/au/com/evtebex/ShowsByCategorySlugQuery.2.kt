package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class ShowsByCategorySlugQuery : Query<ShowsByCategorySlugQuery.Data, ShowsByCategorySlugQuery.Data, Operation.Variables> {
  public companion object {
    /**
     * The category slug is fixed inside the document, so this query takes no variables and always
     * fetches the same category. trimMargin strips everything up to and including each leading
     * '|'. The alias "url: slug" means a show's url field carries its slug. Each images(path:)
     * call is aliased so that one request can return six differently named image lists.
     */
    public val QUERY_DOCUMENT: String = """
    |query showsByCategorySlug {
    |  shows(where: {deletedAt: null, status: published, showCategories: {category: {slug: {_eq: "the-submarine"}}}}) {
    |    __typename
    |    id
    |    name
    |    url: slug
    |    squareLarge: images(path: "square-large") {
    |      __typename
    |      url
    |    }
    |    description
    |    summary
    |    banner: images(path: "banner") {
    |      __typename
    |      url
    |    }
    |    bannerSmall: images(path: "banner-small") {
    |      __typename
    |      url
    |    }
    |    bannerMedium: images(path: "banner-medium") {
    |      __typename
    |      url
    |    }
    |    bannerLarge: images(path: "banner-large") {
    |      __typename
    |      url
    |    }
    |    background: images(path: "background") {
    |      __typename
    |      url
    |    }
    |  }
    |}
    """.trimMargin()

    /**
     * This must equal the operation name inside QUERY_DOCUMENT, "showsByCategorySlug".
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "showsByCategorySlug"
    }
  }

  public data class SquareLarge(
    public val __typename: String = "Image",
    public val url: String?
  ) {
    /**
     * This writes fields in the same index order that invoke reads them, so a marshalled value can
     * be read back into an equal instance.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(SquareLarge.RESPONSE_FIELDS[0], this@SquareLarge.__typename)
      it.writeString(SquareLarge.RESPONSE_FIELDS[1], this@SquareLarge.url)
    }

    public companion object {
      /**
       * The order here is a contract. Both marshaller and invoke address entries by index, with 0
       * as __typename and 1 as url, so reordering this array would swap the two values. The fourth
       * argument marks nullability: __typename is required and url may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): SquareLarge {
        // The !! throws a NullPointerException when a response omits __typename, matching its
        // non-null declaration above. Because this path always passes the value it read, the
        // "Image" default applies only when the class is built directly.
        val __typename = reader.readString(SquareLarge.RESPONSE_FIELDS[0])!!
        val url = reader.readString(SquareLarge.RESPONSE_FIELDS[1])
        return SquareLarge(__typename = __typename, url = url)
      }

      /**
       * The mapper adapts invoke so that a reader can build this type when it is nested under a
       * show's aliased image field.
       */
      public fun Mapper(): ResponseFieldMapper<SquareLarge> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * This has the same layout and index contract as SquareLarge, and it is filled from the "banner"
   * alias.
   */
  public data class Banner(
    public val __typename: String = "Image",
    public val url: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(Banner.RESPONSE_FIELDS[0], this@Banner.__typename)
      it.writeString(Banner.RESPONSE_FIELDS[1], this@Banner.url)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): Banner {
        val __typename = reader.readString(Banner.RESPONSE_FIELDS[0])!!
        val url = reader.readString(Banner.RESPONSE_FIELDS[1])
        return Banner(__typename = __typename, url = url)
      }

      public fun Mapper(): ResponseFieldMapper<Banner> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  public data class BannerSmall(
    public val __typename: String = "Image",
    public val url: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(BannerSmall.RESPONSE_FIELDS[0], this@BannerSmall.__typename)
      it.writeString(BannerSmall.RESPONSE_FIELDS[1], this@BannerSmall.url)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): BannerSmall {
        val __typename = reader.readString(BannerSmall.RESPONSE_FIELDS[0])!!
        val url = reader.readString(BannerSmall.RESPONSE_FIELDS[1])
        return BannerSmall(__typename = __typename, url = url)
      }

      public fun Mapper(): ResponseFieldMapper<BannerSmall> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  public data class BannerMedium(
    public val __typename: String = "Image",
    public val url: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(BannerMedium.RESPONSE_FIELDS[0], this@BannerMedium.__typename)
      it.writeString(BannerMedium.RESPONSE_FIELDS[1], this@BannerMedium.url)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): BannerMedium {
        val __typename = reader.readString(BannerMedium.RESPONSE_FIELDS[0])!!
        val url = reader.readString(BannerMedium.RESPONSE_FIELDS[1])
        return BannerMedium(__typename = __typename, url = url)
      }

      public fun Mapper(): ResponseFieldMapper<BannerMedium> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  public data class BannerLarge(
    public val __typename: String = "Image",
    public val url: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(BannerLarge.RESPONSE_FIELDS[0], this@BannerLarge.__typename)
      it.writeString(BannerLarge.RESPONSE_FIELDS[1], this@BannerLarge.url)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): BannerLarge {
        val __typename = reader.readString(BannerLarge.RESPONSE_FIELDS[0])!!
        val url = reader.readString(BannerLarge.RESPONSE_FIELDS[1])
        return BannerLarge(__typename = __typename, url = url)
      }

      public fun Mapper(): ResponseFieldMapper<BannerLarge> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * This has the same layout and index contract as SquareLarge, and it is filled from the
   * "background" alias.
   */
  public data class Background(
    public val __typename: String = "Image",
    public val url: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(Background.RESPONSE_FIELDS[0], this@Background.__typename)
      it.writeString(Background.RESPONSE_FIELDS[1], this@Background.url)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): Background {
        val __typename = reader.readString(Background.RESPONSE_FIELDS[0])!!
        val url = reader.readString(Background.RESPONSE_FIELDS[1])
        return Background(__typename = __typename, url = url)
      }

      public fun Mapper(): ResponseFieldMapper<Background> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

}
