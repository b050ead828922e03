/*
 * Passes the reader to BrowseHeroQuery.HeroContent.invoke; the override narrows the return to
 * non-null Any.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HeroContentFieldMapper : ResponseFieldMapper<Any?> {
  override fun map(reader: ResponseReader): Any {
    return BrowseHeroQuery.HeroContent.invoke(reader)
  }
}
