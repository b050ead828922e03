/*
 * Defines an Apollo GraphQL query that looks up one playlist by its slug and asks for its name,
 * slug and description, keeping the query text and operation name as shared companion constants.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class PlaylistBySlugQuery(val slug: String) : Query<PlaylistBySlugQuery.Data, Data, Operation.Variables> {

  public companion object {
    /**
     * The ${'$'} form puts a literal dollar sign into the text, because a bare $ would start a
     * Kotlin string template.
     */
    public val QUERY_DOCUMENT: String = "query PlaylistBySlug(${'$'}slug: String!) {\n" +
        "  playlist(slug: ${'$'}slug) {\n" +
        "    name\n" +
        "    slug\n" +
        "    description\n" +
        "  }\n" +
        "}"

    /**
     * The returned name matches the operation name written in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "PlaylistBySlug"
    }
  }
}
