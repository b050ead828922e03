/*
 * Builds a BannerMedium from a reader by delegating to ShowsByIdQuery.BannerMedium's invoke, in
 * Function1 form.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShowsByIdQueryImagesBannerMediumReader :
    Function1<ResponseReader, ShowsByIdQuery.BannerMedium> {
  override fun invoke(reader: ResponseReader) = ShowsByIdQuery.BannerMedium.invoke(reader)
}
