/*
 * Wraps `ShowByIdQuery.SquareSmall2.invoke` as an Apollo `ResponseFieldMapper`, passing the reader
 * straight to that factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShowByIdQuerySquareSmall2Mapper : ResponseFieldMapper<ShowByIdQuery.SquareSmall2> {
  override fun map(responseReader: ResponseReader): ShowByIdQuery.SquareSmall2 =
    ShowByIdQuery.SquareSmall2.invoke(responseReader)
}
