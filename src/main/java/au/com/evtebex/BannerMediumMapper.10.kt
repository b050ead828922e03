/*
 * Maps a ResponseReader to ShowsByCategorySlugQuery.BannerMedium; the result comes entirely from
 * BannerMedium's invoke operator called with the same reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMediumMapper : ResponseFieldMapper<ShowsByCategorySlugQuery.BannerMedium> {
  override fun map(responseReader: ResponseReader): ShowsByCategorySlugQuery.BannerMedium =
      ShowsByCategorySlugQuery.BannerMedium.invoke(responseReader)
}
