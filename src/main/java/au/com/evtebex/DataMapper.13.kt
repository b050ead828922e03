/*
 * Adapts CategoriesQuery.Data's invoke function to Apollo's ResponseFieldMapper interface; map
 * passes the reader through unchanged and returns what invoke builds.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<CategoriesQuery.Data> {
  override fun map(responseReader: ResponseReader): CategoriesQuery.Data {
    return CategoriesQuery.Data.invoke(responseReader)
  }
}
