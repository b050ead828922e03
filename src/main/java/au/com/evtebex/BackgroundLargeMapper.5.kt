/*
 * Adapts BackgroundLarge.invoke to Apollo's ResponseFieldMapper interface, passing the reader
 * through and returning its result, null included.
 */
package au.com.evtebex

import au.com.evtebex.EpisodeByIdQuery.BackgroundLarge
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundLargeMapper : ResponseFieldMapper<BackgroundLarge?> {
  override fun map(responseReader: ResponseReader): BackgroundLarge? =
      BackgroundLarge.invoke(responseReader)
}
