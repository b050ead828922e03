/*
 * Provides ShowsByCategorySlugQuery.PreviewImage1's invoke as a singleton function value; any
 * error raised while reading fields comes from that invoke unchanged.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images1PreviewImageReader : (ResponseReader) ->
        ShowsByCategorySlugQuery.PreviewImage1 {
  override fun invoke(reader: ResponseReader): ShowsByCategorySlugQuery.PreviewImage1 =
          ShowsByCategorySlugQuery.PreviewImage1.invoke(reader)
}
