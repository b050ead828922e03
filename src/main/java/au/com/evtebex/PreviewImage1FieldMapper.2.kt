/*
 * Implements ResponseFieldMapper for PreviewImage1, so map yields whatever PreviewImage1.invoke
 * builds from the given response reader.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.PreviewImage1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PreviewImage1FieldMapper : ResponseFieldMapper<PreviewImage1> {
  override fun map(responseReader: ResponseReader): PreviewImage1 = PreviewImage1.invoke(responseReader)
}
