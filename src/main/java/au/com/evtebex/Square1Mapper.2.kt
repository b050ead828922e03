/*
 * Maps a response object to SearchQuery.Square1 by delegating to its companion's invoke; callers
 * receive it as Any.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class Square1Mapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      SearchQuery.Square1.Companion.invoke(responseReader)
}
