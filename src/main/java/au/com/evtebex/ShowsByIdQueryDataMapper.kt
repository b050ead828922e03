/*
 * Mapper for the query's top-level Data; map delegates the whole reader to ShowsByIdQuery.Data's
 * invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShowsByIdQueryDataMapper : ResponseFieldMapper<ShowsByIdQuery.Data> {
  override fun map(responseReader: ResponseReader): ShowsByIdQuery.Data =
      ShowsByIdQuery.Data.invoke(responseReader)
}
