/*
 * Maps a response object to a Square1 by passing the reader to the ShowByIdQuery.Square1 factory;
 * the result may be null.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Square1Mapper : ResponseFieldMapper<ShowByIdQuery.Square1?> {
  override fun map(responseReader: ResponseReader): ShowByIdQuery.Square1? =
      ShowByIdQuery.Square1.invoke(responseReader)
}
