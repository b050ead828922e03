/*
 * Forwards the given reader to ShowsByCategorySlugQuery.PreviewImage's invoke, exposing it as a
 * singleton function so callers need not reference that type directly.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesPreviewImageReader : (ResponseReader) ->
        ShowsByCategorySlugQuery.PreviewImage {
  override fun invoke(reader: ResponseReader): ShowsByCategorySlugQuery.PreviewImage =
          ShowsByCategorySlugQuery.PreviewImage.invoke(reader)
}
