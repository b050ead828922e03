/*
 * Maps a response into ShowByIdQuery.Category by passing the ResponseReader straight to its
 * constructor, reading nothing itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoryMapper : ResponseFieldMapper<ShowByIdQuery.Category> {
  override fun map(responseReader: ResponseReader) = ShowByIdQuery.Category(responseReader)
}
