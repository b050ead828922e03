/*
 * Exposes Images1's invoke as a function value, forwarding the reader unchanged so Images1 reads
 * its own fields.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

object ShowImagesReader : Function1<ResponseReader, BrowsePromotedCategoriesShowsQuery.Images1> {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesShowsQuery.Images1 = BrowsePromotedCategoriesShowsQuery.Images1.invoke(reader)
}
