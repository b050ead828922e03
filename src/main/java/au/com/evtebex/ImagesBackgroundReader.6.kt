/*
 * Singleton function building ShowsByCategorySlugQuery.Background from a reader through
 * Background's invoke operator, matching the path BackgroundMapper takes.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBackgroundReader : Function1<ResponseReader, ShowsByCategorySlugQuery.Background> {
  override fun invoke(reader: ResponseReader): ShowsByCategorySlugQuery.Background =
      ShowsByCategorySlugQuery.Background.invoke(reader)
}
