/*
 * Bridges ResponseFieldMapper to BrowseInfoShowsQuery.SquareMedium.invoke; map does no reading
 * itself, forwarding the reader and returning the non-null result.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SquareMediumMapper : ResponseFieldMapper<BrowseInfoShowsQuery.SquareMedium> {
  override fun map(responseReader: ResponseReader): BrowseInfoShowsQuery.SquareMedium =
      BrowseInfoShowsQuery.SquareMedium.invoke(responseReader)
}
