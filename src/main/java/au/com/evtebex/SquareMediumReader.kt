/*
 * Singleton function object that builds a SquareMedium from a ResponseReader, usable wherever a
 * plain function is expected.
 */
package au.com.evtebex

import au.com.evtebex.BrowseInfoShowsQuery.SquareMedium
import com.apollographql.apollo.api.internal.ResponseReader

internal object SquareMediumReader : Function1<ResponseReader, SquareMedium> {
  override operator fun invoke(reader: ResponseReader): SquareMedium = SquareMedium(reader)
}
