/*
 * Singleton function object that creates a PreviewImage from a ResponseReader by calling its
 * reader constructor when invoked.
 */
package au.com.evtebex

import au.com.evtebex.BrowseInfoShowsQuery.PreviewImage
import com.apollographql.apollo.api.internal.ResponseReader

internal object PreviewImageReader : Function1<ResponseReader, PreviewImage> {
  override operator fun invoke(reader: ResponseReader): PreviewImage = PreviewImage(reader)
}
