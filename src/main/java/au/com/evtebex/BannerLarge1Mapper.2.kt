/*
 * Wraps PlaylistBySlugQuery.BannerLarge1 as an Apollo ResponseFieldMapper; map passes the reader
 * unchanged to the companion invoke and returns its result.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerLarge1Mapper : ResponseFieldMapper<PlaylistBySlugQuery.BannerLarge1> {
  override fun map(responseReader: ResponseReader): PlaylistBySlugQuery.BannerLarge1 =
      PlaylistBySlugQuery.BannerLarge1.invoke(responseReader)
}
