/*
 * Writes each LatestPreview into a list as an object using that preview's own marshaller, so a
 * null or empty list writes no items at all.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object BrowseLatestPreviewsQueryLatestPreviewsWriter {
    operator fun invoke(list: List<BrowseLatestPreviewsQuery.LatestPreview>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { it.apply { listItemWriter.writeObject(marshaller()) }}
    }
}
