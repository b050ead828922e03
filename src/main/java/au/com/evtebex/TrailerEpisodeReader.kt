/*
 * Function object that parses EpisodeByIdQuery.TrailerEpisode from a reader, the same delegation
 * as TrailerEpisodeMapper but with a concrete return type.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

object TrailerEpisodeReader : (ResponseReader) -> EpisodeByIdQuery.TrailerEpisode {
  override fun invoke(reader: ResponseReader) = EpisodeByIdQuery.TrailerEpisode.invoke(reader)
}
