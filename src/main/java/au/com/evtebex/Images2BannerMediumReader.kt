/*
 * Function object that forwards the ResponseReader to ShowByIdQuery.BannerMedium2.invoke and
 * returns the BannerMedium2 it gives back.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images2BannerMediumReader : Function1<ResponseReader, ShowByIdQuery.BannerMedium2>
    {
  override operator fun invoke(reader: ResponseReader): ShowByIdQuery.BannerMedium2 =
      ShowByIdQuery.BannerMedium2.invoke(reader)
}
