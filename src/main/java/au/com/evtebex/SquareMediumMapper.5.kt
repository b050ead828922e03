/*
 * Gives Apollo a ResponseFieldMapper for SquareMedium; map does no reading of its own and passes
 * the reader on to the SquareMedium constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMediumMapper : ResponseFieldMapper<BrowsePromotedCategoriesQuery.SquareMedium> {
    override fun map(responseReader: ResponseReader): BrowsePromotedCategoriesQuery.SquareMedium {
        return BrowsePromotedCategoriesQuery.SquareMedium(responseReader)
    }
}
