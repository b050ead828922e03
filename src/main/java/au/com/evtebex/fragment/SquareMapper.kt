/*
 * Lets Apollo map a response into an Images.Square by passing the reader to that type's companion
 * invoke.
 */
package au.com.evtebex.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMapper : ResponseFieldMapper<Images.Square> {
  override fun map(responseReader: ResponseReader): Images.Square =
      Images.Square.invoke(responseReader)
}
