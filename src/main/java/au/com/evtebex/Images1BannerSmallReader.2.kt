/*
 * Delegates to ShowsByCategorySlugQuery.BannerSmall1's invoke, so this singleton can be handed
 * wherever a reader-to-BannerSmall1 function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images1BannerSmallReader : (ResponseReader) ->
        ShowsByCategorySlugQuery.BannerSmall1 {
  override fun invoke(reader: ResponseReader): ShowsByCategorySlugQuery.BannerSmall1 =
          ShowsByCategorySlugQuery.BannerSmall1.invoke(reader)
}
