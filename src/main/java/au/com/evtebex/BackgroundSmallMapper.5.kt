/*
 * Adapts BackgroundSmall.invoke to Apollo's ResponseFieldMapper interface, passing the reader
 * through and returning its possibly null result.
 */
package au.com.evtebex

import au.com.evtebex.EpisodeByIdQuery.BackgroundSmall
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundSmallMapper : ResponseFieldMapper<BackgroundSmall?> {
  override fun map(responseReader: ResponseReader): BackgroundSmall? =
      BackgroundSmall.invoke(responseReader)
}
