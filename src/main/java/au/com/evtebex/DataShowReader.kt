/*
 * Builds a Show from a ResponseReader by passing the reader straight to the Show constructor.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesForShowBySlugAndSeasonQuery.Show
import com.apollographql.apollo.api.internal.ResponseReader

internal object DataShowReader : (ResponseReader) -> Show {
  override operator fun invoke(reader: ResponseReader): Show = Show(reader = reader)
}
