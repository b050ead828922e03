/*
 * Lets Apollo map a response into an Images.PreviewImage by passing the reader to that type's
 * companion invoke.
 */
package au.com.evtebex.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PreviewImageMapper : ResponseFieldMapper<Images.PreviewImage> {
  override fun map(responseReader: ResponseReader): Images.PreviewImage =
      Images.PreviewImage.invoke(responseReader)
}
