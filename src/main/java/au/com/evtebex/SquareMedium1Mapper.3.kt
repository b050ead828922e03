/*
 * Maps a response object to SearchQuery.SquareMedium1 by delegating to its companion's invoke;
 * callers receive the result as Any.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SquareMedium1Mapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      SearchQuery.SquareMedium1.Companion.invoke(responseReader)
}
