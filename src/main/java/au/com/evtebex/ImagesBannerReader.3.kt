/*
 * Wraps the Banner constructor as a (ResponseReader) -> Banner function, for use where a
 * nested-object reader is expected.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesByIdQuery.Banner
import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBannerReader : (ResponseReader) -> Banner {
  override fun invoke(reader: ResponseReader): Banner = Banner(reader)
}
