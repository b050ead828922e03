/*
 * Wraps SquareMedium1's reader-taking invoke as a ResponseFieldMapper, so callers get the parsed
 * object back typed only as Any, not as SquareMedium1.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.SquareMedium1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMedium1Mapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      SquareMedium1.invoke(responseReader)
}
