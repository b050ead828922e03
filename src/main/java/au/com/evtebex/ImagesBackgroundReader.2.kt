/*
 * Stateless singleton function that builds a Background by handing the reader to
 * Background.invoke, nullable result included.
 */
package au.com.evtebex

import au.com.evtebex.EpisodeByIdQuery.Background
import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBackgroundReader : Function1<ResponseReader, Background?> {
  override fun invoke(reader: ResponseReader): Background? = Background.invoke(reader)
}
