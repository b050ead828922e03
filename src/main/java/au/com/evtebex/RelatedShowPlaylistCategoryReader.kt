/*
 * Reads one element of a related show's playlist categories list as a plain string from the list
 * item reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

// show.relatedShows.playlistCategories -> Scalar
object RelatedShowPlaylistCategoryReader : Function1<ResponseReader.ListItemReader, String> {
  override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
