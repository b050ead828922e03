/*
 * Function object that builds EpisodesByIdQuery.SquareMedium from a ResponseReader by delegating
 * to SquareMedium.invoke on that reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquareMediumReader : Function1<ResponseReader, EpisodesByIdQuery.SquareMedium> {
  override fun invoke(reader: ResponseReader): EpisodesByIdQuery.SquareMedium {
    return EpisodesByIdQuery.SquareMedium.invoke(reader)
  }
}
