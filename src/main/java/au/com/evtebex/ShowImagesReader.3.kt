/*
 * Function object that turns a response reader into an Images value by delegating to Images'
 * invoke operator.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShowImagesReader : (ResponseReader) -> BrowseTrendingEpisodesQuery.Images {
  override fun invoke(reader: ResponseReader): BrowseTrendingEpisodesQuery.Images =
      BrowseTrendingEpisodesQuery.Images.invoke(reader)
}
