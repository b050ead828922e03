/*
 * Exposes ShowsByCategorySlugQuery.Square1's invoke as a function object, keeping all
 * field-reading rules in that type.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images1SquareReader : (ResponseReader) -> ShowsByCategorySlugQuery.Square1 {
  override fun invoke(reader: ResponseReader): ShowsByCategorySlugQuery.Square1 =
          ShowsByCategorySlugQuery.Square1.invoke(reader)
}
