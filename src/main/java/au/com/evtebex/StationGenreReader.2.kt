/*
 * A function object that reads one Genre1 from the given reader by delegating to the companion
 * invoke of Genre1.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationsByGenreSlugQuery.Genre1
import com.apollographql.apollo.api.internal.ResponseReader

internal object StationGenreReader : Function1<ResponseReader, Genre1> {
  override fun invoke(responseReader: ResponseReader): Genre1 =
      RadioStationsByGenreSlugQuery.Genre1.invoke(responseReader)
}
