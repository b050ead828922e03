/*
 * Passes each reader unchanged to ShowsByCategorySlugQuery.BannerMedium's invoke, and returns its
 * BannerMedium result as this function object's output.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBannerMediumReader : (ResponseReader) ->
        ShowsByCategorySlugQuery.BannerMedium {
  override fun invoke(reader: ResponseReader): ShowsByCategorySlugQuery.BannerMedium =
          ShowsByCategorySlugQuery.BannerMedium.invoke(reader)
}
