/*
 * Adapts the BannerMedium constructor to ResponseFieldMapper, so mapping a field means
 * constructing BannerMedium from the given reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoriesQueryBannerMediumMapper : ResponseFieldMapper<CategoriesQuery.BannerMedium> {
  override fun map(responseReader: ResponseReader) = CategoriesQuery.BannerMedium(responseReader)
}
