/*
 * Holds a GraphQL query for the Apollo client, with the query text and operation name kept as
 * shared values on the companion object.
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
 * Uses Data as both the response data type and the wrapped result type, and takes the plain
 * Operation.Variables type.
 */
class PlaylistBySlugQuery :
    Query<PlaylistBySlugQuery.Data, PlaylistBySlugQuery.Data, Operation.Variables> {

    companion object {
        /**
         * Declares $id and $site as required arguments and $social as an optional Boolean, then
         * selects playlist fields such as ordering, playlist_type, lastCommit and genres.
         */
        val QUERY_DOCUMENT: String = "query playlistBySlug(\$id: String!, \$site: Site!, \$social: Boolean) {\n" +
            " QUERY_DOCUMENT }\n" +
            "        saloon_id\n" +
            "        provider_id\n" +
            "        meta_title\n" +
            "        meta_description\n" +
            "      }\n" +
            "      dbUpdatedAt\n" +
            "      ordering {\n" +
            "        oid\n" +
            "        amount\n" +
            "      }\n" +
            "      playlist_type\n" +
            "      lastCommit\n" +
            "      genres {\n" +
            "        description\n" +
            "        id\n" +
            "        job_id\n" +
            "        name\n" +
            "        sid\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n"
        /**
         * Returns "playlistBySlug", the same name the query text gives its operation.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "playlistBySlug"
        }
    }

}
