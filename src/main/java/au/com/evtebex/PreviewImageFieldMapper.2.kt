/*
 * Implements ResponseFieldMapper for PreviewImage; map yields whatever PreviewImage.invoke builds
 * from the given response reader.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.PreviewImage
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PreviewImageFieldMapper : ResponseFieldMapper<PreviewImage> {
  override fun map(responseReader: ResponseReader): PreviewImage = PreviewImage.invoke(responseReader)
}
