/*
 * Apollo field mapper for ShowsByCategorySlugQuery.BackgroundSmall1 that forwards the
 * ResponseReader to BackgroundSmall1's invoke operator and returns the built object as is.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundSmall1Mapper : ResponseFieldMapper<ShowsByCategorySlugQuery.BackgroundSmall1> {
  override fun map(responseReader: ResponseReader): ShowsByCategorySlugQuery.BackgroundSmall1 =
      ShowsByCategorySlugQuery.BackgroundSmall1.invoke(responseReader)
}
