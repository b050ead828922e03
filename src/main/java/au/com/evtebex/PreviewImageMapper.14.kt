/*
 * Lets response parsing build a ShowsByIdQuery.PreviewImage through ResponseFieldMapper by
 * delegating map directly to PreviewImage.invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PreviewImageMapper : ResponseFieldMapper<ShowsByIdQuery.PreviewImage> {
  override fun map(reader: ResponseReader): ShowsByIdQuery.PreviewImage = ShowsByIdQuery.PreviewImage.invoke(reader)
}
