/*
 * Exposes the BannerLarge constructor as a ResponseFieldMapper, so each map call builds one new
 * object from the reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoriesQueryBannerLargeMapper : ResponseFieldMapper<CategoriesQuery.BannerLarge> {
  override fun map(responseReader: ResponseReader) = CategoriesQuery.BannerLarge(responseReader)
}
