/*
 * Supplies Apollo with a ResponseFieldMapper for PromotedCategory; map reads no fields itself and
 * hands the ResponseReader to the PromotedCategory constructor that builds the object.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotedCategoryMapper : ResponseFieldMapper<BrowsePromotedCategoriesQuery.PromotedCategory> {
    override fun map(responseReader: ResponseReader): BrowsePromotedCategoriesQuery.PromotedCategory {
        return BrowsePromotedCategoriesQuery.PromotedCategory(responseReader)
    }
}
