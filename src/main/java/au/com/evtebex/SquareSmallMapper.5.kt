/*
 * Gives Apollo a ResponseFieldMapper for SquareSmall; map keeps no state and forwards the reader
 * unchanged to the SquareSmall constructor to build the value.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareSmallMapper : ResponseFieldMapper<BrowsePromotedCategoriesQuery.SquareSmall> {
    override fun map(responseReader: ResponseReader): BrowsePromotedCategoriesQuery.SquareSmall {
        return BrowsePromotedCategoriesQuery.SquareSmall(responseReader)
    }
}
