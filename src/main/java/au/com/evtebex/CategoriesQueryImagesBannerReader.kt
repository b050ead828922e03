/*
 * A singleton function that builds a Banner by passing the reader to its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoriesQueryImagesBannerReader : Function1<ResponseReader, CategoriesQuery.Banner> {
  override operator fun invoke(reader: ResponseReader) = CategoriesQuery.Banner(reader)
}
