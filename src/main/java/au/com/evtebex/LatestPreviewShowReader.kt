/*
 * Function object that builds a typed BrowseLatestPreviewsQuery.Show from a response reader, so it
 * can be passed wherever a (ResponseReader) -> Show function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal class LatestPreviewShowReader: Function1<ResponseReader, BrowseLatestPreviewsQuery.Show> {
  override fun invoke(reader: ResponseReader): BrowseLatestPreviewsQuery.Show = BrowseLatestPreviewsQuery.Show.Companion.invoke(reader)
}
