/*
 * Maps a response into ShowByIdQuery.Banner2 by passing the ResponseReader straight to its
 * constructor, reading nothing itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Banner2Mapper : ResponseFieldMapper<ShowByIdQuery.Banner2> {
  override fun map(responseReader: ResponseReader) = ShowByIdQuery.Banner2(responseReader)
}
