/*
 * Adapts Background.invoke to Apollo's ResponseFieldMapper interface, passing the reader through
 * and returning its possibly null result.
 */
package au.com.evtebex

import au.com.evtebex.EpisodeByIdQuery.Background
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundMapper : ResponseFieldMapper<Background?> {
  override fun map(responseReader: ResponseReader): Background? =
      Background.invoke(responseReader)
}
