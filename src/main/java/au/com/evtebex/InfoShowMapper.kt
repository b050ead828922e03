/*
 * Implements ResponseFieldMapper for BrowseInfoShowsQuery.InfoShow by forwarding the reader
 * unchanged to InfoShow.invoke and returning its non-null result.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class InfoShowMapper : ResponseFieldMapper<BrowseInfoShowsQuery.InfoShow> {
  override fun map(responseReader: ResponseReader): BrowseInfoShowsQuery.InfoShow = BrowseInfoShowsQuery.InfoShow.invoke(responseReader)
}
