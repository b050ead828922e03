/*
 * Declares a GraphQL query named PlaylistBySlug that fetches one playlist by its slug, along with
 * a page of its episodes, its images, its alert, its trailer and its paging counts. The companion
 * object holds the operation name and the query text as shared constants, so every instance of the
 * query class sees the same values.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Typed as a Query whose data and wrapped data are both the nested Data type, with plain
 * Operation.Variables as its variables type.
 */
public class PlaylistBySlugQuery : Query<PlaylistBySlugQuery.Data, PlaylistBySlugQuery.Data, Operation.Variables> {
  public companion object {
    /**
     * Created once with the companion object; name() returns the same string that names the
     * operation inside QUERY_DOCUMENT, so the two match.
     */
    public val OPERATION_NAME: OperationName =
        object : OperationName {
          override fun name(): String = "PlaylistBySlug"
        }

    /**
     * Only slug must be supplied: page falls back to 1 and feedType to EPISODES when omitted, and
     * images may be left out. Each ${'$'} writes a literal dollar sign, since a raw string cannot
     * escape one, and trimMargin strips each line's leading whitespace through the bar. The paging
     * fields, such as currentPage and totalPage, describe which slice the episodes list holds.
     */
    public val QUERY_DOCUMENT: String = """
        |query PlaylistBySlug(${'$'}slug: String!, ${'$'}page: Int = 1, ${'$'}feedType: FeedType = EPISODES, ${'$'}images: ImageOptions) {
        |  playlistBySlug(slug: ${'$'}slug, page: ${'$'}page, feedType: ${'$'}feedType, images: ${'$'}images) {
        |    __typename
        |    id
        |    slug
        |    title
        |    coverType
        |    author
        |    headline
        |    content
        |    isAllSubscribersFollowing
        |    isCurated
        |    images {
        |      __typename
        |      square {
        |        __typename
        |        audioUrl
        |      }
        |      squareSmall {
        |        __typename
        |        audioUrl
        |      }
        |      squareMedium {
        |        __typename
        |        audioUrl
        |      }
        |      squareLarge {
        |        __typename
        |        audioUrl
        |      }
        |      banner {
        |        __typename
        |        audioUrl
        |      }
        |      bannerSmall {
        |        __typename
        |        audioUrl
        |      }
        |      bannerMedium {
        |        __typename
        |        audioUrl
        |      }
        |      bannerLarge {
        |        __typename
        |        audioUrl
        |      }
        |      background {
        |        __typename
        |        audioUrl
        |      }
        |      backgroundSmall {
        |        __typename
        |        audioUrl
        |      }
        |      backgroundLarge {
        |        __typename
        |        audioUrl
        |      }
        |      previewImage {
        |        __typename
        |        audioUrl
        |      }
        |    }
        |    totalItemCount
        |    itemCount
        |    itemCountPerPage
        |    currentPage
        |    totalPage
        |    toChangeExternalEventTrackingIdState
        |    alert {
        |      __typename
        |      id
        |      slug
        |      content
        |    }
        |    themeColor
        |    trailerImage {
        |      __typename
        |      path
        |      description
        |      caption
        |      width
        |      height
        |    }
        |    trailerEpisode {
        |      __typename
        |      audioUrl
        |    }
        |    episodes {
        |      __typename
        |      id
        |      title
        |      description
        |      artworkUrl
        |      previewUrl
        |    }
        |    streamUrl
        |  }
        |}

        """.trimMargin()
  }

}
