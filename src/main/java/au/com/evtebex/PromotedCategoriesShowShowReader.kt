/*
 * Exposes Show's invoke as a function value that forwards the reader unchanged;
 * PromotedCategoriesShowShowsItemReader passes it to readObject.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

object PromotedCategoriesShowShowReader : Function1<ResponseReader, BrowsePromotedCategoriesShowsQuery.Show> {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesShowsQuery.Show = BrowsePromotedCategoriesShowsQuery.Show.invoke(reader)
}
