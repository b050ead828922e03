/*
 * Reads one element of the promoted-shows list by handing
 * BrowsePromotedShowsQueryPromotedShowReader to readObject, so every list entry is parsed as a
 * nested PromotedShow object.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrowsePromotedShowsQueryPromotedShowsListItemReader :
    Function1<ResponseReader.ListItemReader, BrowsePromotedShowsQuery.PromotedShow> {
  override fun invoke(reader: ResponseReader.ListItemReader): BrowsePromotedShowsQuery.PromotedShow =
      reader.readObject(BrowsePromotedShowsQueryPromotedShowReader)
}
