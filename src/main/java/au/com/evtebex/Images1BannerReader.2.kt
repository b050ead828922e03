/*
 * Turns ShowsByCategorySlugQuery.Banner1's invoke into a reusable singleton function that maps a
 * ResponseReader to a Banner1.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images1BannerReader : (ResponseReader) -> ShowsByCategorySlugQuery.Banner1 {
  override fun invoke(reader: ResponseReader): ShowsByCategorySlugQuery.Banner1 =
          ShowsByCategorySlugQuery.Banner1.invoke(reader)
}
