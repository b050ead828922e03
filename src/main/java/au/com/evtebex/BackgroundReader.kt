/*
 * Wraps Background.invoke as a function object, so reading a Background can be passed as a lambda.
 */
package au.com.evtebex

import au.com.evtebex.BrowseCuratedPlaylistsQuery.Background
import com.apollographql.apollo.api.internal.ResponseReader

internal object BackgroundReader : Function1<ResponseReader, Background> {
  override fun invoke(reader: ResponseReader): Background = Background.invoke(reader)
}
