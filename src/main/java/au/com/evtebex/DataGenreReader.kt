/*
 * A function object that reads one Genre from a reader by delegating to the companion invoke of
 * Genre.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationsByGenreSlugQuery.Genre
import com.apollographql.apollo.api.internal.ResponseReader

internal object DataGenreReader : Function1<ResponseReader, Genre> {
  override fun invoke(responseReader: ResponseReader): Genre =
      RadioStationsByGenreSlugQuery.Genre.invoke(responseReader)
}
