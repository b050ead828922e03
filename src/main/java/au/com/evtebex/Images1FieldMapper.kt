/*
 * Maps a ResponseReader to a non-null Images1 by passing the reader unchanged to the companion
 * invoke factory of Images1.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationsByGenreSlugQuery.Images1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Images1FieldMapper : ResponseFieldMapper<Any?> {
  public override fun map(responseReader: ResponseReader): Images1 =
      RadioStationsByGenreSlugQuery.Images1.invoke(responseReader)
}
