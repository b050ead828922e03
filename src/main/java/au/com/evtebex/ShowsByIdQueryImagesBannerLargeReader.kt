/*
 * Builds a BannerLarge from a reader by delegating to ShowsByIdQuery.BannerLarge's invoke, in
 * Function1 form.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShowsByIdQueryImagesBannerLargeReader :
    Function1<ResponseReader, ShowsByIdQuery.BannerLarge> {
  override fun invoke(reader: ResponseReader) = ShowsByIdQuery.BannerLarge.invoke(reader)
}
