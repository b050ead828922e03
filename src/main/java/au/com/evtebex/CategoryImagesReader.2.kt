/*
 * Builds an Images1 from a ResponseReader by passing the reader straight to the Images1
 * constructor.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesForShowBySlugAndSeasonQuery.Images1
import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoryImagesReader : (ResponseReader) -> Images1 {
  override operator fun invoke(reader: ResponseReader): Images1 = Images1(reader = reader)
}
