/*
 * Adapts Square to Apollo's ResponseFieldMapper interface; each map call builds a new Square by
 * passing the reader to its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMapper : ResponseFieldMapper<BrowsePromotedCategoriesQuery.Square> {
    override fun map(responseReader: ResponseReader): BrowsePromotedCategoriesQuery.Square {
        return BrowsePromotedCategoriesQuery.Square(responseReader)
    }
}
