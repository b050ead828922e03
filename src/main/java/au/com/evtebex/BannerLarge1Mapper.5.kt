/*
 * Apollo field mapper for ShowsByCategorySlugQuery.BannerLarge1; map delegates the whole reader to
 * BannerLarge1's invoke operator and returns its result.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerLarge1Mapper : ResponseFieldMapper<ShowsByCategorySlugQuery.BannerLarge1> {
  override fun map(responseReader: ResponseReader): ShowsByCategorySlugQuery.BannerLarge1 =
      ShowsByCategorySlugQuery.BannerLarge1.invoke(responseReader)
}
