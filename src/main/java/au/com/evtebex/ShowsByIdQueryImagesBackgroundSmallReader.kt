/*
 * Function1 wrapper that turns a reader into a BackgroundSmall via
 * ShowsByIdQuery.BackgroundSmall's invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShowsByIdQueryImagesBackgroundSmallReader :
    Function1<ResponseReader, ShowsByIdQuery.BackgroundSmall> {
  override fun invoke(reader: ResponseReader) = ShowsByIdQuery.BackgroundSmall.invoke(reader)
}
