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
 * Each argument is an Input rather than a plain nullable value, so a variable can be left unset
 * separately from being set to null. imageUrl is always requested at SQUARE_LARGE, whatever the
 * arguments are.
 */
class ShowsByCategorySlugQuery(
  val site: Input<String>,
  val listingType: Input<ListingTypeEnum>,
  val categorySlug: Input<String>,
  val limit: Input<Int>,
  val offset: Input<Int>,
  val sortOrder: Input<String>,
  val onlyNewSeasons: Input<Boolean>,
  val includeFuture: Input<Boolean>
) : Query<ShowsByCategorySlugQuery.Data, ShowsByCategorySlugQuery.Data, Operation.Variables> {
  companion object {
    /**
     * Each $variable in this document is declared with the same name as a constructor Input, and
     * the selection under items.images lists the same fields, in the same order, as
     * Images.RESPONSE_FIELDS. Renaming one side alone breaks that match. ${'$'} is needed because
     * a raw string has no backslash escapes, so it is the only way to write a literal $ here.
     */
    val QUERY_DOCUMENT: String =
        """query ShowsByCategorySlug(${'$'}site: String, ${'$'}listingType: ListingTypeEnum, ${'$'}categorySlug: String, ${'$'}limit: Int, ${'$'}offset: Int, ${'$'}sortOrder: String, ${'$'}onlyNewSeasons: Boolean, ${'$'}includeFuture: Boolean) {
  listingCategoryPage(site: ${'$'}site, listingType: ${'$'}listingType, categorySlug: ${'$'}categorySlug, limit: ${'$'}limit, offset: ${'$'}offset, sortOrder: ${'$'}sortOrder, onlyNewSeasons: ${'$'}onlyNewSeasons, includeFuture: ${'$'}includeFuture) {
    __typename
    title
    direction
    pagination {
      __typename
      count
      totalCount
    }
    slug
    items {
      __typename
      podcastGuid
      podcastSlug
      podcastTitle
      https
      description
      imageUrl(preferredSize: SQUARE_LARGE)
      seasonCount
      totalListeners
      episodeCount
      isActive
      isPrivate
      hasAccess
      lastPublishedAt
      categories {
        __typename
        title
        description
        slug
      }
      images {
        __typename
        square {
          __typename
          desktop
          tablet
          mobile
        }
        squareSmall {
          __typename
          desktop
          tablet
          mobile
        }
        squareMedium {
          __typename
          desktop
          tablet
          mobile
        }
        squareLarge {
          __typename
          desktop
          tablet
          mobile
        }
        banner {
          __typename
          desktop
          tablet
          mobile
        }
        bannerSmall {
          __typename
          desktop
          tablet
          mobile
        }
        bannerMedium {
          __typename
          desktop
          tablet
          mobile
        }
        bannerLarge {
          __typename
          desktop
          tablet
          mobile
        }
        background {
          __typename
          desktop
          tablet
          mobile
        }
        backgroundSmall {
          __typename
          desktop
          tablet
          mobile
        }
        backgroundLarge {
          __typename
          desktop
          tablet
          mobile
        }
        previewImage {
          __typename
          url
          width
          height
          expiresAt
        }
      }
      sites {
        __typename
        title
        ecommerceId
        slug
        previewMeta {
          __typename
          description
          title
        }
        isLive
      }
    }
  }
}"""

    /**
     * This must equal the operation name in QUERY_DOCUMENT ("query ShowsByCategorySlug").
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ShowsByCategorySlug"
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The __typename default only applies when Images is built by hand. invoke() always passes the
   * value read from the response.
   */
  data class Images(
    val __typename: String = "CommonImages",
    val square: Square?,
    val squareSmall: SquareSmall?,
    val squareMedium: SquareMedium?,
    val squareLarge: SquareLarge?,
    val banner: Banner?,
    val bannerSmall: BannerSmall?,
    val bannerMedium: BannerMedium?,
    val bannerLarge: BannerLarge?,
    val background: Background?,
    val backgroundSmall: BackgroundSmall?,
    val backgroundLarge: BackgroundLarge?,
    val previewImage: PreviewImage?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null property is written as null instead of being skipped, which keeps each optional
      // field present in the output.
      writer.writeObject(RESPONSE_FIELDS[1], square?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], squareSmall?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], squareMedium?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], squareLarge?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], banner?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], bannerSmall?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], bannerMedium?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], bannerLarge?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], background?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], backgroundSmall?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[11], backgroundLarge?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[12], previewImage?.marshaller())
    }

    companion object {
      /**
       * Index i here is the same field that marshaller() writes and invoke() reads at index i.
       * Inserting or reordering an entry shifts every later index in both places.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("square", "square", null, true, null),
        ResponseField.forObject("squareSmall", "squareSmall", null, true, null),
        ResponseField.forObject("squareMedium", "squareMedium", null, true, null),
        ResponseField.forObject("squareLarge", "squareLarge", null, true, null),
        ResponseField.forObject("banner", "banner", null, true, null),
        ResponseField.forObject("bannerSmall", "bannerSmall", null, true, null),
        ResponseField.forObject("bannerMedium", "bannerMedium", null, true, null),
        ResponseField.forObject("bannerLarge", "bannerLarge", null, true, null),
        ResponseField.forObject("background", "background", null, true, null),
        ResponseField.forObject("backgroundSmall", "backgroundSmall", null, true, null),
        ResponseField.forObject("backgroundLarge", "backgroundLarge", null, true, null),
        ResponseField.forObject("previewImage", "previewImage", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Images {
        // __typename is declared non-optional (the false flag above), so !! throws if the response
        // omits it rather than building an Images without a type.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The inner reader shadows the outer one and reads inside the nested object. The image
        // fields are declared optional, so readObject can return null and the property stays null.
        val square = reader.readObject<Square>(RESPONSE_FIELDS[1]) { reader ->
          Square(reader)
        }
        val squareSmall = reader.readObject<SquareSmall>(RESPONSE_FIELDS[2]) { reader ->
          SquareSmall(reader)
        }
        val squareMedium = reader.readObject<SquareMedium>(RESPONSE_FIELDS[3]) { reader ->
          SquareMedium(reader)
        }
        val squareLarge = reader.readObject<SquareLarge>(RESPONSE_FIELDS[4]) { reader ->
          SquareLarge(reader)
        }
        val banner = reader.readObject<Banner>(RESPONSE_FIELDS[5]) { reader ->
          Banner(reader)
        }
        val bannerSmall = reader.readObject<BannerSmall>(RESPONSE_FIELDS[6]) { reader ->
          BannerSmall(reader)
        }
        val bannerMedium = reader.readObject<BannerMedium>(RESPONSE_FIELDS[7]) { reader ->
          BannerMedium(reader)
        }
        val bannerLarge = reader.readObject<BannerLarge>(RESPONSE_FIELDS[8]) { reader ->
          BannerLarge(reader)
        }
        val background = reader.readObject<Background>(RESPONSE_FIELDS[9]) { reader ->
          Background(reader)
        }
        val backgroundSmall = reader.readObject<BackgroundSmall>(RESPONSE_FIELDS[10]) { reader ->
          BackgroundSmall(reader)
        }
        val backgroundLarge = reader.readObject<BackgroundLarge>(RESPONSE_FIELDS[11]) { reader ->
          BackgroundLarge(reader)
        }
        val previewImage = reader.readObject<PreviewImage>(RESPONSE_FIELDS[12]) { reader ->
          PreviewImage(reader)
        }
        return Images(
          __typename = __typename,
          square = square,
          squareSmall = squareSmall,
          squareMedium = squareMedium,
          squareLarge = squareLarge,
          banner = banner,
          bannerSmall = bannerSmall,
          bannerMedium = bannerMedium,
          bannerLarge = bannerLarge,
          background = background,
          backgroundSmall = backgroundSmall,
          backgroundLarge = backgroundLarge,
          previewImage = previewImage
        )
      }

      /**
       * This adapts invoke() to ResponseFieldMapper so callers can pass Images parsing where a
       * mapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper { reader ->
        Images(reader)
      }
    }
  }
}
