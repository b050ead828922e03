/*
 * Parses one PromotedCategoriesShow by handing the reader to that type's invoke factory; the with
 * block only makes the reader the receiver before delegating.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotedCategoriesShowReader : Function1<ResponseReader, BrowsePromotedCategoriesShowsQuery.PromotedCategoriesShow> {
  override operator fun invoke(reader: ResponseReader): BrowsePromotedCategoriesShowsQuery.PromotedCategoriesShow = with(reader) {
    BrowsePromotedCategoriesShowsQuery.PromotedCategoriesShow.invoke(this)
  }
}
