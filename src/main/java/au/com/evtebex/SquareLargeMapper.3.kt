/*
 * Bridges ResponseFieldMapper to BrowseInfoShowsQuery.SquareLarge.invoke; map does no reading
 * itself, forwarding the reader and returning the non-null result.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SquareLargeMapper : ResponseFieldMapper<BrowseInfoShowsQuery.SquareLarge> {
  override fun map(responseReader: ResponseReader): BrowseInfoShowsQuery.SquareLarge =
      BrowseInfoShowsQuery.SquareLarge.invoke(responseReader)
}
