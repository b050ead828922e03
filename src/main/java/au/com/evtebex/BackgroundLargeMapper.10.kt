/*
 * Maps a ResponseReader to ShowsByCategorySlugQuery.BackgroundLarge by delegating straight to
 * BackgroundLarge's invoke operator, so changes to how its fields are read belong there.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundLargeMapper : ResponseFieldMapper<ShowsByCategorySlugQuery.BackgroundLarge> {
  override fun map(responseReader: ResponseReader): ShowsByCategorySlugQuery.BackgroundLarge =
      ShowsByCategorySlugQuery.BackgroundLarge.invoke(responseReader)
}
