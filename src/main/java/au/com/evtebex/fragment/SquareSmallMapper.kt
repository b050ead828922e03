/*
 * Lets Apollo map a response into an Images.SquareSmall by passing the reader to that type's
 * companion invoke.
 */
package au.com.evtebex.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareSmallMapper : ResponseFieldMapper<Images.SquareSmall> {
  override fun map(responseReader: ResponseReader): Images.SquareSmall =
      Images.SquareSmall.invoke(responseReader)
}
