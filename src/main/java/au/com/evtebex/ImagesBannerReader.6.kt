/*
 * Adapts ShowsByCategorySlugQuery.Banner's invoke into a shared reader-to-Banner function with no
 * state or logic of its own.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBannerReader : (ResponseReader) -> ShowsByCategorySlugQuery.Banner {
  override fun invoke(reader: ResponseReader): ShowsByCategorySlugQuery.Banner =
          ShowsByCategorySlugQuery.Banner.invoke(reader)
}
