/*
 * Apollo field mapper for Images whose map passes the response reader directly to the Images
 * constructor and returns the result.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrowseLatestPreviewsQueryImagesMapper:ResponseFieldMapper<BrowseLatestPreviewsQuery.Images> {
    override fun map(responseReader: ResponseReader): BrowseLatestPreviewsQuery.Images = BrowseLatestPreviewsQuery.Images(responseReader)
}
