/*
 * Lets Apollo build a Banner from a ResponseReader through ResponseFieldMapper, passing the reader
 * to Banner.invoke.
 */
package au.com.evtebex

import au.com.evtebex.BrowseCuratedPlaylistsQuery.Banner
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerFieldMapper : ResponseFieldMapper<Banner> {
  override fun map(responseReader: ResponseReader): Banner = Banner.invoke(responseReader)
}
