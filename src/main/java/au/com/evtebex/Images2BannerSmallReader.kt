/*
 * Function object that delegates to ShowByIdQuery.BannerSmall2.invoke; it reads nothing itself and
 * only forwards the reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images2BannerSmallReader : Function1<ResponseReader, ShowByIdQuery.BannerSmall2> {
  override operator fun invoke(reader: ResponseReader): ShowByIdQuery.BannerSmall2 =
      ShowByIdQuery.BannerSmall2.invoke(reader)
}
