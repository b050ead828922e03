/*
 * Exposes ShowsByIdQuery.Banner's invoke as a ResponseFieldMapper; map passes the reader through
 * and returns the built Banner.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShowsByIdQueryBannerMapper : ResponseFieldMapper<ShowsByIdQuery.Banner> {
  override fun map(responseReader: ResponseReader): ShowsByIdQuery.Banner =
      ShowsByIdQuery.Banner.invoke(responseReader)
}
