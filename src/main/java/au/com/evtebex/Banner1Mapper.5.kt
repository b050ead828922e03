/*
 * Apollo field mapper building ShowsByCategorySlugQuery.Banner1 by passing the reader straight to
 * Banner1's invoke operator, with no extra checks.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Banner1Mapper : ResponseFieldMapper<ShowsByCategorySlugQuery.Banner1> {
  override fun map(responseReader: ResponseReader): ShowsByCategorySlugQuery.Banner1 =
      ShowsByCategorySlugQuery.Banner1.invoke(responseReader)
}
