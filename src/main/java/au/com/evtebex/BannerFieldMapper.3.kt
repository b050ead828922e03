/*
 * Builds a BrowsePromotedCategoriesQuery.Banner from a response reader, returning it as Any? so
 * callers must cast it.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerFieldMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
      BrowsePromotedCategoriesQuery.Banner(responseReader)
}
