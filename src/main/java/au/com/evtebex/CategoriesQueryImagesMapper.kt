/*
 * Maps a response object to Images by passing the reader straight to the Images constructor, with
 * no extra reading.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoriesQueryImagesMapper : ResponseFieldMapper<CategoriesQuery.Images> {
  override fun map(responseReader: ResponseReader) = CategoriesQuery.Images(responseReader)
}
