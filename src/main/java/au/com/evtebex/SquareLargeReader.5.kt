/*
 * Function object that builds EpisodesByIdQuery.SquareLarge from a ResponseReader by delegating to
 * SquareLarge.invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquareLargeReader : Function1<ResponseReader, EpisodesByIdQuery.SquareLarge> {
  override fun invoke(reader: ResponseReader): EpisodesByIdQuery.SquareLarge {
    return EpisodesByIdQuery.SquareLarge.invoke(reader)
  }
}
