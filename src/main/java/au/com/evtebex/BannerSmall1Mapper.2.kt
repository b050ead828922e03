/*
 * Exposes PlaylistBySlugQuery.BannerSmall1 as an Apollo ResponseFieldMapper whose map forwards the
 * given reader to the type's invoke operator.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerSmall1Mapper : ResponseFieldMapper<PlaylistBySlugQuery.BannerSmall1> {
  override fun map(responseReader: ResponseReader): PlaylistBySlugQuery.BannerSmall1 =
      PlaylistBySlugQuery.BannerSmall1.invoke(responseReader)
}
