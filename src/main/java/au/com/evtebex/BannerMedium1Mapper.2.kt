/*
 * Makes PlaylistBySlugQuery.BannerMedium1 usable as an Apollo ResponseFieldMapper, handing the
 * response reader unchanged to that type's own companion invoke operator.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMedium1Mapper : ResponseFieldMapper<PlaylistBySlugQuery.BannerMedium1> {
  override fun map(responseReader: ResponseReader): PlaylistBySlugQuery.BannerMedium1 =
      PlaylistBySlugQuery.BannerMedium1.invoke(responseReader)
}
