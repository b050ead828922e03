/*
 * Implements Apollo's ResponseFieldMapper for Background by handing the ResponseReader directly to
 * the Background constructor and returning the result.
 */
package au.com.evtebex

import au.com.evtebex.BrowseInfoShowsQuery.Background
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundMapper : ResponseFieldMapper<Background> {
  override fun map(responseReader: ResponseReader) = Background(responseReader)
}
