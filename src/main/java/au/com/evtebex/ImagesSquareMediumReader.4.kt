/*
 * Stateless singleton function that builds a SquareMedium by handing the reader to
 * SquareMedium.invoke, nullable result included.
 */
package au.com.evtebex

import au.com.evtebex.EpisodeByIdQuery.SquareMedium
import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesSquareMediumReader : Function1<ResponseReader, SquareMedium?> {
  override fun invoke(reader: ResponseReader): SquareMedium? = SquareMedium.invoke(reader)
}
