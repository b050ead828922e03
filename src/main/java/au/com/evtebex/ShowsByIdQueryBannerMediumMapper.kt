/*
 * ResponseFieldMapper for BannerMedium whose map hands the reader to ShowsByIdQuery.BannerMedium's
 * invoke and returns its result unchanged.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShowsByIdQueryBannerMediumMapper :
    ResponseFieldMapper<ShowsByIdQuery.BannerMedium> {
  override fun map(responseReader: ResponseReader): ShowsByIdQuery.BannerMedium =
      ShowsByIdQuery.BannerMedium.invoke(responseReader)
}
