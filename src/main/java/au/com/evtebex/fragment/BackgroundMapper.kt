/*
 * Lets Apollo map a response into an Images.Background by passing the reader to that type's
 * companion invoke.
 */
package au.com.evtebex.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundMapper : ResponseFieldMapper<Images.Background> {
  override fun map(responseReader: ResponseReader): Images.Background =
      Images.Background.invoke(responseReader)
}
