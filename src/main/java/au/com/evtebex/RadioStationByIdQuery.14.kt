/*
 * Declares a GraphQL query for Apollo that fetches one radio station by its slug. The companion
 * object holds the operation name and query text, shared by every instance, and name() hands back
 * that shared name.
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
 * Being a data class, two queries are equal exactly when their slugs match.
 */
data class RadioStationByIdQuery(private val slug: String):
    Query<RadioStationByIdQuery.Data, RadioStationByIdQuery.Data, Operation.Variables> {
    companion object {
        /**
         * Built once, so name() returns the same object for every query instance.
         */
        val OPERATION_NAME: OperationName = object: OperationName {
            override fun name(): String {
                return "RadioStationById"
            }
        }
       /**
        * The ${'$'} escape places a literal dollar sign in the text, so the GraphQL variable $slug
        * survives Kotlin string templating.
        */
       val QUERY_DOCUMENT = "query RadioStationById(${'$'}slug: String!) {  station(where: { slug: ${'$'}slug }) { __typename name slug stationCode stationType network state description backgroundColour images { small largeLandscape medium } audioStreams { __typename quality stream server } latitude longitude metaTitle metaDescription genres { __typename name } allRelatedStations { __typename latitude longitude genre stationName } relatedStations { __typename images { small } latitude longitude } networkShows { __typename description showLogo showName showSlug showUrl } shows { __typename description showLogo showName showSlug showUrl } } } "
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

}
