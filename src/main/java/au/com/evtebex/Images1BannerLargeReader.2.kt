/*
 * Lets a ResponseReader be passed as a function argument that yields
 * ShowsByCategorySlugQuery.BannerLarge1, delegating every read to that type's invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images1BannerLargeReader : (ResponseReader) ->
        ShowsByCategorySlugQuery.BannerLarge1 {
  override fun invoke(reader: ResponseReader): ShowsByCategorySlugQuery.BannerLarge1 =
          ShowsByCategorySlugQuery.BannerLarge1.invoke(reader)
}
