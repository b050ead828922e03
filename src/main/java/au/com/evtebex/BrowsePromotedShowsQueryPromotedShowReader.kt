/*
 * Singleton function object that builds a PromotedShow through PromotedShow.invoke; the
 * promoted-shows list-item reader passes it to readObject for each element.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrowsePromotedShowsQueryPromotedShowReader : Function1<ResponseReader, BrowsePromotedShowsQuery.PromotedShow> {
  override fun invoke(reader: ResponseReader): BrowsePromotedShowsQuery.PromotedShow =
      BrowsePromotedShowsQuery.PromotedShow.invoke(reader)
}
