/*
 * Mapper form of ImagesSquareMediumReader: both delegate to SquareMedium.invoke, so either one can
 * serve as the parser.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SquareMediumMapper : ResponseFieldMapper<BrowseHeroQuery.SquareMedium> {
  public override fun map(responseReader: ResponseReader): BrowseHeroQuery.SquareMedium =
      BrowseHeroQuery.SquareMedium.invoke(responseReader)
}
