/*
 * Function object that builds EpisodesByIdQuery.SquareSmall from a ResponseReader by delegating to
 * SquareSmall.invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquareSmallReader : Function1<ResponseReader, EpisodesByIdQuery.SquareSmall> {
  override fun invoke(reader: ResponseReader): EpisodesByIdQuery.SquareSmall {
    return EpisodesByIdQuery.SquareSmall.invoke(reader)
  }
}
