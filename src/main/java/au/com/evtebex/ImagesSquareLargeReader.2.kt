/*
 * Wraps SquareLarge.invoke as a singleton function object, usable wherever a (ResponseReader) ->
 * SquareLarge lambda is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesSquareLargeReader : Function1<ResponseReader, BrowseHeroQuery.SquareLarge> {
  override fun invoke(reader: ResponseReader): BrowseHeroQuery.SquareLarge =
      BrowseHeroQuery.SquareLarge.invoke(reader)
}
