/*
 * Builds a BackgroundLarge for Apollo's response mapping by passing the given reader straight to
 * that type's constructor, with no parsing of its own.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrowseLatestPreviewsQueryBackgroundLargeMapper :
    ResponseFieldMapper<BrowseLatestPreviewsQuery.BackgroundLarge> {
    override fun map(responseReader: ResponseReader): BrowseLatestPreviewsQuery.BackgroundLarge {
        return BrowseLatestPreviewsQuery.BackgroundLarge(responseReader)
    }
}
