/*
 * Wraps ShowsByCategorySlugQuery.Background1's reader-based invoke as a single shared function
 * object, adding no parsing logic of its own.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images1BackgroundReader : (ResponseReader) -> ShowsByCategorySlugQuery.Background1 {
  override fun invoke(reader: ResponseReader): ShowsByCategorySlugQuery.Background1 =
          ShowsByCategorySlugQuery.Background1.invoke(reader)
}
