/*
 * Declares an Apollo GraphQL query type whose raw and wrapped result types are both its nested
 * Data type.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Variables use the general Operation.Variables type rather than a query-specific one.
 */
class BrowsePromotedCategoriesShowsQuery :
    Query<BrowsePromotedCategoriesShowsQuery.Data, BrowsePromotedCategoriesShowsQuery.Data, Operation.Variables> {
}
