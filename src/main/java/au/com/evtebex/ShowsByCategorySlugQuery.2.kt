/*
 * Holds the GraphQL text and operation name for a query that fetches published, non-deleted shows
 * in one fixed category, with six image variants per show. Both values live in the companion
 * object, so they are shared and readable without building a query.
 */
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
     * The category slug is fixed in the text, not passed as a variable; aliases let images be
     * requested six times with different paths; trimMargin strips each leading bar.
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
     * Matches the operation name declared inside QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "showsByCategorySlug"
    }
  }

}
