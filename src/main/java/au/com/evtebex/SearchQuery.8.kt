/*
 * Holds the text and name of one GraphQL query, Search, for the Apollo client; the document asks
 * for search results with their image sets and content entries, plus the next page marker. The
 * search arguments are fixed string literals inside the document, and the class declares plain
 * Operation.Variables as its variables type.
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
 * Data fills both the response data and the wrapped result type parameters.
 */
class SearchQuery : Query<SearchQuery.Data, SearchQuery.Data, Operation.Variables> {
  companion object {
    /**
     * trimMargin drops each line's indentation up to and including the pipe, so the sent text
     * begins at query; each object selection also requests __typename.
     */
    val QUERY_DOCUMENT: String = """
    |query Search {
    |  search(q: "<and adaptive.page.term>", take: "<and adaptive.page.pageSize>", skip: "<and adaptive.page.skip>", attributes: "home:common,content:common,content:summary,content:principle_artists") {
    |    __typename
    |    data {
    |      __typename
    |      uuid
    |      adults
    |      commonImages {
    |        __typename
    |        square {
    |          large
    |        }
    |        squareSmall {
    |          small
    |        }
    |        squareMedium {
    |          medium
    |        }
    |        squareLarge {
    |          large
    |        }
    |        banner {
    |          large
    |        }
    |        bannerSmall {
    |          small
    |        }
    |        bannerMedium {
    |          medium
    |        }
    |        bannerLarge {
    |          large
    |        }
    |        background {
    |          large
    |        }
    |        backgroundSmall {
    |          small
    |        }
    |        backgroundLarge {
    |          large
    |        }
    |        previewImage {
    |          small
    |        }
    |      }
    |      content {
    |        uuid
    |        __typename
    |        adults
    |      }
    |    }
    |    pageInfo {
    |      __typename
    |      nextPage
    |    }
    |  }
    |}
    """.trimMargin()

    /**
     * name() returns the same Search label that follows the query keyword in QUERY_DOCUMENT, so a
     * rename must change both.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "Search"
      }
    }
  }
}
