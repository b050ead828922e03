/*
 * Builds the Images object by passing the current response reader straight to its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

object ShowImagesReader : (ResponseReader) -> EpisodesForShowBySlugAndSeasonQuery.Images {
    override fun invoke(reader: ResponseReader) = EpisodesForShowBySlugAndSeasonQuery.Images(reader)
}
