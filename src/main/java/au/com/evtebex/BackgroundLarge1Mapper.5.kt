/*
 * Apollo field mapper for ShowsByCategorySlugQuery.BackgroundLarge1; map does no parsing of its
 * own and returns whatever BackgroundLarge1's invoke operator builds from the reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundLarge1Mapper : ResponseFieldMapper<ShowsByCategorySlugQuery.BackgroundLarge1> {
  override fun map(responseReader: ResponseReader): ShowsByCategorySlugQuery.BackgroundLarge1 =
      ShowsByCategorySlugQuery.BackgroundLarge1.invoke(responseReader)
}
