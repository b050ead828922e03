/*
 * Builds a Square from a reader by delegating to ShowsByIdQuery.Square's invoke, in Function1
 * form.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShowsByIdQueryImagesSquareReader :
    Function1<ResponseReader, ShowsByIdQuery.Square> {
  override fun invoke(reader: ResponseReader) = ShowsByIdQuery.Square.invoke(reader)
}
