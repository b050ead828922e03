/*
 * Turns a response reader into BrowseLatestPreviewsQuery.Data through its companion invoke, and
 * returns the result typed only as Any.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper: ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = BrowseLatestPreviewsQuery.Data.Companion.invoke(responseReader)
}
