/*
 * Wraps SquareSmall.invoke as a singleton function object, usable wherever a (ResponseReader) ->
 * SquareSmall lambda is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesSquareSmallReader : Function1<ResponseReader, BrowseHeroQuery.SquareSmall> {
  override fun invoke(reader: ResponseReader): BrowseHeroQuery.SquareSmall =
      BrowseHeroQuery.SquareSmall.invoke(reader)
}
