/*
 * Builds a Banner from a reader by delegating to ShowsByIdQuery.Banner's invoke, in Function1
 * form.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShowsByIdQueryImagesBannerReader :
    Function1<ResponseReader, ShowsByIdQuery.Banner> {
  override fun invoke(reader: ResponseReader) = ShowsByIdQuery.Banner.invoke(reader)
}
