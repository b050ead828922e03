/*
 * Gives Apollo a ResponseFieldMapper for SquareLarge; map keeps no state and forwards the reader
 * unchanged to the SquareLarge constructor to build the value.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareLargeMapper : ResponseFieldMapper<BrowsePromotedCategoriesQuery.SquareLarge> {
    override fun map(responseReader: ResponseReader): BrowsePromotedCategoriesQuery.SquareLarge {
        return BrowsePromotedCategoriesQuery.SquareLarge(responseReader)
    }
}
