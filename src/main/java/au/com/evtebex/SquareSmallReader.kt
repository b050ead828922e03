/*
 * Singleton function object that creates a SquareSmall from a ResponseReader by calling its reader
 * constructor when invoked.
 */
package au.com.evtebex

import au.com.evtebex.BrowseInfoShowsQuery.SquareSmall
import com.apollographql.apollo.api.internal.ResponseReader

internal object SquareSmallReader : Function1<ResponseReader, SquareSmall> {
  override operator fun invoke(reader: ResponseReader): SquareSmall = SquareSmall(reader)
}
