/*
 * Exposes BannerSmall's constructor as a ResponseFieldMapper that builds a fresh object from each
 * reader it receives.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoriesQueryBannerSmallMapper : ResponseFieldMapper<CategoriesQuery.BannerSmall> {
  override fun map(responseReader: ResponseReader) = CategoriesQuery.BannerSmall(responseReader)
}
