/*
 * Lets Apollo map a response into an Images.BackgroundSmall by passing the reader to that type's
 * companion invoke.
 */
package au.com.evtebex.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundSmallMapper : ResponseFieldMapper<Images.BackgroundSmall> {
  override fun map(responseReader: ResponseReader): Images.BackgroundSmall =
      Images.BackgroundSmall.invoke(responseReader)
}
