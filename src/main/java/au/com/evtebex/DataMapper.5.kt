/*
 * Lets Apollo build the query's Data result: map reads nothing itself and passes the given
 * ResponseReader straight to the Data constructor that takes a reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<BrowsePromotedCategoriesQuery.Data> {
    override fun map(responseReader: ResponseReader): BrowsePromotedCategoriesQuery.Data {
        return BrowsePromotedCategoriesQuery.Data(responseReader)
    }
}
