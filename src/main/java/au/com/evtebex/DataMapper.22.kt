/*
 * Apollo field mapper for ShowsByCategorySlugQuery.Data, which hands the reader to Data's invoke
 * operator and returns the object it builds.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<ShowsByCategorySlugQuery.Data> {
  override fun map(responseReader: ResponseReader): ShowsByCategorySlugQuery.Data =
      ShowsByCategorySlugQuery.Data.invoke(responseReader)
}
