/*
 * Shared singleton usable as a (ResponseReader) -> Images function; invoke passes the reader to
 * the Images constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesReader : Function1<ResponseReader, BrowsePromotedCategoriesQuery.Images> {
    override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesQuery.Images {
        return BrowsePromotedCategoriesQuery.Images(reader)
    }
}
