/*
 * Singleton reader function that builds ShowsByCategorySlugQuery.Images from a ResponseReader
 * through the Images invoke operator.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoryImagesReader : Function1<ResponseReader, ShowsByCategorySlugQuery.Images> {
  override fun invoke(reader: ResponseReader): ShowsByCategorySlugQuery.Images =
      ShowsByCategorySlugQuery.Images.invoke(reader)
}
