/*
 * Forwards the reader to ShowsByCategorySlugQuery.SquareLarge1's invoke, packaging it as a shared
 * stateless function that returns a SquareLarge1.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images1SquareLargeReader : (ResponseReader) ->
        ShowsByCategorySlugQuery.SquareLarge1 {
  override fun invoke(reader: ResponseReader): ShowsByCategorySlugQuery.SquareLarge1 =
          ShowsByCategorySlugQuery.SquareLarge1.invoke(reader)
}
