/*
 * Stateless singleton that turns a ResponseReader into a SquareLarge by passing it to the
 * SquareLarge constructor.
 */
package au.com.evtebex

import au.com.evtebex.BrowseInfoShowsQuery.SquareLarge
import com.apollographql.apollo.api.internal.ResponseReader

internal object SquareLargeReader : Function1<ResponseReader, SquareLarge> {
  override operator fun invoke(reader: ResponseReader): SquareLarge = SquareLarge(reader)
}
