/*
 * Adapts the `ShowByIdQuery.Data` factory to Apollo's `ResponseFieldMapper`, so a `ResponseReader`
 * can be turned into `Data`.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShowByIdQueryResponseFieldMapper : ResponseFieldMapper<ShowByIdQuery.Data> {
  override fun map(responseReader: ResponseReader): ShowByIdQuery.Data =
    ShowByIdQuery.Data.invoke(responseReader)
}
