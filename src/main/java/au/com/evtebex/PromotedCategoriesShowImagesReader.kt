/*
 * Exposes Images' invoke as a function value taking a ResponseReader, forwarding it unchanged so
 * Images reads its own fields.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

object PromotedCategoriesShowImagesReader : Function1<ResponseReader, BrowsePromotedCategoriesShowsQuery.Images> {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesShowsQuery.Images = BrowsePromotedCategoriesShowsQuery.Images.invoke(reader)
}
