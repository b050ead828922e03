/*
 * Wraps ShowByIdQuery.BannerLarge2.invoke as a function object, usable where a
 * ResponseReader-to-BannerLarge2 function is needed.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images2BannerLargeReader : Function1<ResponseReader, ShowByIdQuery.BannerLarge2> {
  override operator fun invoke(reader: ResponseReader): ShowByIdQuery.BannerLarge2 =
      ShowByIdQuery.BannerLarge2.invoke(reader)
}
