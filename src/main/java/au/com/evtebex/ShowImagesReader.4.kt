/*
 * Function object that builds EpisodeByIdQuery.Images from a ResponseReader by delegating to
 * Images.invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

object ShowImagesReader : (ResponseReader) -> EpisodeByIdQuery.Images {
  override fun invoke(reader: ResponseReader) = EpisodeByIdQuery.Images.invoke(reader)
}
