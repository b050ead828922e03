/*
 * Function1 wrapper that turns a reader into a BackgroundLarge via
 * ShowsByIdQuery.BackgroundLarge's invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShowsByIdQueryImagesBackgroundLargeReader :
    Function1<ResponseReader, ShowsByIdQuery.BackgroundLarge> {
  override fun invoke(reader: ResponseReader) = ShowsByIdQuery.BackgroundLarge.invoke(reader)
}
