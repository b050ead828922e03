/*
 * Adapts ShowsByIdQuery.Show.invoke to the ResponseFieldMapper interface by passing each reader
 * straight through.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShowMapper : ResponseFieldMapper<ShowsByIdQuery.Show> {
  override fun map(reader: ResponseReader): ShowsByIdQuery.Show = ShowsByIdQuery.Show.invoke(reader)
}
