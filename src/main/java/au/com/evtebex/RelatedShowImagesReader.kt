/*
 * Builds an Images2 from a ResponseReader by passing the reader straight to the Images2
 * constructor.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesForShowBySlugAndSeasonQuery.Images2
import com.apollographql.apollo.api.internal.ResponseReader

internal object RelatedShowImagesReader : (ResponseReader) -> Images2 {
  override operator fun invoke(reader: ResponseReader): Images2 = Images2(reader = reader)
}
