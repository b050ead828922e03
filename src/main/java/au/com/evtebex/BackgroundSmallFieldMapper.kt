/*
 * Lets Apollo map response fields into a BackgroundSmall through the ResponseFieldMapper
 * interface, passing the reader straight to BackgroundSmall.invoke.
 */
package au.com.evtebex

import au.com.evtebex.BrowseCuratedPlaylistsQuery.BackgroundSmall
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundSmallFieldMapper : ResponseFieldMapper<BackgroundSmall> {
  override fun map(responseReader: ResponseReader): BackgroundSmall =
      BackgroundSmall.invoke(responseReader)
}
