/*
 * Apollo field mapper that reads a Background through Background.invoke and hands it back typed
 * only as Any.
 */
package au.com.evtebex

import au.com.evtebex.BrowseTrendingEpisodesQuery.Background
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundMapper() : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = Background.invoke(responseReader)
}
