/*
 * Function object that turns a ResponseReader into a typed SquareMedium through
 * SquareMedium.invoke, for use as a reader lambda.
 */
package au.com.evtebex

import au.com.evtebex.BrowseTrendingEpisodesQuery.SquareMedium
import com.apollographql.apollo.api.internal.ResponseReader

internal object SquareMediumReader : (ResponseReader) -> SquareMedium {
  override fun invoke(reader: ResponseReader): SquareMedium = SquareMedium.invoke(reader)
}
