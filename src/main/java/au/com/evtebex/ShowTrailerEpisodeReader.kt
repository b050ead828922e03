package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adds no behaviour; TrailerEpisode's companion invoke reads every field.
 */
internal class ShowTrailerEpisodeReader: Function1<ResponseReader, BrowseLatestPreviewsQuery.TrailerEpisode> {
  override fun invoke(reader: ResponseReader): BrowseLatestPreviewsQuery.TrailerEpisode = BrowseLatestPreviewsQuery.TrailerEpisode.Companion.invoke(reader)
}
