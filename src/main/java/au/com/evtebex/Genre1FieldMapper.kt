/*
 * Maps a ResponseReader to a non-null Genre1 by handing it unchanged to the companion invoke
 * factory of Genre1 and returning the result.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationsByGenreSlugQuery.Genre1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Genre1FieldMapper : ResponseFieldMapper<Any?> {
  public override fun map(responseReader: ResponseReader): Genre1 =
      RadioStationsByGenreSlugQuery.Genre1.invoke(responseReader)
}
