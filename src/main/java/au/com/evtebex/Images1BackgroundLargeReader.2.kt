/*
 * Adapts ShowsByCategorySlugQuery.BackgroundLarge1's invoke into a stateless function value, so
 * any caller expecting a reader-to-object function can reuse its parsing.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images1BackgroundLargeReader : (ResponseReader) ->
        ShowsByCategorySlugQuery.BackgroundLarge1 {
  override fun invoke(reader: ResponseReader): ShowsByCategorySlugQuery.BackgroundLarge1 =
          ShowsByCategorySlugQuery.BackgroundLarge1.invoke(reader)
}
