/*
 * Stateless singleton function that builds a BackgroundLarge by handing the reader to
 * BackgroundLarge.invoke, nullable result included.
 */
package au.com.evtebex

import au.com.evtebex.EpisodeByIdQuery.BackgroundLarge
import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBackgroundLargeReader : Function1<ResponseReader, BackgroundLarge?> {
  override fun invoke(reader: ResponseReader): BackgroundLarge? = BackgroundLarge.invoke(reader)
}
