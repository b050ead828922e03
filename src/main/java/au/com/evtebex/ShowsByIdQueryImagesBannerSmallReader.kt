/*
 * Builds a BannerSmall from a reader by delegating to ShowsByIdQuery.BannerSmall's invoke, in
 * Function1 form.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShowsByIdQueryImagesBannerSmallReader :
    Function1<ResponseReader, ShowsByIdQuery.BannerSmall> {
  override fun invoke(reader: ResponseReader) = ShowsByIdQuery.BannerSmall.invoke(reader)
}
