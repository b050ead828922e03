/*
 * ResponseFieldMapper for BannerLarge; map only forwards the reader to
 * ShowsByIdQuery.BannerLarge's invoke and returns what it builds.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShowsByIdQueryBannerLargeMapper : ResponseFieldMapper<ShowsByIdQuery.BannerLarge> {
  override fun map(responseReader: ResponseReader): ShowsByIdQuery.BannerLarge =
      ShowsByIdQuery.BannerLarge.invoke(responseReader)
}
