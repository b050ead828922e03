/*
 * ResponseFieldMapper that gets its result from ShowByIdQuery.PreviewImage1.invoke and hands it
 * back typed only as Any.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PreviewImage1Mapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      ShowByIdQuery.PreviewImage1.invoke(responseReader)
}
