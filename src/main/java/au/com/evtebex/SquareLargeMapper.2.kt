/*
 * Mapper form of ImagesSquareLargeReader: both delegate to SquareLarge.invoke, so either one can
 * serve as the parser.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SquareLargeMapper : ResponseFieldMapper<BrowseHeroQuery.SquareLarge> {
  public override fun map(responseReader: ResponseReader): BrowseHeroQuery.SquareLarge =
      BrowseHeroQuery.SquareLarge.invoke(responseReader)
}
