/*
 * Builds the show's Images object by handing the reader to the ShowByIdQuery.Images invoke factory
 * and returning its result.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

// show.images -> Object
object ShowImagesReader : Function1<ResponseReader, ShowByIdQuery.Images> {
  override fun invoke(reader: ResponseReader): ShowByIdQuery.Images =
      ShowByIdQuery.Images.invoke(reader)
}
