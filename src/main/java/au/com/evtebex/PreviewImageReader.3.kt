/*
 * Function object mapping a ResponseReader to a typed PreviewImage through PreviewImage.invoke,
 * for use as a reader lambda.
 */
package au.com.evtebex

import au.com.evtebex.BrowseTrendingEpisodesQuery.PreviewImage
import com.apollographql.apollo.api.internal.ResponseReader

internal object PreviewImageReader : (ResponseReader) -> PreviewImage {
  override fun invoke(reader: ResponseReader): PreviewImage = PreviewImage.invoke(reader)
}
