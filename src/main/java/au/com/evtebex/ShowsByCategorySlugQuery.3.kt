/*
 * Defines a GraphQL query for the Apollo client that looks up shows by a category URL path, with
 * optional paging. It asks for the current page number and, for each show, its id, uri, urlPath,
 * name and three image URLs. The class gives Apollo a fixed operation name and document text, both
 * held in its companion object.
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
 * Data serves as both the parsed response type and the wrapped type, so no conversion step exists
 * between them.
 */
class ShowsByCategorySlugQuery : Query<ShowsByCategorySlugQuery.Data,
    ShowsByCategorySlugQuery.Data, Operation.Variables> {
  override fun name(): OperationName = OPERATION_NAME

  /**
   * categoryUrlPath is required (String!), while currentPage and pageSize may be omitted. Every
   * selection set also requests __typename.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the same instance, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Both values are created once and shared by every instance of the query.
   */
  companion object {
    /**
     * The query document to be used for executing this query.
     */
    val QUERY_DOCUMENT: String = (
                "query ShowsByCategorySlug(\$categoryUrlPath: String!, \$currentPage: Int, \$pageSize: Int) {\n"
                + "  showsByCategorySlug(categoryUrlPath: \$categoryUrlPath, currentPage: \$currentPage, pageSize: \$pageSize) {\n"
                + "    __typename\n"
                + "    pageInfo {\n"
                + "      __typename\n"
                + "      currentPage\n"
                + "    }\n"
                + "    shows {\n"
                + "      __typename\n"
                + "      id\n"
                + "      uri\n"
                + "      urlPath\n"
                + "      backgroundSmall {\n"
                + "        __typename\n"
                + "        url\n"
                + "      }\n"
                + "      backgroundLarge {\n"
                + "        __typename\n"
                + "        url\n"
                + "      }\n"
                + "      name\n"
                + "      previewImage {\n"
                + "        __typename\n"
                + "        url\n"
                + "      }\n"
                + "    }\n"
                + "  }\n"
                + "}")

    /**
     * The name of this query, ShowsByCategorySlug
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // This string matches the operation name in the QUERY_DOCUMENT header.
      override fun name(): String = "ShowsByCategorySlug"
    }
  }

}
