/*
 * Function object that turns a ResponseReader into a typed BackgroundLarge through
 * BackgroundLarge.invoke, for use where a lambda is expected.
 */
package au.com.evtebex

import au.com.evtebex.BrowseTrendingEpisodesQuery.BackgroundLarge
import com.apollographql.apollo.api.internal.ResponseReader

internal object BackgroundLargeReader : (ResponseReader) -> BackgroundLarge {
  override fun invoke(reader: ResponseReader): BackgroundLarge = BackgroundLarge.invoke(reader)
}
