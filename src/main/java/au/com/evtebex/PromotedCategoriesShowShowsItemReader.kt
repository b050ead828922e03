/*
 * Reads one Show per list element: readObject opens the element as a nested object, and
 * PromotedCategoriesShowShowReader builds the Show from that object's reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

object PromotedCategoriesShowShowsItemReader : Function1<ListItemReader, BrowsePromotedCategoriesShowsQuery.Show> {
  override fun invoke(reader: ListItemReader): BrowsePromotedCategoriesShowsQuery.Show = reader.readObject<BrowsePromotedCategoriesShowsQuery.Show>(PromotedCategoriesShowShowReader)
}
