/*
 * Lets Apollo map a response into an Images fragment by passing the reader to its companion
 * invoke.
 */
package au.com.evtebex.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImagesMapper : ResponseFieldMapper<Images> {
  override fun map(responseReader: ResponseReader): Images = Images.invoke(responseReader)
}
