/*
 * Lets Apollo map a response into an Images.SquareMedium by passing the reader to that type's
 * companion invoke.
 */
package au.com.evtebex.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMediumMapper : ResponseFieldMapper<Images.SquareMedium> {
  override fun map(responseReader: ResponseReader): Images.SquareMedium =
      Images.SquareMedium.invoke(responseReader)
}
