/*
 * Singleton function that converts a ResponseReader into a SquareMedium by calling its constructor
 * with that reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrowseLatestPreviewsQuerySquareMediumReader:
    Function1<ResponseReader, BrowseLatestPreviewsQuery.SquareMedium> {
    override fun invoke(reader: ResponseReader): BrowseLatestPreviewsQuery.SquareMedium =
        BrowseLatestPreviewsQuery.SquareMedium(reader)
}
