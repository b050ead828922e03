/*
 * Stateless singleton function that builds a Banner by handing the reader to Banner.invoke,
 * nullable result included.
 */
package au.com.evtebex

import au.com.evtebex.EpisodeByIdQuery.Banner
import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBannerReader : Function1<ResponseReader, Banner?> {
  override fun invoke(reader: ResponseReader): Banner? = Banner.invoke(reader)
}
