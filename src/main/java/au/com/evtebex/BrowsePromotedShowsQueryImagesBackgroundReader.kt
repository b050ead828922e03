/*
 * Singleton function object that reads a Background through Background.invoke, usable wherever a
 * ResponseReader-to-Background function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrowsePromotedShowsQueryImagesBackgroundReader : Function1<ResponseReader, BrowsePromotedShowsQuery.Background> {
  override fun invoke(reader: ResponseReader): BrowsePromotedShowsQuery.Background =
      BrowsePromotedShowsQuery.Background.invoke(reader)
}
