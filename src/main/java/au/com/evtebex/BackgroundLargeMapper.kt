/*
 * Implements Apollo's ResponseFieldMapper by passing the given ResponseReader straight to the
 * BackgroundLarge constructor, which does the reading.
 */
package au.com.evtebex

import au.com.evtebex.BrowseInfoShowsQuery.BackgroundLarge
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundLargeMapper : ResponseFieldMapper<BackgroundLarge> {
  override fun map(responseReader: ResponseReader) = BackgroundLarge(responseReader)
}
