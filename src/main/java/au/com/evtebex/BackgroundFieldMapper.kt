/*
 * Lets Apollo build a Background from a ResponseReader through ResponseFieldMapper, delegating to
 * Background's companion invoke.
 */
package au.com.evtebex

import au.com.evtebex.BrowseCuratedPlaylistsQuery.Background
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundFieldMapper : ResponseFieldMapper<Background> {
  override fun map(responseReader: ResponseReader): Background = Background.invoke(responseReader)
}
