/*
 * A singleton function that builds a BannerLarge by handing the reader to its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoriesQueryImagesBannerLargeReader : Function1<ResponseReader, CategoriesQuery.BannerLarge> {
  override operator fun invoke(reader: ResponseReader) = CategoriesQuery.BannerLarge(reader)
}
