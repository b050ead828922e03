/*
 * Stateless singleton function that builds a SquareLarge by handing the reader to
 * SquareLarge.invoke, nullable result included.
 */
package au.com.evtebex

import au.com.evtebex.EpisodeByIdQuery.SquareLarge
import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesSquareLargeReader : Function1<ResponseReader, SquareLarge?> {
  override fun invoke(reader: ResponseReader): SquareLarge? = SquareLarge.invoke(reader)
}
