/*
 * Adapts Banner.invoke to Apollo's ResponseFieldMapper interface, returning whatever it builds
 * from the reader, null included.
 */
package au.com.evtebex

import au.com.evtebex.EpisodeByIdQuery.Banner
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMapper : ResponseFieldMapper<Banner?> {
  override fun map(responseReader: ResponseReader): Banner? = Banner.invoke(responseReader)
}
