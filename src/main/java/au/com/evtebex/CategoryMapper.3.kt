/*
 * Apollo field mapper for ShowsByCategorySlugQuery.Category; map passes the reader to Category's
 * invoke operator and returns what it builds.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoryMapper : ResponseFieldMapper<ShowsByCategorySlugQuery.Category> {
  override fun map(responseReader: ResponseReader): ShowsByCategorySlugQuery.Category =
      ShowsByCategorySlugQuery.Category.invoke(responseReader)
}
