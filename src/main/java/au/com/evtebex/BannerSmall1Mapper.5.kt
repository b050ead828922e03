/*
 * Apollo field mapper building ShowsByCategorySlugQuery.BannerSmall1 by delegating the reader to
 * BannerSmall1's invoke operator and returning its result unchanged.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerSmall1Mapper : ResponseFieldMapper<ShowsByCategorySlugQuery.BannerSmall1> {
  override fun map(responseReader: ResponseReader): ShowsByCategorySlugQuery.BannerSmall1 =
      ShowsByCategorySlugQuery.BannerSmall1.invoke(responseReader)
}
