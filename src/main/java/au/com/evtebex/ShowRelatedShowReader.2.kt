/*
 * Builds one RelatedShow from an object reader by delegating to the ShowByIdQuery.RelatedShow
 * invoke factory and returning its result.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

// show.relatedShows -> Object
object ShowRelatedShowReader : Function1<ResponseReader, ShowByIdQuery.RelatedShow> {
  override fun invoke(reader: ResponseReader): ShowByIdQuery.RelatedShow =
      ShowByIdQuery.RelatedShow.invoke(reader)
}
