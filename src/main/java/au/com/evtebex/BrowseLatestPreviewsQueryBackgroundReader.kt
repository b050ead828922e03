/*
 * Singleton function object that, when invoked with a reader, returns a new Background built from
 * that reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrowseLatestPreviewsQueryBackgroundReader: Function1<ResponseReader, BrowseLatestPreviewsQuery.Background> {
    override fun invoke(reader: ResponseReader): BrowseLatestPreviewsQuery.Background = BrowseLatestPreviewsQuery.Background(reader)
}
