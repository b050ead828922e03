/*
 * Maps a response object to SearchQuery.Show1 through its companion's invoke, returning the result
 * typed only as Any.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class Show1Mapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      SearchQuery.Show1.Companion.invoke(responseReader)
}
