/*
 * Maps a response object to SearchQuery.Station by delegating to its companion's invoke; callers
 * receive it as Any.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class StationMapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      SearchQuery.Station.Companion.invoke(responseReader)
}
