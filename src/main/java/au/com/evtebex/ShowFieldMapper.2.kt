/*
 * Implements ResponseFieldMapper for Show by passing the response reader straight to Show.invoke.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.Show
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShowFieldMapper : ResponseFieldMapper<Show> {
  override fun map(responseReader: ResponseReader): Show = Show.invoke(responseReader)
}
