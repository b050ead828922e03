/*
 * Function1 form of ShowsByIdQuery.Show's invoke, usable where a reader-to-Show function is
 * expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShowsByIdQueryDataShowReader : Function1<ResponseReader, ShowsByIdQuery.Show> {
  override fun invoke(reader: ResponseReader) = ShowsByIdQuery.Show.invoke(reader)
}
