/*
 * Builds the show's TrailerEpisode from an object reader through the ShowByIdQuery.TrailerEpisode
 * invoke factory and returns its result.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

// show.trailerEpisode -> Object
object ShowTrailerEpisodeReader : Function1<ResponseReader, ShowByIdQuery.TrailerEpisode> {
  override fun invoke(reader: ResponseReader): ShowByIdQuery.TrailerEpisode =
      ShowByIdQuery.TrailerEpisode.invoke(reader)
}
