/*
 * Apollo field mapper for ShowsByCategorySlugQuery.BannerMedium1 that hands the reader to
 * BannerMedium1's invoke operator and adds nothing else.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMedium1Mapper : ResponseFieldMapper<ShowsByCategorySlugQuery.BannerMedium1> {
  override fun map(responseReader: ResponseReader): ShowsByCategorySlugQuery.BannerMedium1 =
      ShowsByCategorySlugQuery.BannerMedium1.invoke(responseReader)
}
