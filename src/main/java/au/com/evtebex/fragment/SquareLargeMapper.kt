/*
 * Lets Apollo map a response into an Images.SquareLarge by passing the reader to that type's
 * companion invoke.
 */
package au.com.evtebex.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareLargeMapper : ResponseFieldMapper<Images.SquareLarge> {
  override fun map(responseReader: ResponseReader): Images.SquareLarge =
      Images.SquareLarge.invoke(responseReader)
}
