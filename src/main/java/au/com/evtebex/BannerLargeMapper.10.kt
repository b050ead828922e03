/*
 * Maps a ResponseReader to ShowsByCategorySlugQuery.BannerLarge through BannerLarge's invoke
 * operator, so any change to how its fields are read belongs there.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerLargeMapper : ResponseFieldMapper<ShowsByCategorySlugQuery.BannerLarge> {
  override fun map(responseReader: ResponseReader): ShowsByCategorySlugQuery.BannerLarge =
      ShowsByCategorySlugQuery.BannerLarge.invoke(responseReader)
}
