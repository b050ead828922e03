/*
 * ResponseFieldMapper that passes its reader to ShowByIdQuery.PreviewImage.invoke and returns the
 * result as Any.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PreviewImageMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      ShowByIdQuery.PreviewImage.invoke(responseReader)
}
