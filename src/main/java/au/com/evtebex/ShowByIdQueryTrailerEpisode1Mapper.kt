/*
 * Wraps `ShowByIdQuery.TrailerEpisode1.invoke` as an Apollo `ResponseFieldMapper`, passing the
 * given reader straight to that factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShowByIdQueryTrailerEpisode1Mapper : ResponseFieldMapper<ShowByIdQuery.TrailerEpisode1> {
  override fun map(responseReader: ResponseReader): ShowByIdQuery.TrailerEpisode1 =
    ShowByIdQuery.TrailerEpisode1.invoke(responseReader)
}
