/*
 * A field mapper that Apollo can use to turn a response reader into one promoted show, passing the
 * reader unchanged to that type's constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotedShowMapper : ResponseFieldMapper<BrowsePromotedShowsQuery.PromotedShow> {
  override fun map(responseReader: ResponseReader): BrowsePromotedShowsQuery.PromotedShow =
      BrowsePromotedShowsQuery.PromotedShow(responseReader)
}
