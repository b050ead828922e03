/*
 * Adapts ShowsByIdQuery.Data.invoke to the ResponseFieldMapper interface by passing each reader
 * straight through.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<ShowsByIdQuery.Data> {
  override fun map(reader: ResponseReader): ShowsByIdQuery.Data = ShowsByIdQuery.Data.invoke(reader)
}
