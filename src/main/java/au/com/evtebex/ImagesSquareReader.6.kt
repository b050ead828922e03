/*
 * Turns ShowsByCategorySlugQuery.Square's invoke into a shared function object that maps a
 * ResponseReader to a Square.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesSquareReader : (ResponseReader) -> ShowsByCategorySlugQuery.Square {
  override fun invoke(reader: ResponseReader): ShowsByCategorySlugQuery.Square =
          ShowsByCategorySlugQuery.Square.invoke(reader)
}
