/*
 * Defines a GraphQL query that loads one category by slug, with its images and shows, the shows
 * optionally filtered by tier.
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
 * slug is required, while tier defaults to Input.absent(), which leaves the optional $tier
 * variable unset.
 */
class ShowsByCategorySlugQuery(
  val slug: String,
  val tier: Input<String> = Input.absent()
) : Query<ShowsByCategorySlugQuery.Data, ShowsByCategorySlugQuery.Data, Operation.Variables> {
  companion object {
    /**
     * $slug selects the category and $tier filters only its shows.
     */
    val QUERY_DOCUMENT: String =
        "query ShowsByCategorySlug(\$slug: String!, \$tier: String) { category(slug: \$slug) { __typename id name description slug colour images { __typename tile } shows(tier: \$tier) { __typename id slug name colourPrimary colourLight showType state description playlistCategories contentType images { __typename tile } } } }"

    /**
     * Matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ShowsByCategorySlug"
    }
  }

}
