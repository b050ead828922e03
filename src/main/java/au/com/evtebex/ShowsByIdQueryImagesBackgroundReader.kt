/*
 * Builds a Background from a reader by delegating to ShowsByIdQuery.Background's invoke, in
 * Function1 form.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShowsByIdQueryImagesBackgroundReader :
    Function1<ResponseReader, ShowsByIdQuery.Background> {
  override fun invoke(reader: ResponseReader) = ShowsByIdQuery.Background.invoke(reader)
}
