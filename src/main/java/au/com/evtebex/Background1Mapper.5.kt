/*
 * Apollo field mapper that turns a ResponseReader into ShowsByCategorySlugQuery.Background1 by
 * passing the reader unchanged to that type's invoke operator.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Background1Mapper : ResponseFieldMapper<ShowsByCategorySlugQuery.Background1> {
  override fun map(responseReader: ResponseReader): ShowsByCategorySlugQuery.Background1 =
      ShowsByCategorySlugQuery.Background1.invoke(responseReader)
}
