/*
 * Exposes ShowsByCategorySlugQuery.SquareSmall's invoke as a stateless (ResponseReader) ->
 * SquareSmall function, so its reading logic is defined only once.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesSquareSmallReader : (ResponseReader) ->
        ShowsByCategorySlugQuery.SquareSmall {
  override fun invoke(reader: ResponseReader): ShowsByCategorySlugQuery.SquareSmall =
          ShowsByCategorySlugQuery.SquareSmall.invoke(reader)
}
