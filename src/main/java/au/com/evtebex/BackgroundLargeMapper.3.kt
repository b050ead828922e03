/*
 * Apollo field mapper that reads a BackgroundLarge by passing the reader to
 * BackgroundLarge.invoke, returning it untyped as Any.
 */
package au.com.evtebex

import au.com.evtebex.BrowseTrendingEpisodesQuery.BackgroundLarge
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundLargeMapper() : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = BackgroundLarge.invoke(responseReader)
}
