/*
 * ResponseFieldMapper for Images; map forwards the reader to ShowsByIdQuery.Images's invoke and
 * returns the built object.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShowsByIdQueryImagesMapper : ResponseFieldMapper<ShowsByIdQuery.Images> {
  override fun map(responseReader: ResponseReader): ShowsByIdQuery.Images =
      ShowsByIdQuery.Images.invoke(responseReader)
}
