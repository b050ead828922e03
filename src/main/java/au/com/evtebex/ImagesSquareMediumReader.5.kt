/*
 * Delegates every call to ShowsByCategorySlugQuery.SquareMedium's invoke, letting this singleton
 * stand in wherever a reader-to-SquareMedium function is required.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesSquareMediumReader : (ResponseReader) ->
        ShowsByCategorySlugQuery.SquareMedium {
  override fun invoke(reader: ResponseReader): ShowsByCategorySlugQuery.SquareMedium =
          ShowsByCategorySlugQuery.SquareMedium.invoke(reader)
}
