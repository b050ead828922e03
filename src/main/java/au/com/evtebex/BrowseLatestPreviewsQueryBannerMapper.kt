/*
 * Apollo field mapper for Banner whose map delegates wholly to the Banner constructor, passing the
 * response reader through unchanged.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrowseLatestPreviewsQueryBannerMapper:ResponseFieldMapper<BrowseLatestPreviewsQuery.Banner> {
    override fun map(responseReader: ResponseReader): BrowseLatestPreviewsQuery.Banner = BrowseLatestPreviewsQuery.Banner(responseReader)
}
