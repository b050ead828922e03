/*
 * Maps a response into ShowByIdQuery.Data by passing the ResponseReader straight to its
 * constructor, reading nothing itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<ShowByIdQuery.Data> {
  override fun map(responseReader: ResponseReader) = ShowByIdQuery.Data(responseReader)
}
