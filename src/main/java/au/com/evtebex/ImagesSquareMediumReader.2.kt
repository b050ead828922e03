/*
 * Wraps SquareMedium.invoke as a singleton function object, usable wherever a (ResponseReader) ->
 * SquareMedium lambda is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesSquareMediumReader : Function1<ResponseReader, BrowseHeroQuery.SquareMedium> {
  override fun invoke(reader: ResponseReader): BrowseHeroQuery.SquareMedium =
      BrowseHeroQuery.SquareMedium.invoke(reader)
}
