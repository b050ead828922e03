/*
 * Builds a related show's trailer episode by passing the object reader to the
 * ShowByIdQuery.TrailerEpisode1 factory and returning its result.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

// show.relatedShows.trailerEpisode -> Object
object RelatedShowTrailerEpisodeReader : Function1<ResponseReader, ShowByIdQuery.TrailerEpisode1> {
  override fun invoke(reader: ResponseReader): ShowByIdQuery.TrailerEpisode1 =
      ShowByIdQuery.TrailerEpisode1.invoke(reader)
}
