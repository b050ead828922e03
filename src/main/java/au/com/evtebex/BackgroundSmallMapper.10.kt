/*
 * Maps a ResponseReader to ShowsByCategorySlugQuery.BackgroundSmall; its only step is a call to
 * BackgroundSmall's invoke operator with the same reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundSmallMapper : ResponseFieldMapper<ShowsByCategorySlugQuery.BackgroundSmall> {
  override fun map(responseReader: ResponseReader): ShowsByCategorySlugQuery.BackgroundSmall =
      ShowsByCategorySlugQuery.BackgroundSmall.invoke(responseReader)
}
