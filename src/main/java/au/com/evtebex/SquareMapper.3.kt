/*
 * Bridges ResponseFieldMapper to BrowseInfoShowsQuery.Square.invoke; map does no reading itself,
 * forwarding the reader and returning the non-null result.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SquareMapper : ResponseFieldMapper<BrowseInfoShowsQuery.Square> {
  override fun map(responseReader: ResponseReader): BrowseInfoShowsQuery.Square =
      BrowseInfoShowsQuery.Square.invoke(responseReader)
}
