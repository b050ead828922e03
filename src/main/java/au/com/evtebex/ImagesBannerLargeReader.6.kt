/*
 * Wraps ShowsByCategorySlugQuery.BannerLarge's invoke in a singleton so readers of nested banner
 * fields can be passed as function values.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBannerLargeReader : (ResponseReader) ->
        ShowsByCategorySlugQuery.BannerLarge {
  override fun invoke(reader: ResponseReader): ShowsByCategorySlugQuery.BannerLarge =
          ShowsByCategorySlugQuery.BannerLarge.invoke(reader)
}
