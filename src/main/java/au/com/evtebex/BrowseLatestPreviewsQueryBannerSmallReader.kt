/*
 * Singleton function that turns a ResponseReader into a BannerSmall by passing the reader to its
 * constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrowseLatestPreviewsQueryBannerSmallReader :
    Function1<ResponseReader, BrowseLatestPreviewsQuery.BannerSmall> {
    override fun invoke(reader: ResponseReader): BrowseLatestPreviewsQuery.BannerSmall =
        BrowseLatestPreviewsQuery.BannerSmall(reader)
}
