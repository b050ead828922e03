/*
 * Wraps BackgroundSmall.invoke as a function object, so reading a BackgroundSmall can be passed as
 * a lambda.
 */
package au.com.evtebex

import au.com.evtebex.BrowseCuratedPlaylistsQuery.BackgroundSmall
import com.apollographql.apollo.api.internal.ResponseReader

internal object BackgroundSmallReader : Function1<ResponseReader, BackgroundSmall> {
  override fun invoke(reader: ResponseReader): BackgroundSmall = BackgroundSmall.invoke(reader)
}
