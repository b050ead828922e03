/*
 * Reads one list item as an object, letting ShowsByIdQueryDataShowReader build the Show from the
 * nested reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShowsByIdQueryDataShowsItemReader :
    Function1<ResponseReader.ListItemReader, ShowsByIdQuery.Show> {
  override fun invoke(reader: ResponseReader.ListItemReader) =
      reader.readObject(ShowsByIdQueryDataShowReader)
}
