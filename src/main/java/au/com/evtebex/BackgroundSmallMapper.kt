/*
 * Implements Apollo's ResponseFieldMapper for BackgroundSmall, delegating all field reading to the
 * BackgroundSmall constructor that takes the ResponseReader.
 */
package au.com.evtebex

import au.com.evtebex.BrowseInfoShowsQuery.BackgroundSmall
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundSmallMapper : ResponseFieldMapper<BackgroundSmall> {
  override fun map(responseReader: ResponseReader) = BackgroundSmall(responseReader)
}
