/*
 * Exposes TrailerEpisode.invoke through Apollo's ResponseFieldMapper interface. The class has no
 * fields, so one instance can be reused.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class TrailerEpisodeMapper : ResponseFieldMapper<BrowseHeroQuery.TrailerEpisode> {
  public override fun map(responseReader: ResponseReader): BrowseHeroQuery.TrailerEpisode =
      BrowseHeroQuery.TrailerEpisode.invoke(responseReader)
}
