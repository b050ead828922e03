/*
 * Holds the text and the name of a GraphQL query that fetches one radio station by ID, typed as an
 * Apollo Query. The query takes two required variables. $id selects the station, and $stationId is
 * passed to both fields under rights. The response asks for the station's text fields, its publish
 * and schedule windows, genre, access rights and image variants. Each of the twelve image variants
 * carries an imageUrl, height, width and altText. OPERATION_NAME gives the same name that the
 * query text declares after the word "query".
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
 * The Query type parameters use Data for both the raw response data and the wrapped result, and
 * plain Operation.Variables for the variables.
 */
class RadioStationByIdQuery : Query<RadioStationByIdQuery.Data, RadioStationByIdQuery.Data, Operation.Variables> {

    // The image variants of a radio station, read from and written to a GraphQL response.
    companion object {
        /**
         * Every selection set, nested ones included, asks for __typename so that a response reader
         * can tell the concrete type of each object. The images fields sit inside an inline
         * fragment, so they are returned only when images is a CommonImages object. Each dollar
         * sign is escaped with a backslash so that Kotlin keeps it as a literal GraphQL variable
         * marker and does not treat it as a string template. Both variables are declared non-null
         * (ID! and String!), so a request that leaves either one out does not match this document.
         */
        val QUERY_DOCUMENT: String =
            "query RadioStationById(\$id: ID!, \$stationId: String!) {\n" +
            "  radioStationById(id: \$id) {\n" +
            "    __typename\n" +
            "    title\n" +
            "    description\n" +
            "    shortDescription\n" +
            "    publishedFrom\n" +
            "    publishedUntil\n" +
            "    scheduledFrom\n" +
            "    scheduledUntil\n" +
            "    fullDescription\n" +
            "    id\n" +
            "    genre {\n" +
            "      __typename\n" +
            "      id\n" +
            "      title\n" +
            "    }\n" +
            "    rights {\n" +
            "      __typename\n" +
            "      notAvailabilityCreateAccount(stationId: \$stationId)\n" +
            "      notAvailabilityLogIn(stationId: \$stationId)\n" +
            "    }\n" +
            "    images {\n" +
            "      __typename\n" +
            "      ... on CommonImages {\n" +
            "        square {\n" +
            "          __typename\n" +
            "          imageUrl\n" +
            "          height\n" +
            "          width\n" +
            "          altText\n" +
            "        }\n" +
            "        squareSmall {\n" +
            "          __typename\n" +
            "          imageUrl\n" +
            "          height\n" +
            "          width\n" +
            "          altText\n" +
            "        }\n" +
            "        squareMedium {\n" +
            "          __typename\n" +
            "          imageUrl\n" +
            "          height\n" +
            "          width\n" +
            "          altText\n" +
            "        }\n" +
            "        squareLarge {\n" +
            "          __typename\n" +
            "          imageUrl\n" +
            "          height\n" +
            "          width\n" +
            "          altText\n" +
            "        }\n" +
            "        banner {\n" +
            "          __typename\n" +
            "          imageUrl\n" +
            "          height\n" +
            "          width\n" +
            "          altText\n" +
            "        }\n" +
            "        bannerSmall {\n" +
            "          __typename\n" +
            "          imageUrl\n" +
            "          height\n" +
            "          width\n" +
            "          altText\n" +
            "        }\n" +
            "        bannerMedium {\n" +
            "          __typename\n" +
            "          imageUrl\n" +
            "          height\n" +
            "          width\n" +
            "          altText\n" +
            "        }\n" +
            "        bannerLarge {\n" +
            "          __typename\n" +
            "          imageUrl\n" +
            "          height\n" +
            "          width\n" +
            "          altText\n" +
            "        }\n" +
            "        background {\n" +
            "          __typename\n" +
            "          imageUrl\n" +
            "          height\n" +
            "          width\n" +
            "          altText\n" +
            "        }\n" +
            "        backgroundSmall {\n" +
            "          __typename\n" +
            "          imageUrl\n" +
            "          height\n" +
            "          width\n" +
            "          altText\n" +
            "        }\n" +
            "        backgroundLarge {\n" +
            "          __typename\n" +
            "          imageUrl\n" +
            "          height\n" +
            "          width\n" +
            "          altText\n" +
            "        }\n" +
            "        previewImage {\n" +
            "          __typename\n" +
            "          imageUrl\n" +
            "          height\n" +
            "          width\n" +
            "          altText\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
        /**
         * The name is built as an anonymous OperationName object. Its value must stay equal to the
         * operation name written in QUERY_DOCUMENT for the two to agree.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "RadioStationById"
            }
        }
    }
}
