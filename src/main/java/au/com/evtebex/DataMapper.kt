/*
 * Lets Apollo turn a BrowseHeroQuery response into its Data model.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DataMapper : ResponseFieldMapper<BrowseHeroQuery.Data> {
  /**
   * Hands all reading to Data.invoke and keeps no state of its own.
   */
  public override fun map(responseReader: ResponseReader): BrowseHeroQuery.Data =
      BrowseHeroQuery.Data.invoke(responseReader)
}
