/*
 * Apollo field mapper that reads a BackgroundSmall by delegating to BackgroundSmall.invoke, so
 * callers receive it as Any.
 */
package au.com.evtebex

import au.com.evtebex.BrowseTrendingEpisodesQuery.BackgroundSmall
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundSmallMapper() : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = BackgroundSmall.invoke(responseReader)
}
