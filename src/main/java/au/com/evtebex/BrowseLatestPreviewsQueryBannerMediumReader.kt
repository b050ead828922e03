/*
 * Function object that converts a ResponseReader into a BannerMedium, so it can be passed wherever
 * a reading function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrowseLatestPreviewsQueryBannerMediumReader :
    Function1<ResponseReader, BrowseLatestPreviewsQuery.BannerMedium> {
    override fun invoke(reader: ResponseReader): BrowseLatestPreviewsQuery.BannerMedium =
        BrowseLatestPreviewsQuery.BannerMedium(reader)
}
