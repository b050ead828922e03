/*
 * Wraps CategoriesQuery.PreviewImage's invoke function as an Apollo ResponseFieldMapper, so each
 * map call forwards its reader and returns invoke's result.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PreviewImageMapper : ResponseFieldMapper<CategoriesQuery.PreviewImage> {
  override fun map(responseReader: ResponseReader): CategoriesQuery.PreviewImage {
    // All field reading happens in invoke; this mapper adds no checks of its own.
    return CategoriesQuery.PreviewImage.invoke(responseReader)
  }
}
