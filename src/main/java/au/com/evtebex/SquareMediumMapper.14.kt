/*
 * Maps a response object to SearchQuery.SquareMedium by delegating to its companion's invoke;
 * callers receive it as Any.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SquareMediumMapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      SearchQuery.SquareMedium.Companion.invoke(responseReader)
}
