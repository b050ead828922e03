/*
 * Exposes SquareSmall1's invoke as a plain function value, passing the reader through unchanged so
 * SquareSmall1 does all the reading.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

object Images1SquareSmallReader : Function1<ResponseReader, BrowsePromotedCategoriesShowsQuery.SquareSmall1> {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesShowsQuery.SquareSmall1 = BrowsePromotedCategoriesShowsQuery.SquareSmall1.invoke(reader)
}
