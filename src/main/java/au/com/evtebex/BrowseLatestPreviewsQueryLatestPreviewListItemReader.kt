/*
 * Reads one list element as a LatestPreview by asking the list item reader for an object and
 * parsing it with LatestPreviewReader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrowseLatestPreviewsQueryLatestPreviewListItemReader {
    operator fun invoke(reader: ResponseReader.ListItemReader): BrowseLatestPreviewsQuery.LatestPreview {
        return reader.readObject(BrowseLatestPreviewsQueryLatestPreviewReader)
    }
}
