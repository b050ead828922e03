/*
 * Apollo field mapper for Background whose map does no reading itself and just passes the reader
 * to the Background constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrowseLatestPreviewsQueryBackgroundMapper: ResponseFieldMapper<BrowseLatestPreviewsQuery.Background> {
    override fun map(responseReader: ResponseReader): BrowseLatestPreviewsQuery.Background = BrowseLatestPreviewsQuery.Background(responseReader)
}
