/*
 * Parses one element of a promoted-categories-shows list: readObject opens the item's object, and
 * the lambda's reader, which shadows the list reader, goes to PromotedCategoriesShow's invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotedCategoriesShowsReader : Function1<ResponseReader.ListItemReader, BrowsePromotedCategoriesShowsQuery.PromotedCategoriesShow> {
  override operator fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject<BrowsePromotedCategoriesShowsQuery.PromotedCategoriesShow> { reader ->
    BrowsePromotedCategoriesShowsQuery.PromotedCategoriesShow.invoke(reader)
  }
}
