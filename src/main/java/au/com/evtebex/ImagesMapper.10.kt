/*
 * Apollo field mapper for ShowsByCategorySlugQuery.Images; its result comes from the same Images
 * invoke operator that CategoryImagesReader calls.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImagesMapper : ResponseFieldMapper<ShowsByCategorySlugQuery.Images> {
  override fun map(responseReader: ResponseReader): ShowsByCategorySlugQuery.Images =
      ShowsByCategorySlugQuery.Images.invoke(responseReader)
}
