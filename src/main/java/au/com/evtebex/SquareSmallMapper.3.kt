/*
 * Bridges ResponseFieldMapper to BrowseInfoShowsQuery.SquareSmall.invoke; map does no reading
 * itself, forwarding the reader and returning the non-null result.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SquareSmallMapper : ResponseFieldMapper<BrowseInfoShowsQuery.SquareSmall> {
  override fun map(responseReader: ResponseReader): BrowseInfoShowsQuery.SquareSmall =
      BrowseInfoShowsQuery.SquareSmall.invoke(responseReader)
}
