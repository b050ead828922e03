/*
 * Wraps BackgroundLarge.invoke as a function object, so reading a BackgroundLarge can be passed
 * wherever a lambda is expected.
 */
package au.com.evtebex

import au.com.evtebex.BrowseCuratedPlaylistsQuery.BackgroundLarge
import com.apollographql.apollo.api.internal.ResponseReader

internal object BackgroundLargeReader : Function1<ResponseReader, BackgroundLarge> {
  override fun invoke(reader: ResponseReader): BackgroundLarge = BackgroundLarge.invoke(reader)
}
