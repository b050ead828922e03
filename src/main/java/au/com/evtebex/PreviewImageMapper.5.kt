/*
 * Gives Apollo a ResponseFieldMapper for PreviewImage; map does no reading of its own and passes
 * the reader on to the PreviewImage constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PreviewImageMapper : ResponseFieldMapper<BrowsePromotedCategoriesQuery.PreviewImage> {
    override fun map(responseReader: ResponseReader): BrowsePromotedCategoriesQuery.PreviewImage {
        return BrowsePromotedCategoriesQuery.PreviewImage(responseReader)
    }
}
