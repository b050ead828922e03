/*
 * Apollo field mapper for the query's top-level Data, building Data from the response reader and
 * leaving all parsing to Data's constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrowseLatestPreviewsQueryDataMapper: ResponseFieldMapper<BrowseLatestPreviewsQuery.Data> {
    override fun map(responseReader: ResponseReader): BrowseLatestPreviewsQuery.Data {
        return BrowseLatestPreviewsQuery.Data(responseReader)
    }
}
