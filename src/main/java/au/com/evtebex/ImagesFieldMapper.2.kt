/*
 * Lets Apollo map a response field by passing the reader unchanged to
 * BrowseHeroQuery.Images.invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImagesFieldMapper : ResponseFieldMapper<Any?> {
  override fun map(reader: ResponseReader): Any? {
    return BrowseHeroQuery.Images.invoke(reader)
  }
}
