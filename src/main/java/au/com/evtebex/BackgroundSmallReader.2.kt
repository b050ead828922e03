/*
 * Singleton function object mapping a ResponseReader to a BackgroundSmall, usable anywhere a plain
 * function of that shape is wanted.
 */
package au.com.evtebex

import au.com.evtebex.BrowseInfoShowsQuery.BackgroundSmall
import com.apollographql.apollo.api.internal.ResponseReader

internal object BackgroundSmallReader : Function1<ResponseReader, BackgroundSmall> {
  override operator fun invoke(reader: ResponseReader): BackgroundSmall = BackgroundSmall(reader)
}
