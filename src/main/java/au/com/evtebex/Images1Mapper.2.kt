/*
 * Implements Apollo's ResponseFieldMapper for ShowsByCategorySlugQuery.Images1 by forwarding map
 * to that type's invoke; it keeps no fields, so one instance can serve repeated calls.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Images1Mapper : ResponseFieldMapper<ShowsByCategorySlugQuery.Images1> {
  override fun map(responseReader: ResponseReader): ShowsByCategorySlugQuery.Images1 {
    return ShowsByCategorySlugQuery.Images1.invoke(responseReader)
  }
}
