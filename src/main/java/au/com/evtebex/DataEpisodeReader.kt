/*
 * Stateless singleton function that builds an Episode by handing the reader to Episode.invoke.
 */
package au.com.evtebex

import au.com.evtebex.EpisodeByIdQuery.Episode
import com.apollographql.apollo.api.internal.ResponseReader

internal object DataEpisodeReader : Function1<ResponseReader, Episode?> {
  override fun invoke(reader: ResponseReader): Episode? = Episode.invoke(reader)
}
