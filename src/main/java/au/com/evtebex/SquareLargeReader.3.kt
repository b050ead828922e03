/*
 * Function object that builds a typed SquareLarge from a ResponseReader via SquareLarge.invoke,
 * usable as a reader lambda.
 */
package au.com.evtebex

import au.com.evtebex.BrowseTrendingEpisodesQuery.SquareLarge
import com.apollographql.apollo.api.internal.ResponseReader

internal object SquareLargeReader : (ResponseReader) -> SquareLarge {
  override fun invoke(reader: ResponseReader): SquareLarge = SquareLarge.invoke(reader)
}
