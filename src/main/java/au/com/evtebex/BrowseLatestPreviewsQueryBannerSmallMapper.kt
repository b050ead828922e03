/*
 * Apollo field mapper for BannerSmall that holds no state and returns a new BannerSmall built from
 * the given reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrowseLatestPreviewsQueryBannerSmallMapper :
    ResponseFieldMapper<BrowseLatestPreviewsQuery.BannerSmall> {
    override fun map(responseReader: ResponseReader): BrowseLatestPreviewsQuery.BannerSmall {
        return BrowseLatestPreviewsQuery.BannerSmall(responseReader)
    }
}
