/*
 * Function object that builds a typed BackgroundSmall from a ResponseReader through
 * BackgroundSmall.invoke, usable as a reader lambda.
 */
package au.com.evtebex

import au.com.evtebex.BrowseTrendingEpisodesQuery.BackgroundSmall
import com.apollographql.apollo.api.internal.ResponseReader

internal object BackgroundSmallReader : (ResponseReader) -> BackgroundSmall {
  override fun invoke(reader: ResponseReader): BackgroundSmall = BackgroundSmall.invoke(reader)
}
