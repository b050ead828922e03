/*
 * Wraps ShowsByIdQuery.BackgroundSmall's invoke as a ResponseFieldMapper, so map builds the object
 * from the given reader with no other steps.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShowsByIdQueryBackgroundSmallMapper :
    ResponseFieldMapper<ShowsByIdQuery.BackgroundSmall> {
  override fun map(responseReader: ResponseReader): ShowsByIdQuery.BackgroundSmall =
      ShowsByIdQuery.BackgroundSmall.invoke(responseReader)
}
