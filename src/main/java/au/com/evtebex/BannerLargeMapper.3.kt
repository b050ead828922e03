/*
 * Apollo field mapper that reads a BannerLarge through BannerLarge.invoke and returns it typed
 * only as Any.
 */
package au.com.evtebex

import au.com.evtebex.BrowseTrendingEpisodesQuery.BannerLarge
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerLargeMapper() : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = BannerLarge.invoke(responseReader)
}
