/*
 * Serves as a reusable function value mapping a ResponseReader to
 * ShowsByCategorySlugQuery.BannerSmall, delegating all parsing to that type's invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBannerSmallReader : (ResponseReader) ->
        ShowsByCategorySlugQuery.BannerSmall {
  override fun invoke(reader: ResponseReader): ShowsByCategorySlugQuery.BannerSmall =
          ShowsByCategorySlugQuery.BannerSmall.invoke(reader)
}
