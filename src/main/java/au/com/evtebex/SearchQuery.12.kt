/*
 * Defines a GraphQL query for the Apollo client by holding its query text and operation name as
 * shared constants. The query takes one required string variable, and every selection also asks
 * for __typename.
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
 * The same Data type fills both the response and wrapped-data type parameters, and the variables
 * use the plain Operation.Variables type.
 */
class SearchQuery: Query<SearchQuery.Data, SearchQuery.Data, Operation.Variables> {

  companion object {
    /**
     * The escaped dollar signs keep Kotlin from treating $query as a string template, so the text
     * holds the GraphQL variable literally. That variable is passed only to feeds(url:), so
     * stations and libsynProviders are requested the same way for any input.
     */
    val QUERY_DOCUMENT: String = "query search(\$query: String!) {\n" +
        "  root {\n" +
        "    __typename\n" +
        "    stations {\n" +
        "      __typename\n" +
        "      name\n" +
        "      slug\n" +
        "      stationCode\n" +
        "      stationType\n" +
        "      network\n" +
        "      state\n" +
        "      description\n" +
        "      backgroundColour\n" +
        "      images {\n" +
        "        __typename\n" +
        "        api {\n" +
        "          __typename\n" +
        "          thumbnail\n" +
        "        }\n" +
        "        wide {\n" +
        "          __typename\n" +
        "          url\n" +
        "          path\n" +
        "        }\n" +
        "      }\n" +
        "      audioStreams {\n" +
        "        __typename\n" +
        "        url\n" +
        "        format\n" +
        "      }\n" +
        "      latitude\n" +
        "      longitude\n" +
        "      metaTitle\n" +
        "      metaDescription\n" +
        "      genres {\n" +
        "        __typename\n" +
        "        name\n" +
        "        slug\n" +
        "        description\n" +
        "      }\n" +
        "    }\n" +
        "    libsynProviders {\n" +
        "      __typename\n" +
        "      status\n" +
        "      webLink\n" +
        "    }\n" +
        "    feeds(url: \$query) {\n" +
        "      __typename\n" +
        "      status\n" +
        "      inSearchIndex\n" +
        "      name\n" +
        "      slug\n" +
        "    }\n" +
        "  }\n" +
        "}"

    /**
     * Returns the fixed name "search", which matches the operation name in the first line of
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "search"
      }
    }  }
}
