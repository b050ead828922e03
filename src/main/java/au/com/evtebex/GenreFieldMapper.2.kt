/*
 * Maps a ResponseReader to a Genre by delegating to the companion invoke of Genre. It declares a
 * nullable Genre as its result type.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationsByGenreSlugQuery.Genre
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GenreFieldMapper : ResponseFieldMapper<Any?> {
  public override fun map(responseReader: ResponseReader): Genre? =
      RadioStationsByGenreSlugQuery.Genre.invoke(responseReader)
}
