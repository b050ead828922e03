/*
 * Function object mapping a ResponseReader to a typed Background by delegating to
 * Background.invoke, usable as a reader lambda.
 */
package au.com.evtebex

import au.com.evtebex.BrowseTrendingEpisodesQuery.Background
import com.apollographql.apollo.api.internal.ResponseReader

internal object BackgroundReader : (ResponseReader) -> Background {
  override fun invoke(reader: ResponseReader): Background = Background.invoke(reader)
}
