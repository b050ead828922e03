/*
 * Mapper form of ImagesSquareReader: both delegate to Square.invoke, so either one can serve as
 * the parser.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SquareMapper : ResponseFieldMapper<BrowseHeroQuery.Square> {
  public override fun map(responseReader: ResponseReader): BrowseHeroQuery.Square =
      BrowseHeroQuery.Square.invoke(responseReader)
}
