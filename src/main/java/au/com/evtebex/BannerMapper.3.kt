/*
 * Apollo field mapper that reads a Banner by delegating to Banner.invoke, so callers get the
 * result as Any.
 */
package au.com.evtebex

import au.com.evtebex.BrowseTrendingEpisodesQuery.Banner
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMapper() : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = Banner.invoke(responseReader)
}
