/*
 * Apollo field mapper producing ShowsByCategorySlugQuery.Background; map forwards the reader to
 * Background's invoke operator and returns its result unchanged.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundMapper : ResponseFieldMapper<ShowsByCategorySlugQuery.Background> {
  override fun map(responseReader: ResponseReader): ShowsByCategorySlugQuery.Background =
      ShowsByCategorySlugQuery.Background.invoke(responseReader)
}
