/*
 * Apollo field mapper producing ShowsByCategorySlugQuery.Banner by forwarding the reader to
 * Banner's invoke operator and returning that object.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMapper : ResponseFieldMapper<ShowsByCategorySlugQuery.Banner> {
  override fun map(responseReader: ResponseReader): ShowsByCategorySlugQuery.Banner =
      ShowsByCategorySlugQuery.Banner.invoke(responseReader)
}
