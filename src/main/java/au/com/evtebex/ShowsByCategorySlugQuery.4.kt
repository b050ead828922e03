/*
 * Defines an Apollo GraphQL query that asks the server for one page of a listing category, chosen
 * by site, listing type and category slug. Paging is set by limit and offset, and a sort order and
 * two boolean filters narrow the page. The query text and operation name live once in the
 * companion object, and queryDocument hands that shared text to the client.
 */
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
 * The eight Input values match, one for one, the dollar-prefixed variables the query declares.
 * Apollo's Input wrapper lets each value be either supplied or left undefined.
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
     * Inside a Kotlin raw string a dollar sign would start a template, so ${'$'} writes a literal
     * one and the server sees $site and so on. Every selected object also asks for __typename.
     * Each item brings categories, sites, and images in eleven named variants, each with desktop,
     * tablet and mobile URLs, plus a previewImage with size and expiry.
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
     * This name matches the name written after the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ShowsByCategorySlug"
    }
  }

  /**
   * Returns the companion constant, so every call yields the same string without rebuilding it.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

}
