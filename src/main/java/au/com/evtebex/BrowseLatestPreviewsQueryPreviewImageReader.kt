/*
 * Function object that returns a new PreviewImage constructed from the ResponseReader it is given.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrowseLatestPreviewsQueryPreviewImageReader: Function1<ResponseReader, BrowseLatestPreviewsQuery.PreviewImage> {
    override fun invoke(reader: ResponseReader): BrowseLatestPreviewsQuery.PreviewImage = BrowseLatestPreviewsQuery.PreviewImage(reader)
}
