/*
 * Lets Apollo map a response into an Images.BackgroundLarge by passing the reader to that type's
 * companion invoke.
 */
package au.com.evtebex.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundLargeMapper : ResponseFieldMapper<Images.BackgroundLarge> {
  override fun map(responseReader: ResponseReader): Images.BackgroundLarge =
      Images.BackgroundLarge.invoke(responseReader)
}
