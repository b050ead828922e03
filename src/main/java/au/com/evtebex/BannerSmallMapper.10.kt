/*
 * Maps a ResponseReader to ShowsByCategorySlugQuery.BannerSmall by calling BannerSmall's invoke
 * operator with that reader and returning its result.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerSmallMapper : ResponseFieldMapper<ShowsByCategorySlugQuery.BannerSmall> {
  override fun map(responseReader: ResponseReader): ShowsByCategorySlugQuery.BannerSmall =
      ShowsByCategorySlugQuery.BannerSmall.invoke(responseReader)
}
