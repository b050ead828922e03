/*
 * Same pattern for BannerSmall: map forwards the reader to ShowsByIdQuery.BannerSmall's invoke,
 * with no checks or conversion of its own.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShowsByIdQueryBannerSmallMapper :
    ResponseFieldMapper<ShowsByIdQuery.BannerSmall> {
  override fun map(responseReader: ResponseReader): ShowsByIdQuery.BannerSmall =
      ShowsByIdQuery.BannerSmall.invoke(responseReader)
}
