/*
 * Apollo ResponseFieldMapper for SquareSmall; it does the same delegation as
 * ImagesSquareSmallReader, passing the reader to SquareSmall's invoke operator.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareSmallMapper : ResponseFieldMapper<BrowseTrendingEpisodesQuery.SquareSmall> {
  override fun map(responseReader: ResponseReader): BrowseTrendingEpisodesQuery.SquareSmall =
      BrowseTrendingEpisodesQuery.SquareSmall.invoke(responseReader)
}
