/*
 * Stateless singleton function that builds a BackgroundSmall by handing the reader to
 * BackgroundSmall.invoke, nullable result included.
 */
package au.com.evtebex

import au.com.evtebex.EpisodeByIdQuery.BackgroundSmall
import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBackgroundSmallReader : Function1<ResponseReader, BackgroundSmall?> {
  override fun invoke(reader: ResponseReader): BackgroundSmall? = BackgroundSmall.invoke(reader)
}
