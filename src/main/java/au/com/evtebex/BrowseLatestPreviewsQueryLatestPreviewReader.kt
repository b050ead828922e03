/*
 * Function object building a LatestPreview from a reader, which the list item reader in this
 * package passes to readObject for each element.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrowseLatestPreviewsQueryLatestPreviewReader: Function1<ResponseReader, BrowseLatestPreviewsQuery.LatestPreview> {
    override fun invoke(reader: ResponseReader): BrowseLatestPreviewsQuery.LatestPreview = BrowseLatestPreviewsQuery.LatestPreview(reader)
}
