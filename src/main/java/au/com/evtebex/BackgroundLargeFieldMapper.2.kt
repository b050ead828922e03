/*
 * Lets Apollo map a response field by passing the reader straight to
 * BrowseHeroQuery.BackgroundLarge.invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundLargeFieldMapper : ResponseFieldMapper<Any?> {
  override fun map(reader: ResponseReader): Any? {
    return BrowseHeroQuery.BackgroundLarge.invoke(reader)
  }
}
