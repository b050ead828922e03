/*
 * Writes promoted shows into a response list, emitting each show's marshaller output as one object
 * in list order; a null list writes no items.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object BrowsePromotedShowsQueryPromotedShowsWriter :
    Function2<List<BrowsePromotedShowsQuery.PromotedShow>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<BrowsePromotedShowsQuery.PromotedShow>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
