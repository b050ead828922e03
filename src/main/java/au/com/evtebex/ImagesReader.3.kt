/*
 * Function object that builds EpisodesByIdQuery.Images from a ResponseReader by delegating to
 * Images.invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesReader : Function1<ResponseReader, EpisodesByIdQuery.Images> {
  override fun invoke(reader: ResponseReader): EpisodesByIdQuery.Images {
    return EpisodesByIdQuery.Images.invoke(reader)
  }
}
