/*
 * Singleton function building ShowsByCategorySlugQuery.BackgroundLarge from a reader by calling
 * BackgroundLarge's invoke operator, the same path BackgroundLargeMapper uses.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBackgroundLargeReader : Function1<ResponseReader, ShowsByCategorySlugQuery.BackgroundLarge> {
  override fun invoke(reader: ResponseReader): ShowsByCategorySlugQuery.BackgroundLarge =
      ShowsByCategorySlugQuery.BackgroundLarge.invoke(reader)
}
