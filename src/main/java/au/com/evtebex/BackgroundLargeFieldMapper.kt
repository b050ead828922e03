/*
 * Lets Apollo map response fields into a BackgroundLarge through the ResponseFieldMapper
 * interface, passing the reader straight to BackgroundLarge.invoke.
 */
package au.com.evtebex

import au.com.evtebex.BrowseCuratedPlaylistsQuery.BackgroundLarge
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundLargeFieldMapper : ResponseFieldMapper<BackgroundLarge> {
  override fun map(responseReader: ResponseReader): BackgroundLarge =
      BackgroundLarge.invoke(responseReader)
}
