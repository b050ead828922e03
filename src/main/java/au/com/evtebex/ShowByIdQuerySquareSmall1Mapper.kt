/*
 * Wraps `ShowByIdQuery.SquareSmall1.invoke` as an Apollo `ResponseFieldMapper`, passing the reader
 * straight to that factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShowByIdQuerySquareSmall1Mapper : ResponseFieldMapper<ShowByIdQuery.SquareSmall1> {
  override fun map(responseReader: ResponseReader): ShowByIdQuery.SquareSmall1 =
    ShowByIdQuery.SquareSmall1.invoke(responseReader)
}
