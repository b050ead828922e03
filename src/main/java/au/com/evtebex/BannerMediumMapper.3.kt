/*
 * Apollo field mapper that reads a BannerMedium through BannerMedium.invoke and returns it typed
 * only as Any.
 */
package au.com.evtebex

import au.com.evtebex.BrowseTrendingEpisodesQuery.BannerMedium
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMediumMapper() : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = BannerMedium.invoke(responseReader)
}
