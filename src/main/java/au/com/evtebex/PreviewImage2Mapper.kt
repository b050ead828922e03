/*
 * ResponseFieldMapper over ShowByIdQuery.PreviewImage2.invoke, the same call
 * Images2PreviewImageReader makes, but typed as Any.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PreviewImage2Mapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      ShowByIdQuery.PreviewImage2.invoke(responseReader)
}
