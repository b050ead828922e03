/*
 * Adapts Episode.invoke to Apollo's ResponseFieldMapper interface; the override narrows the
 * declared Episode? to non-null Episode.
 */
package au.com.evtebex

import au.com.evtebex.EpisodeByIdQuery.Episode
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EpisodeMapper : ResponseFieldMapper<Episode?> {
  override fun map(responseReader: ResponseReader): Episode = Episode.invoke(responseReader)
}
