/*
 * Maps a response into ShowByIdQuery.Banner1 by passing the ResponseReader straight to its
 * constructor, reading nothing itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Banner1Mapper : ResponseFieldMapper<ShowByIdQuery.Banner1> {
  override fun map(responseReader: ResponseReader) = ShowByIdQuery.Banner1(responseReader)
}
