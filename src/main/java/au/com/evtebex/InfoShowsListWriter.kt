/*
 * Writes every InfoShow into a response list in order, each through its own marshaller; a null
 * list writes no items at all.
 */
package au.com.evtebex

import au.com.evtebex.BrowseInfoShowsQuery.InfoShow
import com.apollographql.apollo.api.internal.ResponseWriter

internal object InfoShowsListWriter : Function2<List<InfoShow>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<InfoShow>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
  }
}
