/*
 * Stateless singleton that turns a ResponseReader into a Background by calling its reader
 * constructor when invoked.
 */
package au.com.evtebex

import au.com.evtebex.BrowseInfoShowsQuery.Background
import com.apollographql.apollo.api.internal.ResponseReader

internal object BackgroundReader : Function1<ResponseReader, Background> {
  override operator fun invoke(reader: ResponseReader): Background = Background(reader)
}
