/*
 * Builds a BannerMedium for Apollo's response mapping by passing the reader straight to its
 * constructor, and the mapper keeps no state between calls.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrowseLatestPreviewsQueryBannerMediumMapper :
    ResponseFieldMapper<BrowseLatestPreviewsQuery.BannerMedium> {
    override fun map(responseReader: ResponseReader): BrowseLatestPreviewsQuery.BannerMedium {
        return BrowseLatestPreviewsQuery.BannerMedium(responseReader)
    }
}
