/*
 * Builds the BrowsePromotedCategoriesQuery.Data result from a response reader, returned as Any? so
 * callers must cast it.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? = BrowsePromotedCategoriesQuery.Data(responseReader)
}
