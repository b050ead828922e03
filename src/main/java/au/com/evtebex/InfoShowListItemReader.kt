/*
 * Reads a single list element as a nested object, using InfoShowObjectReader to build the InfoShow
 * from that element's own ResponseReader.
 */
package au.com.evtebex

import au.com.evtebex.BrowseInfoShowsQuery.InfoShow
import com.apollographql.apollo.api.internal.ResponseReader

internal object InfoShowListItemReader : Function1<ResponseReader.ListItemReader, InfoShow> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): InfoShow =
    reader.readObject<InfoShow>(InfoShowObjectReader)
}
