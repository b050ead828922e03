/*
 * Reads one element of the related shows list by opening it as an object and handing that reader
 * to ShowRelatedShowReader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

// show.relatedShows -> [Object]
object ShowRelatedShowsReader : Function1<ResponseReader.ListItemReader, ShowByIdQuery.RelatedShow> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShowByIdQuery.RelatedShow = reader.readObject {
      ShowRelatedShowReader(it) }
}
