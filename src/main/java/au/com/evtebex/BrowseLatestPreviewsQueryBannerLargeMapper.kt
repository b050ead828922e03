/*
 * Apollo field mapper for BannerLarge, where each map call creates a fresh BannerLarge from the
 * reader and leaves all field reading to that constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrowseLatestPreviewsQueryBannerLargeMapper :
    ResponseFieldMapper<BrowseLatestPreviewsQuery.BannerLarge> {
    override fun map(responseReader: ResponseReader): BrowseLatestPreviewsQuery.BannerLarge {
        return BrowseLatestPreviewsQuery.BannerLarge(responseReader)
    }
}
