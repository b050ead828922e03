/*
 * ResponseFieldMapper for Episodes; map forwards the reader to ShowsByIdQuery.Episodes's invoke
 * and returns the result.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShowsByIdQueryEpisodesMapper : ResponseFieldMapper<ShowsByIdQuery.Episodes> {
  override fun map(responseReader: ResponseReader): ShowsByIdQuery.Episodes =
      ShowsByIdQuery.Episodes.invoke(responseReader)
}
