/*
 * Kotlin function object that turns a ResponseReader into a BackgroundLarge by handing the reader
 * unchanged to its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrowseLatestPreviewsQueryBackgroundLargeReader :
    Function1<ResponseReader, BrowseLatestPreviewsQuery.BackgroundLarge> {
    override fun invoke(reader: ResponseReader): BrowseLatestPreviewsQuery.BackgroundLarge =
        BrowseLatestPreviewsQuery.BackgroundLarge(reader)
}
