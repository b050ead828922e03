/*
 * Acts as a stateless (ResponseReader) -> BackgroundSmall function that delegates directly to
 * ShowsByCategorySlugQuery.BackgroundSmall's invoke without extra checks.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBackgroundSmallReader :
        (ResponseReader) -> ShowsByCategorySlugQuery.BackgroundSmall {
  override fun invoke(reader: ResponseReader): ShowsByCategorySlugQuery.BackgroundSmall =
          ShowsByCategorySlugQuery.BackgroundSmall.invoke(reader)
}
