/*
 * Apollo field mapper that reads a BannerSmall by delegating to BannerSmall.invoke, so callers
 * receive it as Any.
 */
package au.com.evtebex

import au.com.evtebex.BrowseTrendingEpisodesQuery.BannerSmall
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerSmallMapper() : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = BannerSmall.invoke(responseReader)
}
