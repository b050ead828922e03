/*
 * Singleton function that converts a ResponseReader into a SquareLarge by calling its constructor
 * with that reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrowseLatestPreviewsQuerySquareLargeReader:
    Function1<ResponseReader, BrowseLatestPreviewsQuery.SquareLarge> {
    override fun invoke(reader: ResponseReader): BrowseLatestPreviewsQuery.SquareLarge =
        BrowseLatestPreviewsQuery.SquareLarge(reader)
}
