/*
 * Holds no state and forwards the reader straight to ShowsByCategorySlugQuery.BannerMedium1's
 * invoke, so changes to field reading belong there.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images1BannerMediumReader : (ResponseReader) ->
        ShowsByCategorySlugQuery.BannerMedium1 {
  override fun invoke(reader: ResponseReader): ShowsByCategorySlugQuery.BannerMedium1 =
          ShowsByCategorySlugQuery.BannerMedium1.invoke(reader)
}
