/*
 * A singleton function that builds the images object from a response reader by passing the reader
 * to its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotedShowImagesReader : Function1<ResponseReader, BrowsePromotedShowsQuery.Images> {
  override fun invoke(reader: ResponseReader): BrowsePromotedShowsQuery.Images =
      BrowsePromotedShowsQuery.Images(reader)
}
