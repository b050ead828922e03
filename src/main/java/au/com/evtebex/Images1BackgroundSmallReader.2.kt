/*
 * Exposes ShowsByCategorySlugQuery.BackgroundSmall1's invoke as a (ResponseReader) ->
 * BackgroundSmall1 function, so field parsing stays defined in one place.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images1BackgroundSmallReader : (ResponseReader) ->
        ShowsByCategorySlugQuery.BackgroundSmall1 {
  override fun invoke(reader: ResponseReader): ShowsByCategorySlugQuery.BackgroundSmall1 =
          ShowsByCategorySlugQuery.BackgroundSmall1.invoke(reader)
}
