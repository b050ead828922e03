/*
 * Wraps Square.invoke as a singleton function object, usable wherever a (ResponseReader) -> Square
 * lambda is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesSquareReader : Function1<ResponseReader, BrowseHeroQuery.Square> {
  override fun invoke(reader: ResponseReader): BrowseHeroQuery.Square =
      BrowseHeroQuery.Square.invoke(reader)
}
