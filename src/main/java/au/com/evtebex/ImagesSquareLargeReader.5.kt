/*
 * Packages ShowsByCategorySlugQuery.SquareLarge's invoke as a stateless function object; field
 * parsing and its failures stay in that invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesSquareLargeReader : (ResponseReader) -> ShowsByCategorySlugQuery.SquareLarge
   {
  override fun invoke(reader: ResponseReader): ShowsByCategorySlugQuery.SquareLarge =
          ShowsByCategorySlugQuery.SquareLarge.invoke(reader)
}
