/*
 * Singleton function that parses one Genre from a reader by delegating to Genre.invoke, for use
 * inside readObject.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.Genre
import com.apollographql.apollo.api.internal.ResponseReader

internal object StationGenreReader : Function1<ResponseReader, Genre> {
  override fun invoke(reader: ResponseReader): Genre =
      Genre.invoke(reader)
}
