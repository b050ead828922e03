/*
 * A singleton function that builds a BannerMedium by passing the reader to its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoriesQueryImagesBannerMediumReader : Function1<ResponseReader, CategoriesQuery.BannerMedium> {
  override operator fun invoke(reader: ResponseReader) = CategoriesQuery.BannerMedium(reader)
}
