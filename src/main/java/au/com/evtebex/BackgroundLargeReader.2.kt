/*
 * Singleton function object that builds a BackgroundLarge from a ResponseReader, so it can be
 * passed wherever a plain function is expected.
 */
package au.com.evtebex

import au.com.evtebex.BrowseInfoShowsQuery.BackgroundLarge
import com.apollographql.apollo.api.internal.ResponseReader

internal object BackgroundLargeReader : Function1<ResponseReader, BackgroundLarge> {
  override operator fun invoke(reader: ResponseReader): BackgroundLarge = BackgroundLarge(reader)
}
