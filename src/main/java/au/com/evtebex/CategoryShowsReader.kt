/*
 * Reads one list element as a nested Show object by giving CategoryShowReader, which does the
 * field parsing, to the item reader's readObject.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoryShowsReader : Function1<ResponseReader.ListItemReader, ShowsByCategorySlugQuery.Show> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShowsByCategorySlugQuery.Show =
      reader.readObject<ShowsByCategorySlugQuery.Show>(CategoryShowReader)
}
