/*
 * Singleton function that parses one Show from a reader by delegating to Show.invoke, shaped for
 * readObject.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.Show
import com.apollographql.apollo.api.internal.ResponseReader

internal object StationShowReader : Function1<ResponseReader, Show> {
  override fun invoke(reader: ResponseReader): Show =
      Show.invoke(reader)
}
