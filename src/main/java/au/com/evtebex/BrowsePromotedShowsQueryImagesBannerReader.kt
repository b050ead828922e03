/*
 * Singleton function object that reads a Banner through Banner.invoke, usable wherever a
 * ResponseReader-to-Banner function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrowsePromotedShowsQueryImagesBannerReader : Function1<ResponseReader, BrowsePromotedShowsQuery.Banner> {
  override fun invoke(reader: ResponseReader): BrowsePromotedShowsQuery.Banner =
      BrowsePromotedShowsQuery.Banner.invoke(reader)
}
