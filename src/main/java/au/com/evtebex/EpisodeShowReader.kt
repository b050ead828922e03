/*
 * Stateless singleton function that builds a Show by handing the reader to Show.invoke.
 */
package au.com.evtebex

import au.com.evtebex.EpisodeByIdQuery.Show
import com.apollographql.apollo.api.internal.ResponseReader

internal object EpisodeShowReader : Function1<ResponseReader, Show?> {
  override fun invoke(reader: ResponseReader): Show? = Show.invoke(reader)
}
