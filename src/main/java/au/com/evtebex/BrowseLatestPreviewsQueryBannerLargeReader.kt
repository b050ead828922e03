/*
 * Stateless singleton function that converts a ResponseReader into a BannerLarge by calling its
 * constructor with the reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrowseLatestPreviewsQueryBannerLargeReader :
    Function1<ResponseReader, BrowseLatestPreviewsQuery.BannerLarge> {
    override fun invoke(reader: ResponseReader): BrowseLatestPreviewsQuery.BannerLarge =
        BrowseLatestPreviewsQuery.BannerLarge(reader)
}
