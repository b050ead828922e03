/*
 * Stateless singleton usable as a (ResponseReader) -> SquareSmall function; invoke passes the
 * reader to the SquareSmall constructor, just as SquareSmallMapper does.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquareSmallReader : Function1<ResponseReader, BrowsePromotedCategoriesQuery.SquareSmall> {
    override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesQuery.SquareSmall {
        return BrowsePromotedCategoriesQuery.SquareSmall(reader)
    }
}
