/*
 * Describes a GraphQL query with no variables that asks for each show matching a fixed
 * promoted-category filter, with its display fields and images. The query text and operation name
 * live in the companion object, and the class's methods return them.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class BrowsePromotedCategoriesShowsQuery : Query<BrowsePromotedCategoriesShowsQuery.Data, BrowsePromotedCategoriesShowsQuery.Data, Operation.Variables> {
  /**
   * Returns the shared companion constant, so every instance sends identical query text.
   */
  override fun queryDocument(): String = BrowsePromotedCategoriesShowsQuery.QUERY_DOCUMENT

  /**
   * Naming the Operation
   */
  override fun name(): OperationName = BrowsePromotedCategoriesShowsQuery.OPERATION_NAME

  /**
   * These values are built once per class and shared by all instances.
   */
  companion object {
    /**
     * The raw GraphQL document.
     */
    val QUERY_DOCUMENT: String = "#import \"imagesFragment.graphql\"\n#import \"heroLandscapeImagesFragmentFragment.graphql\"\n\nquery BrowsePromotedCategoriesShows {\n  shows(filter: {titleAudio:\"type:Show:promoted-category\"}) {\n    __typename\n    id\n    slug\n    name\n    colourPrimary\n    colourLight\n    showType\n    state\n    description\n    playlistCategories\n    contentType\n    images {\n      __typename\n      ...imagesFragment\n    }\n  }\n}"

    /**
     * The name of this operation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the operation name declared inside QUERY_DOCUMENT.
      override fun name(): String = "BrowsePromotedCategoriesShows"
    }
  }
}
