/*
 * Mapper form of ImagesSquareSmallReader: both delegate to SquareSmall.invoke, so either one can
 * serve as the parser.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SquareSmallMapper : ResponseFieldMapper<BrowseHeroQuery.SquareSmall> {
  public override fun map(responseReader: ResponseReader): BrowseHeroQuery.SquareSmall =
      BrowseHeroQuery.SquareSmall.invoke(responseReader)
}
