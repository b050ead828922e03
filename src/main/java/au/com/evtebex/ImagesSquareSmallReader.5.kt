/*
 * Function object that builds a SquareSmall from a response reader by delegating to that type's
 * invoke operator.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesSquareSmallReader : (ResponseReader) -> BrowseTrendingEpisodesQuery.SquareSmall {
  override fun invoke(reader: ResponseReader): BrowseTrendingEpisodesQuery.SquareSmall =
      BrowseTrendingEpisodesQuery.SquareSmall.invoke(reader)
}
