/*
 * Exposes BrowsePromotedCategoriesShowsQuery.PreviewImage1.invoke as a stateless Function1 object,
 * so callers can pass it as a ResponseReader-to-PreviewImage1 function.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images1PreviewImageReader : Function1<
    ResponseReader,
    BrowsePromotedCategoriesShowsQuery.PreviewImage1> {
  override fun invoke(reader: ResponseReader):
      BrowsePromotedCategoriesShowsQuery.PreviewImage1 = BrowsePromotedCategoriesShowsQuery.PreviewImage1.invoke(reader)
}
