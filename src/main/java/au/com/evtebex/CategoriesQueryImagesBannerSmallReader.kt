/*
 * A singleton function that builds a BannerSmall by passing the reader to its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoriesQueryImagesBannerSmallReader : Function1<ResponseReader, CategoriesQuery.BannerSmall> {
  override operator fun invoke(reader: ResponseReader) = CategoriesQuery.BannerSmall(reader)
}
